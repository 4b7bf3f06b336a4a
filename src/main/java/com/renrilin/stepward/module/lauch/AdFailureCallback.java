package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

public final class AdFailureCallback implements Function0 {
    /** 启动广告 Activity */
    public final LaunchAdActivity activity;
    /** 是否直接跳转下一个页面 */
    public final boolean showAd;

    public AdFailureCallback(LaunchAdActivity activity, boolean showAd) {
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public final Object invoke() {
        activity.onAdFailed(showAd);
        return null;
    }
}
