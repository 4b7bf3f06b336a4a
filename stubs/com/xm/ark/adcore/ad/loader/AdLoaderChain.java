// Stand-in for the ad SDK's loader chain: the request of one position and its loaders, linked in order.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.UUID;

public class AdLoaderChain {
    public SceneAdRequest sceneAdRequest;
    public AdWorkerParams adWorkerParams;
    public IAdListener adListener;
    public StatInfo statInfo = new StatInfo();
    public AdLoader firstLoader;
    private AdLoader lastLoader;

    public String getPositionId() {
        return sceneAdRequest.getPositionId();
    }

    public String getGlobalStatsId() {
        return statInfo.getSessionId();
    }

    public void addLoader(AdLoader loader) {
        if (firstLoader == null) {
            firstLoader = loader;
        } else {
            lastLoader.nextLoader = loader;
        }
        lastLoader = loader;
    }

    public static class StatInfo {
        private final String sessionId = UUID.randomUUID().toString();
        private final String uniqueKey = UUID.randomUUID().toString();

        public String getSessionId() {
            return sessionId;
        }

        public String getUniqueKey() {
            return uniqueKey;
        }
    }
}
