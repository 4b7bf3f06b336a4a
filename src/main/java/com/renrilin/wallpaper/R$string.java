/*
 * Aliases the app_name string id from the stepward R class.
 */
package com.renrilin.wallpaper;

public final class R$string {
    public static final int app_name = com.renrilin.stepward.R.string.app_name;

    private R$string() {}
}
