// Stand-in for the ad SDK's feed ad holder: load is filled at once with an empty ad (onAdLoadSuccess); show finds no video in it (onAdVideoError).
package com.xm.ark.ext;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FlowAdHolder {
    private final Function0<Unit> onAdLoadSuccess;
    private final Function0<Unit> onAdVideoError;

    public FlowAdHolder(Function0<Unit> onAdLoadSuccess, Function0<Unit> onAdVideoError, Function0<Unit> onAdLogin) {
        this.onAdLoadSuccess = onAdLoadSuccess;
        this.onAdVideoError = onAdVideoError;
    }

    public void load() {
        onAdLoadSuccess.invoke();
    }

    public void show(Activity activity) {
        onAdVideoError.invoke();
    }

    public void destroy() {
    }
}
