package com.renrilin.wallpaper.utils;

import android.app.Dialog;

public class LoadingDialog {
    private static Dialog dialog;

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
