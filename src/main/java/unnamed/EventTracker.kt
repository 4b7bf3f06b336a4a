/*
 * Sends one custom analytics event through the Sensors Data SDK singleton. It logs the event name,
 * puts that name as the only property on a new JSONObject, and passes both the name and the
 * property object to track under a resolved event key.
 */
package unnamed

import com.book.step.StringResolver
import com.telravik.tool.utils.LogUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object EventTracker {
    @JvmField
    val TAG = StringResolver.resolve("") // 日志标签
    @JvmField
    val EVENT_NAME = StringResolver.resolve("")
    @JvmField
    val PROPERTY_NAME = StringResolver.resolve("")

    /**
     * 1800000 ms is 30 minutes and 10000 ms is 10 seconds.
     */
    private var longIntervalMs = 1800000L
    private var shortIntervalMs = 10000L

    @JvmStatic
    fun trackEvent(eventName: String) {
        LogUtils2.logInfo(TAG, StringResolver.resolve("") + eventName)
        val properties = JSONObject()
        try {
            // 添加事件属性
            properties.put(StringResolver.resolve(""), eventName)
            // 调用神策SDK记录自定义事件
            SensorsDataAPI.sharedInstance().track(StringResolver.resolve(""), properties)
        } catch (e: JSONException) {
            // If put throws, the exception is only printed, track is skipped, and the caller is
            // not notified.
            e.printStackTrace()
        }
    }
}
