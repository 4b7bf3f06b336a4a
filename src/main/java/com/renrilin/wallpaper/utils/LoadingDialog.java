/*
 * A static no-op entry point that callers may invoke wherever a loading indicator would be closed.
 */
package com.renrilin.wallpaper.utils;

public class LoadingDialog {
    // Nothing shows a loading dialog, so there is none to dismiss.
    public static void dismiss() {
    }
}
