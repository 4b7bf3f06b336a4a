/*
 * Computes time points on the current day in the device's default time zone.
 */
package com.renrilin.stepward.base.utils;

import java.util.Calendar;

public class ConfigProvider {

    // Today's given hour (0-23), as epoch milliseconds.
    public static long getLong(int hour) {
        Calendar calendar = Calendar.getInstance();
        // The lenient Calendar rolls values outside 0-23 over, e.g. 24 yields the next day's
        // midnight.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
