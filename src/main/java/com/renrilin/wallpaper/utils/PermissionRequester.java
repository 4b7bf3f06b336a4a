/*
 * Opens the system settings screen where the user can let this app draw over other apps; the
 * outcome comes back to the activity's onActivityResult under requestCode.
 */
package com.renrilin.wallpaper.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionRequester {
    public static void request(Activity activity, int requestCode) {
        // The package: URI opens that screen on this app's entry rather than on the full list of
        // apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
