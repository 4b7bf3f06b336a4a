// Stand-in for the outside permission SDK's checker: reads the system's own settings.
package com.imusic.ringshow.accessibilitysuper.permissionfix;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class PermissionChecker {
    public static boolean isOverlayGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    // Stock Android has no auto-start switch, so nothing blocks it.
    public static boolean isAutoStartGranted() {
        return true;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return !TextUtils.isEmpty(services) && services.contains(context.getPackageName() + "/");
    }
}
