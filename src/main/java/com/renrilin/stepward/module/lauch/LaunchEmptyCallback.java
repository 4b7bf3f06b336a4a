/*
 * A stateless no-op Function0 singleton whose invoke returns null, usable wherever a callback is
 * required but no action is needed.
 */
package com.renrilin.stepward.module.lauch;

import kotlin.jvm.functions.Function0;

public final class LaunchEmptyCallback implements Function0 {
    /** 单例实例 */
    public static final LaunchEmptyCallback INSTANCE = new LaunchEmptyCallback();

    private LaunchEmptyCallback() {
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
