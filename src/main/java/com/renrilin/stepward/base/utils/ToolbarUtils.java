/*
 * Adds the status bar's height to a view's top padding and keeps the other paddings; calling it
 * twice adds the height twice.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;
import android.view.View;

public class ToolbarUtils {

    // Moves the toolbar below a transparent status bar.
    public static void setupToolbar(Activity activity, View toolbarLayout) {
        toolbarLayout.setPadding(toolbarLayout.getPaddingLeft(),
                toolbarLayout.getPaddingTop() + StatusBarUtils.getStatusBarHeight(activity),
                toolbarLayout.getPaddingRight(), toolbarLayout.getPaddingBottom());
    }
}
