/*
 * Keeps one static debug flag and exposes it both as isDebug and as isTestEnvironment. Turning
 * debug on therefore also points ApiFactory and StatisticsManager at their test addresses.
 */
package com.telravik.tool.utils;

import android.app.Application;

import com.telravik.tool.bucket.AppBootstrap;

public class AppUtils2 {

    /**
     * False until setDebug is called.
     */
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        AppUtils2.debug = debug;
    }

    public static boolean isTestEnvironment() {
        return debug;
    }

    public static Application getApp() {
        return AppBootstrap.getApplication();
    }
}
