// Stand-in for the ad SDK's global config store: no position has a global config here.
package com.xm.ark.adcore.ad.loader.config;

public class GlobalConfigManager {
    private static final GlobalConfigManager INSTANCE = new GlobalConfigManager();

    public static GlobalConfigManager getInstance() {
        return INSTANCE;
    }

    public GlobalConfigBean.GlobalConfigItem getConfigItem(String positionId) {
        return null;
    }
}
