/*
 * Collects a title, message, confirm label and PermissionCallback through setters, then builds and
 * shows a platform AlertDialog from them. show reads the fields at the moment it runs, so every
 * setter must come first. The confirm button calls onConfirm and the cancel button calls onDeny.
 */
package com.renrilin.wallpaper.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.PermissionCallback;

public class NormalDialog {
    private final Activity activity;
    private String title;
    private String content;
    private String confirmText;
    private PermissionCallback callback;

    public NormalDialog(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * A button press also dismisses the dialog, so onDismiss follows onConfirm or onDeny. A back
     * press or an outside tap gives onDismiss alone.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onDeny())
                .setOnDismissListener(dialog -> callback.onDismiss())
                .show();
    }
}
