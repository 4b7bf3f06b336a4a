/*
 * Keeps the set of SDK types whose logging has been enabled; adding a type twice changes nothing.
 */
package com.renrilin.stepward.business.utils;

import java.util.EnumSet;
import java.util.Set;

public class SDKLogcatUtil {
    private static final Set<SdkType> enabled = EnumSet.noneOf(SdkType.class);

    public enum SdkType {
        SCENE
    }

    public static void enable(SdkType type) {
        enabled.add(type);
    }
}
