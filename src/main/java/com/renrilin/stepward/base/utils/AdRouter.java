/*
 * Opens a URL through AdCoreManager.openScheme; navigate forwards to open with no title, and open
 * ignores both withHead and title.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.core.AdCoreManager;

public class AdRouter {

    public static void navigate(Activity activity, String url, boolean withHead) {
        open(activity, url, withHead, null);
    }

    public static void open(Context context, String url, boolean withHead, String title) {
        AdCoreManager.openScheme(context, url);
    }
}
