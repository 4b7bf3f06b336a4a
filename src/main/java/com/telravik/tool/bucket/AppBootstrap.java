/*
 * Stores the Application and ToolConfig in static fields, so getApplication and getConfig return
 * null until init has run. It then starts the app's libraries in a fixed order. Storage, routing,
 * the module registry and the HTTP client start synchronously. Router-service setup and debug-only
 * statistics setup are deferred through ThreadUtils2 delays.
 */
package com.telravik.tool.bucket;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.network.HttpClient;
import com.telravik.tool.router.RouterHolder;
import com.telravik.tool.statistics.StatisticsManager;
import com.telravik.tool.utils.AppUtils2;
import com.telravik.tool.utils.ThreadUtils2;
import com.tencent.mmkv.MMKV;

import me.weishu.reflection.Reflection;

import unnamed.DefaultModule;
import unnamed.ModuleRegistry;

public class AppBootstrap {

    private static final AppBootstrap INSTANCE = new AppBootstrap();

    private static ToolConfig config;

    public static AppBootstrap getInstance() {
        return INSTANCE;
    }

    public String getBucketId() {
        return "";
    }

    public static Application getApplication() {
        return application;
    }

    private static Application application;

    public static ToolConfig getConfig() {
        return config;
    }

    public static void init(Application ctx, ToolConfig toolConfig) {
        config = toolConfig;
        application = ctx;
        Reflection.unseal(ctx);
        MMKV.initialize(ctx);
        // AppUtils2.isDebug follows the debuggable flag of the most recent
        // ToolConfig.Builder.build call, so the config must be built before init for ARouter
        // logging to match it.
        if(AppUtils2.isDebug()){
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        ARouter.init(ctx);
        // The service is fetched inside the delayed task, so it is looked up only after
        // ARouter.init has run.
        ThreadUtils2.postDelayed(() -> RouterHolder.getInstance().getService().init(ctx), 2000);
        ModuleRegistry.init(ctx);
        HttpClient.init(ctx);
        if(AppUtils2.isDebug()){
            ThreadUtils2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StatisticsManager.init(ctx);
                }
            },1000);
        }
        ModuleRegistry.register(new DefaultModule());
    }
}
