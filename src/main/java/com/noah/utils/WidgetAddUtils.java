/*
 * Asks the home screen to pin a widget whose provider class in this app's package is className;
 * below Android 8.0, or where pinning is unsupported, nothing happens.
 */
package com.noah.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class WidgetAddUtils {

    public static void addWidget(Context context, String className) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            if (manager.isRequestPinAppWidgetSupported()) {
                manager.requestPinAppWidget(new ComponentName(context, className), null, null);
            }
        }
    }
}
