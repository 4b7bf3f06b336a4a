/*
 * Opens the private SharedPreferences file named "settings" for the given context.
 */
package com.renrilin.stepward.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
