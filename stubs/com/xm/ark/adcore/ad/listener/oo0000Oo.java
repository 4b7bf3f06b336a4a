// Stand-in for the ad SDK's simple ad listener: every callback does nothing until overridden.
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.bean.ErrorInfo;

public class oo0000Oo {
    public void onAdLoaded() {
    }

    public void onAdShowed() {
    }

    public void onAdFailed(String error) {
    }

    public void onAdClosed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
    }
}
