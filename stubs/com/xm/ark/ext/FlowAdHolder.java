// Stand-in for the ad SDK's feed ad holder: load is filled at once with an empty ad (onAdLoadSuccess); show finds no video in it (onAdVideoError).
package com.xm.ark.ext;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FlowAdHolder {
    private final Function0<Unit> onAdLoadSuccess;
    private final Function0<Unit> onAdVideoError;
    private final Function0<Unit> onAdLogin;
    private boolean destroyed;

    public FlowAdHolder(Function0<Unit> onAdLoadSuccess, Function0<Unit> onAdVideoError, Function0<Unit> onAdLogin) {
        this.onAdLoadSuccess = onAdLoadSuccess;
        this.onAdVideoError = onAdVideoError;
        this.onAdLogin = onAdLogin;
    }

    public void load() {
        if (!destroyed) {
            onAdLoadSuccess.invoke();
        }
    }

    public void show(Activity activity) {
        if (!destroyed) {
            onAdVideoError.invoke();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
