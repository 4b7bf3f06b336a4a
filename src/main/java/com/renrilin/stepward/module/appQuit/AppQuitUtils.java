package com.renrilin.stepward.module.appQuit;

import android.app.Activity;

import com.telravik.tool.utils.LogUtils2;

public class AppQuitUtils {
    private static long backgroundTime;

    public static void onAppBackground(Activity activity) {
        backgroundTime = System.currentTimeMillis();
    }

    public static void onAppForeground(Activity activity) {
        if (backgroundTime > 0) {
            LogUtils2.log("back to app after " + (System.currentTimeMillis() - backgroundTime) + " ms: " + activity.getLocalClassName());
        }
    }
}
