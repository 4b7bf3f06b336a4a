// Stand-in for the ad SDK's app-download listener of a loader: no downloads happen here.
package com.xm.ark.adcore.ad.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;

public class LoaderDownloadListener implements TTAppDownloadListener {
    public LoaderDownloadListener(AdLoader loader) {
    }
}
