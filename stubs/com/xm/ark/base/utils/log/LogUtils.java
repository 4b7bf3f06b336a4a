// Stand-in for the ad SDK's log switch: logs are on in debug mode.
package com.xm.ark.base.utils.log;

import com.xm.ark.adcore.core.AdCoreManager;

public class LogUtils {
    public static boolean isLogEnable() {
        return AdCoreManager.isDebug();
    }
}
