/*
 * Aliases the permission guide dialog layout id from the stepward R class.
 */
package com.renrilin.wallpaper;

public final class R$layout {
    public static final int activity_permission_guide_dialog = com.renrilin.stepward.R.layout.activity_permission_guide_dialog;

    private R$layout() {}
}
