/*
 * Decides whether to ask the launcher to pin the CashWidget home-screen widget, and calls the
 * caller's onContinue once on every path. checkAndPinWidget is the entry point. It skips ahead
 * when RestrictionState reports a lock or block, or when the app is not in the foreground.
 * Otherwise requestPinWidget skips if a CashWidget instance is already placed or a prompt was
 * already shown, and if not it reports an event and calls pinWidget. pinPrompted lives in the
 * companion, so every helper instance in the process shares it. It is set here only in guide flow,
 * or from outside through setPinPrompted.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.renrilin.stepward.base.utils.EventTracker
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.telravik.tool.utils.LogUtils2
import com.book.step.StringResolver
import com.tormevik.toolwidgets.widgets.CashWidget
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class WidgetPinHelper {
    companion object {
        @JvmField
        val TAG = StringResolver.resolve("") // 日志标签
        private val ACTION_PIN_WIDGET = StringResolver.resolve("") // 添加Widget的广播Action

        /**
         * The flag is held in process memory only, so a new process starts with it false again.
         */
        private var pinPrompted = false // 是否已提示过Widget添加

        /**
         * Passing false allows another prompt on the next foreground request that finds no placed
         * widget.
         */
        fun setPinPrompted(prompted: Boolean) {
            pinPrompted = prompted
        }

        @JvmStatic
        fun isWidgetAdded(context: Context): Boolean {
            // 判断CashWidget是否已添加到桌面
            return hasWidget(context, CashWidget::class.java)
        }

        /**
         * Asks AppWidgetManager for the IDs bound to this provider component. An empty array means
         * no instance is placed.
         */
        private fun hasWidget(context: Context, widgetClass: Class<*>): Boolean {
            val componentName = ComponentName(context, widgetClass)
            // 获取当前Widget的ID列表
            val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
            return widgetIds.isNotEmpty() // 如果有Widget则返回true
        }
    }

    // 检查Widget是否已添加
    private fun requestPinWidget(
        context: Context,
        isGuideFlow: Boolean,
        onContinue: () -> Unit
    ) {
        if (isWidgetAdded(context)) { // 如果已添加
            LogUtils2.logInfo(TAG, StringResolver.resolve(""))
            onContinue.invoke() // 直接执行后续操作
            return
        }
        if (pinPrompted) { // 如果已提示过
            onContinue.invoke() // 不重复提示，直接继续
            return
        }

        // 埋点上报
        EventTracker.track(
            StringResolver.resolve(""),
            StringResolver.resolve(""), CashWidget.getTitleText(),
            StringResolver.resolve(""), StringResolver.resolve(""),
            StringResolver.resolve(""), ""
        )
        // 调用系统添加Widget的方法
        pinWidget(context, CashWidget::class.java, CashWidget.getTitleText())

        // Only the guide flow marks the prompt as shown. Non-guide calls can prompt again on each
        // foreground request as long as no widget is placed.
        if (isGuideFlow) pinPrompted = true
        // Runs right after the pin request is issued, without waiting for the user to accept.
        onContinue.invoke()
    }

    // 添加特定类型的Widget
    private fun pinWidget(context: Context, widgetClass: Class<*>, widgetTitle: String) {
        val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
        val widgetComponentName = ComponentName(context, widgetClass)

        // 针对Android 8.0及以上版本使用新API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When the launcher does not support pinning, this branch ends with no log and no
            // request.
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
                LogUtils2.logWarning(TAG, StringResolver.resolve("") + widgetTitle)
                val pinIntent = Intent().apply {
                    action = ACTION_PIN_WIDGET // 设置广播Action
                }
                // The two PushAutoTrackHelper hooks bracket the real getBroadcast call. The first
                // receives the same arguments beforehand, and the second receives the resulting
                // PendingIntent afterwards.
                PushAutoTrackHelper.hookIntentGetBroadcast(
                    context, 0, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one
                // PendingIntent for this action instead of creating new ones.
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 0, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                    pendingIntent, context, 0, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
                // The launcher shows its own confirmation and fires pendingIntent only after the
                // widget is actually pinned.
                appWidgetManager.requestPinAppWidget(
                    widgetComponentName, Bundle(), pendingIntent
                )

                // 小米机型额外上报
                if (RomUtils.isXiaomi()) {
                    EventTracker.track(
                        StringResolver.resolve(""),
                        StringResolver.resolve(""), widgetTitle,
                        StringResolver.resolve(""), StringResolver.resolve("")
                    )
                }
            }
        } else { // Android 8.0以下版本不支持此方法
            // Below API 26 there is no pin API, so the user sees nothing and requestPinWidget
            // still continues.
            LogUtils2.logWarning(TAG, StringResolver.resolve(""))
        }
    }

    // 检查Widget是否已添加并决定是否执行后续操作
    fun checkAndPinWidget(
        context: Context,
        isGuideFlow: Boolean,
        onContinue: () -> Unit
    ) {
        // A locked or blocked restriction state short-circuits before any foreground or widget
        // check.
        if (RestrictionState.isLocked || RestrictionState.isBlocked()) {
            LogUtils2.logInfo(TAG, StringResolver.resolve(""))
            onContinue.invoke()
            return
        }
        // Pinning is requested only while the app is in the foreground, so a call made in the
        // background just continues.
        if (!AppUtils.isAppForeground()) {
            onContinue.invoke()
        } else {
            requestPinWidget(context, isGuideFlow, onContinue)
        }
    }
}
