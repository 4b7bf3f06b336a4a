/*
 * A stateless no-op Function0 singleton: invoke returns null, and showSplashAd passes it to
 * startLaunchTask as the completion callback.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

/**
 * 开屏广告空回调
 */
public final class AdEmptyCallback implements Function0 {
    /** 单例实例 */
    public static final AdEmptyCallback INSTANCE = new AdEmptyCallback();

    private AdEmptyCallback() {
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
