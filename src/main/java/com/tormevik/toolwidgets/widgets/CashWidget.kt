/*
 * Provides the home-screen widget, and its companion builds the cash layout and the standard
 * layout as RemoteViews. Lifecycle callbacks start or stop WidgetRefreshScheduler's timer, and
 * broadcasts carrying the update action reach onReceive, which calls refreshWidgets.
 * refreshWidgets picks the cash layout when getDisplayMode returns 1 and RestrictionState is not
 * restricted, and the standard layout otherwise. The standard layout's red-packet entry is hidden
 * either from a cached flag or after a network request made at most once per ten minutes, and that
 * request's callback pushes the layout again itself.
 */
package com.tormevik.toolwidgets.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import com.renrilin.stepward.base.utils.EventTracker
import com.renrilin.stepward.base.utils.Rom
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.LogUtils2
import com.telravik.tool.utils.PreferenceUtils
import com.book.step.StringResolver
import com.tormevik.toolwidgets.R
import com.tormevik.toolwidgets.activity.WidgetTransplantActivity
import com.tormevik.toolwidgets.service.WidgetRefreshScheduler
import unnamed.RedPacketRepository
import unnamed.RestrictionState
import unnamed.WidgetPinHelper

class CashWidget : AppWidgetProvider() {

    companion object ViewFactory {
        private val logTag = StringResolver.resolve("")
        private val actionRefreshStatus = StringResolver.resolve("")
        @JvmField
        val actionUpdate = StringResolver.resolve("")
        @JvmField
        val actionStatus = StringResolver.resolve("")
        @JvmField
        val actionEnable = StringResolver.resolve("")
        @JvmField
        val actionDisable = StringResolver.resolve("")
        @JvmField
        val actionWidgetUpdate = StringResolver.resolve("")

        /**
         * Always pushes the standard layout, whatever the display mode, to every instance of this
         * provider.
         */
        fun updateWidget(context: Context) {
            val remoteViews = buildStandardView(context)
            val appManager = AppWidgetManager.getInstance(context)
            val widgetProvider = ComponentName(context, CashWidget::class.java)
            appManager.updateAppWidget(widgetProvider, remoteViews)
        }

        /**
         * Builds the cash layout, whose whole root opens WidgetTransplantActivity with request
         * code and extra 90; the distinct request codes here and in the standard layout keep these
         * PendingIntents from replacing one another under FLAG_UPDATE_CURRENT.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        fun buildCashView(context: Context): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_cash_widget)
            remoteViews.setTextViewText(R.id.tv_withdraw, StringResolver.resolve(""))
            val pendingIntent = PendingIntent.getActivity(
                context,
                90,
                Intent(context, WidgetTransplantActivity::class.java).apply {
                    action = StringResolver.resolve("")
                    // NEW_TASK is required to start an activity from a non-activity context, and
                    // CLEAR_TASK, which only takes effect together with NEW_TASK, clears the
                    // existing task first.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra(StringResolver.resolve(""), 90)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // 为父布局设置点击事件
            remoteViews.setOnClickPendingIntent(R.id.rl_root, pendingIntent)

            return remoteViews
        }

        /**
         * Supplies the label passed to event tracking, chosen by the current display mode.
         */
        fun getTitleText(): String {
            return if (WidgetRefreshScheduler.getDisplayMode() == 1) {
                StringResolver.resolve("")
            } else {
                StringResolver.resolve("")
            }
        }

        /**
         * Builds three entries, opening WidgetTransplantActivity with request codes and extras 30,
         * 40 and 50; updateRedPacketVisibility runs before the click intents are set and may hide
         * the red-packet entry at once, or start a request that later pushes this same views
         * object.
         */
        fun buildStandardView(context: Context): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_stander_widget)
            remoteViews.setTextViewText(R.id.tv_red, StringResolver.resolve(""))
            remoteViews.setTextViewText(R.id.tv_get_red, StringResolver.resolve(""))

            updateRedPacketVisibility(remoteViews)

