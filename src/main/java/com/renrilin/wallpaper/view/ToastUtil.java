/*
 * Shows a short toast through the application context, so callers need no Activity at hand.
 */
package com.renrilin.wallpaper.view;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
