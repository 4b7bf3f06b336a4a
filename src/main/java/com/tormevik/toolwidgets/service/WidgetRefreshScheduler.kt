/*
 * Runs a repeating 30-second RxJava timer that sends a refresh broadcast, and works out one of two
 * display modes from stored per-user flags and configured time bounds. startTimer disposes any
 * earlier subscription through stopTimer before storing the new one in timer, so at most one timer
 * from this object is active. Each tick runs sendRefreshBroadcast on the main thread.
 * getDisplayMode does not depend on the timer; callers read it whenever they build a view.
 */
package com.tormevik.toolwidgets.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.renrilin.stepward.base.utils.ConfigProvider
import com.renrilin.stepward.base.utils.UserSession
import com.blankj.utilcode.util.AppUtils
import com.telravik.tool.utils.LogUtils2
import com.telravik.tool.utils.PreferenceUtils
import com.book.step.StringResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object WidgetRefreshScheduler {

    /**
     * Holds the live interval subscription, and the reference is kept after disposal, so calling
     * stopTimer again is harmless.
     */
    private var timer: Disposable? = null

    private fun sendRefreshBroadcast(context: Context, tick: Long?) {
        LogUtils2.log(
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        val intent = Intent().apply {
            action = StringResolver.resolve("")
            // From API 26 on, the intent gets an explicit component in this app's package, so the
            // broadcast is explicit rather than implicit; the tick value is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                component = ComponentName(
                    AppUtils.getAppPackageName(),
                    StringResolver.resolve("")
                )
            }
        }
        context.sendBroadcast(intent)
    }

    fun stopTimer() {
        timer?.dispose()
    }

    fun startTimer(context: Context) {
        LogUtils2.log(
            StringResolver.resolve(""),
            StringResolver.resolve("")
        )
        stopTimer()
        // interval first emits after 30 seconds, not at once, then emits 0, 1, 2 and so on every
        // 30 seconds; the lambda keeps context referenced until the subscription is disposed.
        timer = Observable.interval(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick -> sendRefreshBroadcast(context, tick) }
    }

    // 返回 1 时显示提现样式，返回 2 时显示普通样式
    fun getDisplayMode(): Int {
        // Both keys start with the session token, so each token has its own pair of flags.
        val todayMilestoneKey = "${UserSession.getToken()}${StringResolver.resolve("")}"
        val todayStartKey = "${UserSession.getToken()}${StringResolver.resolve("")}"
        val currentTime = System.currentTimeMillis()
        val milestoneRecorded = PreferenceUtils.getBoolean(todayMilestoneKey)
        val todayStartRecorded = PreferenceUtils.getBoolean(todayStartKey)
        // These bounds are compared directly with System.currentTimeMillis, so they must be epoch
        // milliseconds.
        val morningStart = ConfigProvider.getLong(12)
        val eveningStart = ConfigProvider.getLong(18)

        // The result is 1 if now is within [morningStart, eveningStart] and the milestone flag is
        // unset, or if now is at or after eveningStart and the start flag is unset; otherwise it
        // is 2. For example, exactly at eveningStart with the milestone flag unset, the first
        // clause already gives 1.
        return if ((currentTime >= morningStart && currentTime <= eveningStart && !milestoneRecorded)
            || (currentTime >= eveningStart && !todayStartRecorded)
        ) {
            1
        } else {
            2
        }
    }
}
