/*
 * Wraps a SharedPreferences file with a single editor: puts are staged there and become visible to
 * reads only after apply.
 */
package com.renrilin.stepward.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private SpHelper(SharedPreferences prefs) {
        this.prefs = prefs;
        // One editor serves the helper's whole life, so several puts are batched into one apply.
        this.editor = prefs.edit();
    }

    public static SpHelper getInstance(Context context, String name, int mode) {
        // Each call makes a new helper, so puts staged on one helper are not applied by another.
        return new SpHelper(context.getSharedPreferences(name, mode));
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void apply() {
        editor.apply();
    }
}
