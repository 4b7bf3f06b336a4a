// Stand-in for the ad SDK's global ad config: a type only.
package com.xm.ark.adcore.ad.loader.config;

public class GlobalConfigBean {
    public static class GlobalConfigItem {
    }
}
