/*
 * Entry point that callers use to apply shared A/B test settings.
 */
package com.renrilin.stepward.business.ab;

public class CommonABTestManager {

    // No shared A/B test is configured yet.
    public static void apply() {
    }
}
