/*
 * Stores and reads boolean flags in a private SharedPreferences file named mmvk, which is looked
 * up from the app context on every access.
 */
package com.renrilin.wallpaper.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

object MMVK {
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmvk", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * An absent key reads as false, so use containsKey to tell an unset flag from one stored as
     * false.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun containsKey(key: String): Boolean = prefs.contains(key)
}