            remoteViews.setOnClickPendingIntent(
                R.id.ll_wx_scan,
                PendingIntent.getActivity(
                    context,
                    30,
                    Intent(context, WidgetTransplantActivity::class.java).apply {
                        action = StringResolver.resolve("")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(StringResolver.resolve(""), 30)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            remoteViews.setOnClickPendingIntent(
                R.id.ll_zfb_scan,
                PendingIntent.getActivity(
                    context,
                    40,
                    Intent(context, WidgetTransplantActivity::class.java).apply {
                        action = StringResolver.resolve("")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(StringResolver.resolve(""), 40)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            remoteViews.setOnClickPendingIntent(
                R.id.ll_red_packet,
                PendingIntent.getActivity(
                    context,
                    50,
                    Intent(context, WidgetTransplantActivity::class.java).apply {
                        action = StringResolver.resolve("")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(StringResolver.resolve(""), 50)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            return remoteViews
        }

        /**
         * Within ten minutes of the last recorded check, only the cached received flag decides
         * whether the entry is hidden. For example, a check 9 minutes ago gives 540000 ≤ 600000,
         * so no request is made; at 11 minutes, 660000 exceeds the limit and a request starts.
         */
        fun updateRedPacketVisibility(views: RemoteViews) {
            val lastCheckTime = PreferenceUtils.getLong(StringResolver.resolve(""))
            val currentTime = System.currentTimeMillis()

            // 每隔10分钟请求一次网络
            if (currentTime - lastCheckTime <= 10 * 60 * 1000) {
                if (PreferenceUtils.getBoolean(StringResolver.resolve(""))) {
                    LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve(""))
                    views.setViewVisibility(R.id.ll_red_packet, View.GONE)
                }
                // Returning here with the flag false leaves the entry visible and makes no
                // request.
                return
            }

            // The check time is saved before the request, so even a failed request holds off the
            // next one for ten minutes.
            PreferenceUtils.putLong(StringResolver.resolve(""), currentTime)
            RedPacketRepository.getInstance().requestRedPacket(VisibilityCallback(views))
        }

        /**
         * 红包领取信息的回调
         */
        class VisibilityCallback(private val views: RemoteViews) : IResponse<Boolean> {
            /**
             * Caches the result for builds inside the ten-minute window; only a true result hides
             * the entry and pushes the captured views to all instances, while a false one leaves
             * the widget as it was already shown.
             */
            override fun onSuccess(isReceived: Boolean) {
                PreferenceUtils.putBoolean(
                    StringResolver.resolve(""),
                    isReceived
                )
                if (isReceived) {
                    LogUtils2.log(
                        StringResolver.resolve(""),
                        StringResolver.resolve("")
                    )
                    views.setViewVisibility(R.id.ll_red_packet, View.GONE)
                    AppWidgetManager.getInstance(Utils.getApp()).updateAppWidget(ComponentName(Utils.getApp(), CashWidget::class.java), views)
                }
            }

            /**
             * On failure the entry is also hidden and the views pushed, but the cached flag is
             * left unchanged, so builds over the next ten minutes still follow the earlier result.
             */
            override fun onFailure(code: String?, msg: String?) {
                LogUtils2.log(
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
                )
                views.setViewVisibility(R.id.ll_red_packet, View.GONE)
                AppWidgetManager.getInstance(Utils.getApp()).updateAppWidget(ComponentName(Utils.getApp(), CashWidget::class.java), views)
            }

        }
    }

    /**
     * Stops the timer only when WidgetPinHelper reports no widget left; a null context skips both
     * the check and the stop.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (context != null && !WidgetPinHelper.isWidgetAdded(context)) WidgetRefreshScheduler.stopTimer()
    }

    /**
     * Runs when the last instance is removed: it stops the timer regardless of state and records
     * an event labelled with the current title text.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils2.log(logTag, StringResolver.resolve(""))
        WidgetRefreshScheduler.stopTimer()
        EventTracker.track(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            getTitleText(),
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
    }

    /**
     * Calling super first lets the base class keep dispatching the standard widget broadcasts to
     * onUpdate, onEnabled and the other callbacks; after that, a missing or empty action is logged
     * and ignored, and the update action rebuilds the widget.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action
        if (TextUtils.isEmpty(action)) {
            LogUtils2.log(logTag, StringResolver.resolve(""))
            return
        }

        when (action) {
            actionUpdate -> {
                LogUtils2.log(logTag, StringResolver.resolve(""))
                refreshWidgets()
            }
            actionRefreshStatus -> {

            }
        }
    }

    /**
     * Uses the application context for both building and pushing, so the result does not depend on
     * which receiver context triggered it; updating by ComponentName covers every instance.
     */
    fun refreshWidgets() {
        val remoteViews = if (WidgetRefreshScheduler.getDisplayMode() == 1 && !RestrictionState.isRestricted()) {
            buildCashView(Utils.getApp())
        } else {
            buildStandardView(Utils.getApp())
        }
        AppWidgetManager.getInstance(Utils.getApp())?.updateAppWidget(
            ComponentName(Utils.getApp(), CashWidget::class.java),
            remoteViews
        )
    }

    /**
     * Runs when the first instance is added: it starts the broadcast timer, sets a stored flag to
     * true and records an enable event, with arguments chosen by the ROM check.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils2.log(logTag, StringResolver.resolve(""))
        context?.let { WidgetRefreshScheduler.startTimer(it) }
        PreferenceUtils.putBoolean(StringResolver.resolve(""), true)
        if (Rom.isSpecialRom()) {
            EventTracker.track(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                getTitleText(),
                StringResolver.resolve(""),
                StringResolver.resolve("")
            )
        } else {
            EventTracker.track(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                getTitleText(),
                StringResolver.resolve(""),
                StringResolver.resolve("")
            )
        }
    }

    /**
     * The given appWidgetIds are not used, since refreshWidgets rebuilds from current state and
     * updates every instance through the provider's ComponentName.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils2.log(logTag, StringResolver.resolve(""))
        refreshWidgets()
    }
}
