/*
 * Static hooks for an activity moving to background or foreground; both bodies are empty.
 */
package com.renrilin.stepward.module.appQuit;

import android.app.Activity;

public class AppQuitUtils {

    public static void onAppBackground(Activity activity) {
    }

    public static void onAppForeground(Activity activity) {
    }
}
