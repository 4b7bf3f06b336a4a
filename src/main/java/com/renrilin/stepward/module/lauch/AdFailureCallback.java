/*
 * A Function0 that forwards its stored shouldNavigate flag to LaunchAdActivity.onAdFailed when
 * invoked. loadAd builds a new one on each call and passes it as the failure branch of the network
 * check.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

public final class AdFailureCallback implements Function0 {
    /** 启动广告 Activity */
    public final LaunchAdActivity activity;
    /** 是否直接跳转下一个页面 */
    public final boolean shouldNavigate;

    public AdFailureCallback(LaunchAdActivity activity, boolean shouldNavigate) {
        this.activity = activity;
        this.shouldNavigate = shouldNavigate;
    }

    @Override
    public final Object invoke() {
        activity.onAdFailed(shouldNavigate);
        return null;
    }
}
