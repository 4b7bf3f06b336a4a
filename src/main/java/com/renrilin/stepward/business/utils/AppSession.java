/*
 * Static session flags shared across screens, plus handlers for when the app returns from the
 * background and when it leaves.
 */
package com.renrilin.stepward.business.utils;

import android.app.Activity;
import android.content.Intent;

import com.renrilin.stepward.module.lauch.LaunchAdActivity;

public class AppSession {
    public static String TAG = "AppSession";
    public static boolean fromMainActivity;
    public static boolean isBackToApp;
    // True while a splash runs; LaunchAdActivity clears it.
    public static boolean isLaunching;

    // Back from the background: show the splash again.
    public static void onBackToApp(Activity activity) {
        isLaunching = true;
        // Starting from an activity context means no new-task flag is needed to launch the splash.
        activity.startActivity(new Intent(activity, LaunchAdActivity.class));
    }

    public static void onLeaveApp() {
        isBackToApp = false;
    }
}
