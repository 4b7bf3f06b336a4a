// Stand-in for the ad SDK's loader listener.
package com.xm.ark.adcore.core;

public interface IAdListener {
    void onAdLoaded();

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();
}
