/*
 * Reads application settings from the manifest's meta-data.
 */
package com.renrilin.stepward.business.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ApplicationHelper {

    // Reads a <meta-data> value of the application from the manifest.
    public static String getConfigValue(String key, Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when the manifest has no meta-data block, when the key is absent, or
            // when its value is not a string.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the app's own package cannot be found; callers receive null, as for
            // a missing key.
            return null;
        }
    }
}
