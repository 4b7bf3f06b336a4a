/*
 * Starts SensorsDataAPI with a server URL from ToolConfig and picks the test URL when AppUtils2
 * reports a test environment. AppUtils2.setDebug must run before init; if it has not, the flag is
 * still false and the production URL is used.
 */
package com.telravik.tool.statistics;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telravik.tool.bucket.AppBootstrap;
import com.telravik.tool.bucket.ToolConfig;
import com.telravik.tool.utils.AppUtils2;

public class StatisticsManager {

    public static void init(Application application) {
        ToolConfig config = AppBootstrap.getConfig();
        String url = AppUtils2.isTestEnvironment() ? config.getSensorsTestUrl() : config.getSensorsUrl();
        SensorsDataAPI.startWithConfigOptions(application, new SAConfigOptions(url));
    }
}
