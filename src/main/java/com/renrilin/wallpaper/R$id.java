/*
 * Aliases resource ids from the stepward R class under the wallpaper package, so code there
 * resolves them to the same values.
 */
package com.renrilin.wallpaper;

public final class R$id {
    public static final int cb_background = com.renrilin.stepward.R.id.cb_background;
    public static final int cb_float_window = com.renrilin.stepward.R.id.cb_float_window;
    public static final int cb_lockscreen = com.renrilin.stepward.R.id.cb_lockscreen;
    public static final int tv_confirm = com.renrilin.stepward.R.id.tv_confirm;
    public static final int tv_content = com.renrilin.stepward.R.id.tv_content;

    private R$id() {}
}
