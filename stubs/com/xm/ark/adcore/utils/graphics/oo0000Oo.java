// Stand-in for the ad SDK's status-bar helper: the system's status bar height in pixels.
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public class oo0000Oo {
    public static int oo0000Oo(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
