// Stand-in for the ad SDK's device helper: asks the package manager whether the Alipay app is installed.
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static boolean isInstallAlipay(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
