/*
 * A Function1 that casts its argument to Boolean and passes it to
 * LaunchActivity.onPrivacyConfirmedCallback; a non-Boolean argument throws ClassCastException.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function1;

public final class LaunchResultCallback implements Function1 {
    /** 启动 Activity */
    public final LaunchActivity launchActivity;

    public LaunchResultCallback(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public final Object invoke(Object returningUser) {
        launchActivity.onPrivacyConfirmedCallback((Boolean) returningUser);
        return null;
    }
}
