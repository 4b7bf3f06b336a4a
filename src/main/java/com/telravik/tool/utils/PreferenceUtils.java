/*
 * Reads and writes typed values in the private SharedPreferences file tool_preferences, fetched
 * from the app context on each call. A missing key gives 0, 0L, false or the supplied default.
 * Reading a key that was stored under a different type throws ClassCastException, as
 * SharedPreferences does.
 */
package com.telravik.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class PreferenceUtils {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("tool_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * that follows sees the new value.
     */
    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
