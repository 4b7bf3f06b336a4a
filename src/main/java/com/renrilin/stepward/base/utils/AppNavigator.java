/*
 * Small UI shortcuts: a short Toast, and page navigation by ARouter path, with the given activity
 * as the navigation context.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppNavigator {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void openPage(Activity activity, String path) {
        ARouter.getInstance().build(path).navigation(activity);
    }
}
