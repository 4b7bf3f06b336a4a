/*
 * Shows the launch screen, runs a StartupView alongside an ad load, then routes to the next screen
 * and finishes. onCreate starts the StartupView and, for shortcut or deep-link launches, starts
 * loadAd without navigation; 500 ms later it asks the launch provider to start its launch task.
 * When StartupView finishes, the activity navigates at once if adFinished is already set.
 * Otherwise it calls loadAd(true), so the ad result callback navigates. navigateNext chooses a
 * destination from the intent extras and then finishes the activity.
 */
package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.utils.NetUtil;
import com.renrilin.stepward.base.utils.AdRouter;
import com.renrilin.stepward.base.utils.EventTracker;
import com.renrilin.stepward.business.utils.AppSession;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.view.StartupView;
import com.renrilin.stepward.module.notify.NotifyHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.telravik.tool.utils.LogUtils2;
import com.renrilin.stepward.base.utils.StatusBarUtils;
import com.telravik.tool.utils.ThreadUtils2;
import com.book.step.StringResolver;

import kotlin.Unit;

import unnamed.AdManager;
import unnamed.AnalyticsReporter;
import unnamed.ProviderRouter;

/**
 * 开屏广告 Activity
 */
@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity {
    
    // 广告是否完成
    boolean adFinished = false;
    
    // 启动屏视图
    StartupView startupView;
    
    /**
     * True only when the resolved extra is present and its string equals the resolved value;
     * hasExtra is tested first, so getStringExtra is read only when the key exists.
     */
    private boolean isPushLaunch() {
        return getIntent().hasExtra(StringResolver.resolve("")) && getIntent().getStringExtra(StringResolver.resolve("")).equals(StringResolver.resolve(""));
    }

    /**
     * Does nothing when AdManager has no instance. Otherwise it hands a success and a failure
     * callback to the network check, and both carry shouldNavigate through to markAdLoaded or
     * markAdFailed.
     */
    void loadAd(boolean shouldNavigate) {
        if (AdManager.getInstance() != null) {
            NetUtil.Companion.checkNetwork(new AdSuccessCallback(this, shouldNavigate), new AdFailureCallback(this, shouldNavigate));
        }
    }

    /**
     * Every non-OPPO ROM starts the launch task through one branch or the other. An OPPO ROM
     * starts it only above API 28 (Android P), so OPPO on API 28 or lower skips it.
     */
    public void showSplashAd() {
        if ((RomUtils.isOppo() || RomUtils.getRomInfo().getName().equals(StringResolver.resolve(""))) && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ProviderRouter.getInstance().getLaunchProvider().startLaunchTask(this, false, AdEmptyCallback.INSTANCE);
        } else if (!RomUtils.isOppo()) {
            ProviderRouter.getInstance().getLaunchProvider().startLaunchTask(this, false, AdEmptyCallback.INSTANCE);
        }
    }

    /**
     * Same present-and-equal test as isPushLaunch; onCreate consults it only when isShortcutLaunch
     * is false.
     */
    boolean isDeepLink() {
        return getIntent().hasExtra(StringResolver.resolve("")) && getIntent().getStringExtra(StringResolver.resolve("")).equals(StringResolver.resolve(""));
    }

    boolean isShortcutLaunch() {
        return getIntent().hasExtra(StringResolver.resolve("")) && getIntent().getStringExtra(StringResolver.resolve("")).equals(StringResolver.resolve(""));
    }

    /**
     * 检查启动 Intent
     */
    boolean hasLaunchExtra() {
        return getIntent().hasExtra(StringResolver.resolve(""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_ad);
        StatusBarUtils.setLightStatusBar(this, false);
        
        // A matching push launch hands the resolved extra's string to the extra provider before
        // the startup view starts.
        if (isPushLaunch()) {
            ProviderRouter.getInstance().getExtraProvider().handleExtra(getIntent().getStringExtra(StringResolver.resolve("")), true);
        }
        
        // 通过findViewById获取 StartupView
        startupView = findViewById(R.id.startupview);
        // getAdPosition chooses between two resolved position strings by whether one intent extra
        // is present.
        startupView.setAdPosition(getAdPosition());
        // The finish callback drives onStartupFinished, which decides between navigating now and
        // loading the ad with navigation.
        startupView.setFinishCallback(() -> { 
            onStartupFinished();
        });
        startupView.start();
        
        // Shortcut and deep-link launches start the ad load early without navigation, so
        // adFinished may already be set when the startup view finishes; only the first matching
        // branch runs.
        if (isShortcutLaunch()) {
            loadAd(false);
            AnalyticsReporter.report(StringResolver.resolve(""));
        } else if (isDeepLink()) {
            loadAd(false);
            AnalyticsReporter.report(StringResolver.resolve(""));
        } else if (hasLaunchExtra()) {
            EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), NotifyHelper.INSTANCE.getSource());
        }
        // 延迟500ms后执行
        ThreadUtils2.postDelayed(() ->{
            // After 500 ms showSplashAd starts the provider launch task, regardless of the
            // StartupView countdown or adFinished.
            onSplashTimeout();
        }, 500L);
    }
    private String getAdPosition() {
        if (getIntent().hasExtra(StringResolver.resolve(""))) {
            return StringResolver.resolve("");
        } else {
            return StringResolver.resolve("");
        }
    }

    /**
     * Called from AdSuccessCallback.invoke, which discards the returned value.
     */
    public Unit onAdLoaded(boolean shouldNavigate) {
        markAdLoaded(shouldNavigate);
        return null;
    }

    public Unit onAdFailed(boolean shouldNavigate) {
        markAdFailed(shouldNavigate);
        return null;
    }

    /**
     * Left empty so the back key cannot close the launch screen and skip navigateNext.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    /**
     * 启动屏完成回调
     */
    private void onStartupFinished() {
        // isLaunching is cleared as soon as the startup view finishes, whatever the ad state.
        AppSession.isLaunching = false;
        // If an early ad load already set adFinished, navigate now; otherwise reload with
        // shouldNavigate true so the ad callback navigates.
        if (adFinished) {
            navigateNext();
        } else {
            loadAd(true);
        }
    }

    private Unit markAdFailed(boolean shouldNavigate) {
        // A failed ad still sets adFinished, so a later onStartupFinished navigates directly
        // instead of loading again.
        adFinished = true;
        if (shouldNavigate) {
            navigateNext();
        }
        return null;
    }

    private void onSplashTimeout() {
        showSplashAd();
    }

    private Unit markAdLoaded(boolean shouldNavigate) {
        // Same as markAdFailed apart from the log line.
        adFinished = true;
        LogUtils2.log(StringResolver.resolve(""));
        if (shouldNavigate) {
            navigateNext();
        }
        return null;
    }

    /**
     * 导航到下一个页面
     */
    private void navigateNext() {
        Intent intent = getIntent();
        // The first pair of extras takes priority over every other route; within it, the URL extra
        // goes to AdRouter, and otherwise a fixed ARouter path is built.
        if (intent.hasExtra(StringResolver.resolve("")) || intent.hasExtra(StringResolver.resolve(""))) {
            if (intent.hasExtra(StringResolver.resolve(""))) {
                String deepLinkUrl = intent.getStringExtra(StringResolver.resolve(""));
                AdRouter.navigate(this, deepLinkUrl, true);
            } else {
                ARouter.getInstance().build(StringResolver.resolve("")).navigation();
            }
        } else {
            // Without that pair, the remaining extras are tested in order: MainActivity, shortcut
            // handling, push-message handling, then the fallback.
            if (intent.hasExtra(StringResolver.resolve(""))) {
                // Reusing getIntent carries all of its extras over to MainActivity.
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            } else if (intent.hasExtra(StringResolver.resolve(""))) {
                // The shortcut branch starts no activity here; it only tags the intent when the
                // type equals the resolved value, and isEmpty guards against a null type.
                ProviderRouter.getInstance().getLaunchProvider().handleShortcut(this);
                String shortcutType = intent.getStringExtra(StringResolver.resolve(""));
                EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""), shortcutType, StringResolver.resolve(""), StringResolver.resolve(""));
                if (!TextUtils.isEmpty(shortcutType) && shortcutType.equals(StringResolver.resolve(""))) {
                    intent.putExtra(StringResolver.resolve(""), StringResolver.resolve(""));
                }
            } else if (intent.hasExtra(StringResolver.resolve(""))) {
                EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), "");
                String msgType = intent.getStringExtra(StringResolver.resolve(""));
                // A missing index extra defaults to 0.
                int index = intent.getIntExtra(StringResolver.resolve(""), 0);
                ProviderRouter.getInstance().getLaunchProvider().handlePushMessage(this, msgType, index, StringResolver.resolve(""));
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            } else if (!intent.hasExtra(StringResolver.resolve(""))) {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }
        }
        // finish runs on every path, including the paths that start no activity.
        finish();
    }
}
