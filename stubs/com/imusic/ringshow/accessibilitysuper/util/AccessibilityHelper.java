// Stand-in for the outside permission SDK's helper: opens the app's details page in settings.
package com.imusic.ringshow.accessibilitysuper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AccessibilityHelper {
    public static void openAppSettings(Activity activity, String packageName, boolean flag) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        activity.startActivity(intent);
    }
}
