// Stand-in for the ad SDK's ad cache: preloading does nothing here.
package com.xm.ark.adcore.ad.cache;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdRequest;

public class oO0Oo0oO {
    private static final oO0Oo0oO INSTANCE = new oO0Oo0oO();

    public static oO0Oo0oO oO0oO00o() {
        return INSTANCE;
    }

    public void oOO0o0o(Activity activity, SceneAdRequest request) {
    }
}
