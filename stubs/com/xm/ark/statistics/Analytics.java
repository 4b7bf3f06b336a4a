// Stand-in for the ad SDK's analytics: records nothing.
package com.xm.ark.statistics;

import android.content.Context;

import org.json.JSONObject;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics get(Context context) {
        return INSTANCE;
    }

    public void track(String event, JSONObject properties) {
    }
}
