/*
 * Pins a home-screen shortcut that opens LaunchActivity with ACTION_VIEW, and persists a flag once
 * the pin request goes through so that later unforced calls skip it. requestShortcut simply calls
 * createShortcut.
 */
package com.renrilin.stepward.module.main.presenter

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.renrilin.stepward.R
import com.renrilin.stepward.module.lauch.LaunchActivity
import com.telravik.tool.utils.PreferenceUtils

object ShortCutManager {
    private const val SHORTCUT_ID = "step_home"
    private const val KEY_ADDED = "shortcut_added"

    fun handleShortcut(activity: Activity) {
    }

    fun createShortcut(activity: Activity, force: Boolean) {
        // With force set to true, the stored flag is ignored and the request is sent again.
        if (!force && PreferenceUtils.getBoolean(KEY_ADDED, false)) {
            return
        }
        addShortcut(activity)
    }

    fun requestShortcut(activity: Activity, force: Boolean) {
        createShortcut(activity, force)
    }

    fun addShortcut(activity: Activity) {
        val intent = Intent(activity, LaunchActivity::class.java).setAction(Intent.ACTION_VIEW)
        val info = ShortcutInfoCompat.Builder(activity, SHORTCUT_ID)
            .setShortLabel(activity.getString(R.string.app_name))
            .setIntent(intent)
            .build()
        // requestPinShortcut returns false when the launcher cannot pin shortcuts, which leaves
        // the flag unset so a later call tries again.
        if (ShortcutManagerCompat.requestPinShortcut(activity, info, null)) {
            notifyShortcutAdded(activity)
        }
    }

    fun notifyShortcutAdded(activity: Activity) {
        PreferenceUtils.putBoolean(KEY_ADDED, true)
    }
}
