/*
 * Initializes the utility library, the tool bootstrap with an optional base URL override, routing
 * and the ad scene initializer in a fixed order, then registers ChargeReceiver and the
 * float-window test. It counts started activities to detect when the app leaves and re-enters the
 * foreground, and forwards those moments, plus activity creation and destruction, to
 * ActivityLifecycleProvider.
 */
package com.renrilin.stepward;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.book.step.application.ActivityLifecycleProvider;
import com.book.step.application.SceneAdApplication;
import com.renrilin.stepward.business.ab.floatwindow.FloatWindowABManager;
import com.renrilin.wallpaper.receiver.ChargeReceiver;
import com.telravik.tool.bucket.AppBootstrap;
import com.telravik.tool.bucket.ToolConfig;
import com.telravik.tool.web.WebLaunchManager;

// The system property "stepward.baseUrl" overrides the API base URL.
public class App extends Application {
    private final ActivityLifecycleProvider lifecycleProvider = new ActivityLifecycleProvider();
    /**
     * Counts activities started but not yet stopped; it is 0 only when none of the app's
     * activities is visible.
     */
    private int startedActivities;
    /**
     * Set at the first drop to 0 and never cleared, so the very first start after launch is not
     * reported as a return.
     */
    private boolean wentToBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first because helpers such as CacheUtils and CommonApp reach the application
        // through Utils.getApp.
        Utils.init(this);
        ToolConfig.Builder builder = new ToolConfig.Builder();
        String baseUrl = System.getProperty("stepward.baseUrl");
        if (baseUrl != null) {
            builder.setBaseUrl(baseUrl).setTestBaseUrl(baseUrl);
        }
        AppBootstrap.init(this, builder.build());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        SceneAdApplication initializer = new SceneAdApplication();
        initializer.initRouter(this);
        initializer.onCreate(this, true);
        initializer.onPostCreate(this);
        WebLaunchManager.initHandlers(this);
        ChargeReceiver.register(this);
        FloatWindowABManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleProvider.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the old count: going from 0 to 1 after an earlier trip
                // to the background reports a return to the app.
                if (startedActivities++ == 0 && wentToBackground) {
                    lifecycleProvider.backToApp(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The pre-decrement tests the new count, so when the last visible activity stops
                // (1 to 0) the app is reported as left.
                if (--startedActivities == 0) {
                    wentToBackground = true;
                    lifecycleProvider.leaveApp(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                lifecycleProvider.onActivityDestroyed(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
