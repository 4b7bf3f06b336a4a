// Stand-in for the ad SDK's pixel helper: converts with the screen density.
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public class PxUtils {
    public static int px2dip(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
