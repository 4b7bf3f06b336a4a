/*
 * Static checks that callers consult for the router, tab-bar hiding and general switches; code
 * guarded by them always takes its disabled branch.
 */
package com.renrilin.stepward.base.utils;

// Remote switches; with no remote config here, each stays off.
public class ConfigUtils {

    public static boolean getConfig() {
        return false;
    }

    public static boolean isRouterEnabled() {
        return false;
    }

    public static boolean shouldHideTabBar() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
