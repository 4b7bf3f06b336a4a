/*
 * Checks and requests the draw-over-other-apps permission, and keeps a separate persisted flag
 * recording that it was granted. Only markGranted sets that flag; the system check never does, so
 * the two can disagree.
 */
package com.renrilin.stepward.module.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.telravik.tool.utils.PreferenceUtils;

public class PermissionChecker {
    private static final String KEY_GRANTED = "overlay_permission_granted";

    public static boolean hasPermission(Activity activity) {
        // Before Android M this permission is granted at install, so the check returns true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }

    public static void requestPermission(Activity activity, int requestCode) {
        // Opens the system settings screen for this package; the result comes back to the activity
        // under requestCode.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void markGranted(Activity activity) {
        PreferenceUtils.putBoolean(KEY_GRANTED, true);
    }

    public static boolean isMarkedGranted() {
        return PreferenceUtils.getBoolean(KEY_GRANTED, false);
    }
}
