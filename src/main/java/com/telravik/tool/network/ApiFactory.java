/*
 * Builds request URLs and the common request body from the app's ToolConfig. The base URL switches
 * to the test address whenever AppUtils2 reports a test environment, and that is the same flag as
 * debug. AppBootstrap must have its application and config in place before any of these methods
 * run.
 */
package com.telravik.tool.network;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.telravik.tool.bucket.AppBootstrap;
import com.telravik.tool.bucket.ToolConfig;
import com.telravik.tool.utils.AppUtils2;

public class ApiFactory {

    /**
     * path is appended exactly as given: a base ending in / joined with api/list gives base +
     * api/list, and a missing or doubled slash is not corrected.
     */
    public static String buildUrl(String path) {
        return getBaseUrl(AppBootstrap.getApplication()) + path;
    }

    /**
     * context is not read; the choice depends only on the config and the environment flag.
     */
    public static String getBaseUrl(Context context) {
        ToolConfig config = AppBootstrap.getConfig();
        return AppUtils2.isTestEnvironment() ? config.getTestBaseUrl() : config.getBaseUrl();
    }

    public static JSONObject getRequestParams(Application application) {
        JSONObject params = new JSONObject();
        params.put("packageName", application.getPackageName());
        // The version name is looked up for this app's own package.
        params.put("versionName", AppUtils.getAppVersionName(application.getPackageName()));
        params.put("channel", AppBootstrap.getConfig().getChannel());
        return params;
    }
}
