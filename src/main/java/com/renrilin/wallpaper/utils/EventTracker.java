/*
 * Sends analytics events through the Sensors Data SDK, attaching at most one string property named
 * action or result.
 */
package com.renrilin.wallpaper.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Collections;

public class EventTracker {
    public static void track(String event, String action) {
        send(event, "action", action);
    }

    public static void trackPage(String page) {
        // Page events are sent with no properties.
        SensorsDataAPI.sharedInstance().track(page);
    }

    public static void trackResult(String event, String result) {
        send(event, "result", result);
    }

    private static void send(String event, String key, String value) {
        // For example, track("open", "tap") sends event open with {"action": "tap"}.
        SensorsDataAPI.sharedInstance().track(event, new JSONObject(Collections.singletonMap(key, value)));
    }
}
