// Stand-in for the ad SDK's core: keeps what init gave it; stored values, SDK pages and reports do nothing here.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdCoreManager {
    private static Application application;
    private static SceneAdParams params;

    public static void init(Application app, SceneAdParams sceneAdParams) {
        application = app;
        params = sceneAdParams;
    }

    public static boolean isDebug() {
        return params != null && params.isDebug();
    }

    public static Context getApplication() {
        return application;
    }

    public static void openScheme(Context context, String scheme) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void putString(String key, String value) {
    }

    public static void reportEvent(String event, String value) {
    }

    public static void launchLogout(Activity activity) {
    }
}
