/*
 * Every overload funnels into report(event, value), which writes "event: value" through
 * LogUtils2.log, so nothing appears unless LogUtils2 debug is on. Example: report("open") logs
 * "open: ", and a null JSONObject logs "open: null".
 */
package unnamed;

import com.telravik.tool.utils.LogUtils2;

import org.json.JSONObject;

public class AnalyticsReporter {

    public static void report(String event, String value) {
        LogUtils2.log(event + ": " + value);
    }

    public static void report(String event) {
        report(event, "");
    }

    public static void report(String event, JSONObject properties) {
        report(event, String.valueOf(properties));
    }

    public static void reportEvent(String event) {
        report(event);
    }

    public static void reportEvent(String event, String value) {
        report(event, value);
    }

    public static void track(String event, String value) {
        report(event, value);
    }

    public static void reportJson(String event, JSONObject properties) {
        report(event, properties);
    }
}
