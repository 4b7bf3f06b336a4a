/*
 * Stores strings in private SharedPreferences files named by group, reached through Utils.getApp,
 * so Utils.init must have run first.
 */
package com.renrilin.stepward.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class CacheUtils {

    private static SharedPreferences prefs(String group) {
        return Utils.getApp().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    public static String getString(String group, String key) {
        // A key that was never stored reads as an empty string.
        return prefs(group).getString(key, "");
    }

    public static void putString(String group, String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once.
        prefs(group).edit().putString(key, value).apply();
    }
}
