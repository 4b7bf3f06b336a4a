/*
 * Shared instance whose applyStatusBar makes the status bar transparent with light or dark icons
 * via StatusBarUtils.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;

public class WindowUtils {
    public static final WindowUtils helper = new WindowUtils();

    public void applyStatusBar(Activity activity, boolean light) {
        StatusBarUtils.setTransparent(activity, light);
    }
}
