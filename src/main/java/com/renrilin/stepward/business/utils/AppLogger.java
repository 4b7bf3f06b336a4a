/*
 * Logging shortcut that forwards a tag and a message to LogUtils2.
 */
package com.renrilin.stepward.business.utils;

import com.telravik.tool.utils.LogUtils2;

public class AppLogger {

    public static void log(String tag, String msg) {
        LogUtils2.log(tag, msg);
    }
}
