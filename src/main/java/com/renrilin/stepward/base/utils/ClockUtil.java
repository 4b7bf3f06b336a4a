/*
 * Shared clock giving the wall-clock time in epoch milliseconds through one instance.
 */
package com.renrilin.stepward.base.utils;

public class ClockUtil {
    private static final ClockUtil instance = new ClockUtil();

    public static ClockUtil getInstance() {
        return instance;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
