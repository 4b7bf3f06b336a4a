// Stand-in for the ad SDK's ad worker: a load is filled with an empty ad (reported on the main thread after the call returns); show reports shown, then closed.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.listener.oo0000Oo;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private oo0000Oo listener;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, oo0000Oo listener) {
        this.listener = listener;
    }

    public void oooOOO0() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void ooO0OOoo(Activity activity) {
        if (listener != null) {
            listener.onAdShowed();
            listener.onAdClosed();
        }
    }

    public void oO0ooO00() {
        listener = null;
    }
}
