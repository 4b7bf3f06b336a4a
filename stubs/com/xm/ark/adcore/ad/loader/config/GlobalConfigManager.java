// Stand-in for the ad SDK's global config store: per-position items; none is fetched here.
package com.xm.ark.adcore.ad.loader.config;

import java.util.HashMap;
import java.util.Map;

public class GlobalConfigManager {
    private static final GlobalConfigManager INSTANCE = new GlobalConfigManager();
    private final Map<String, GlobalConfigBean.GlobalConfigItem> items = new HashMap<>();

    public static GlobalConfigManager getInstance() {
        return INSTANCE;
    }

    public GlobalConfigBean.GlobalConfigItem getConfigItem(String positionId) {
        return items.get(positionId);
    }
}
