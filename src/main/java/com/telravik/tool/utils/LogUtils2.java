/*
 * A wrapper over android.util.Log: debug, info and warning output is written only after
 * setDebug(true), while error always writes under TAG. Messages pass through String.valueOf, so a
 * null message is logged as the text null.
 */
package com.telravik.tool.utils;

import android.util.Log;

public class LogUtils2 {

    /**
     * TAG is public and mutable; changing it retags every later log(msg) and error call.
     */
    public static String TAG = "LogUtils2";
    private static boolean debug;

    public static void setDebug(boolean debug) {
        LogUtils2.debug = debug;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        if (debug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void logPair(String key, String value) {
        log(key, value);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
