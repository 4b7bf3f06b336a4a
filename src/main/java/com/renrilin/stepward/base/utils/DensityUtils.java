/*
 * Converts dp to pixels with the system density, rounding to nearest: 10dp at density 2.75 gives
 * 27.5 + 0.5, which is 28.
 */
package com.renrilin.stepward.base.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
