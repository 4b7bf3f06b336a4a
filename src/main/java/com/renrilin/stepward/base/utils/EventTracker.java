/*
 * Logs event values as one bracketed list, e.g. track("a", "b") logs "[a, b]".
 */
package com.renrilin.stepward.base.utils;

import com.telravik.tool.utils.LogUtils2;

import java.util.Arrays;

public class EventTracker {

    public static void track(String... values) {
        LogUtils2.log(Arrays.toString(values));
    }
}
