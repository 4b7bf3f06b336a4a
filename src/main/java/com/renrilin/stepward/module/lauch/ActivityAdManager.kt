/*
 * Keeps a flag for each activity, keyed by its localClassName, saying whether an ad may be loaded
 * for that screen, and drives one stored AdWorker from it. recordShowState sets the flag. When the
 * flag is true, loadAdForActivity remembers the activity and builds an AdWorker whose listener,
 * once the ad loads, calls ooO0OOoo on the stored worker. onActivityChanged calls oO0ooO00 on that
 * worker only when the given activity has the same class name as the remembered one. A show, a
 * load failure or a show failure clears the flag, so another load needs the flag set true again.
 */
package com.renrilin.stepward.module.lauch

import android.app.Activity
import com.telravik.tool.utils.LogUtils2
import com.book.step.StringResolver
import com.xm.ark.adcore.ad.listener.oo0000Oo
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import java.lang.ref.WeakReference

object ActivityAdManager {
    /**
     * A missing key counts as false; entries are only set here and never removed.
     */
    private var activityShownState = mutableMapOf<String, Boolean>()

    /**
     * Held weakly so the worker can be collected, which means every reader must handle get()
     * returning null.
     */
    private var adWorkerRef: WeakReference<AdWorker>? = null

    fun recordShowState(name: String, show: Boolean) {
        LogUtils2.log(StringResolver.resolve("") + name + StringResolver.resolve("") + show + " ")
        activityShownState[name] = show
    }

    fun setAdWorkerRef(ref: WeakReference<AdWorker>?) {
        adWorkerRef = ref
    }

    fun onActivityChanged(activity: Activity) {
        LogUtils2.log(StringResolver.resolve("") + activity.localClassName + StringResolver.resolve("") + lastActivity?.get() + " ")
        // Compares by localClassName, not by identity, so a new instance of the remembered
        // activity's class also matches.
        if (activity.localClassName == lastActivity?.get()?.localClassName) {
            getAdWorkerRef()?.get()?.oO0ooO00()
        }
    }

    fun getAdWorkerRef() = adWorkerRef

    // 跟踪前一个 Activity
    private var lastActivity: WeakReference<Activity>? = null

    fun loadAdForActivity(activity: Activity) {
        LogUtils2.log(StringResolver.resolve("") + activity.localClassName + StringResolver.resolve("") + (if (activityShownState[activity.localClassName] == true) true else false) + "  ")
        // A missing entry is treated like false, so no ad loads for an activity class never passed
        // to recordShowState.
        if (activityShownState[activity.localClassName] == true) {
            lastActivity = WeakReference(activity)
            lastActivity?.get()?.let {
                // The listener holds the activity strongly while the manager holds it only weakly.
                val adWorker: AdWorker? = AdWorker(it, SceneAdRequest(StringResolver.resolve("")), null, ActivityAdListener(it))
                adWorker?.oooOOO0()
                // Replaces any earlier worker reference; the previous worker is not otherwise
                // touched here.
                setAdWorkerRef(WeakReference(adWorker))
            }
        }

    }

    class ActivityAdListener(private val activity: Activity) : oo0000Oo() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // Acts on whatever worker is stored now, which may be a newer one if another load has
            // replaced it.
            getAdWorkerRef()?.get()?.ooO0OOoo(activity)
            LogUtils2.log(StringResolver.resolve(""))
        }

        override fun onAdShowed() {
            super.onAdShowed()
            // Clearing the flag makes a later loadAdForActivity for this class do nothing until
            // recordShowState sets it true again.
            activityShownState[activity.localClassName] = false
            LogUtils2.log(StringResolver.resolve("") + activity.localClassName)
        }

        override fun onAdFailed(error: String?) {
            super.onAdFailed(error)
            activityShownState[activity.localClassName] = false
            LogUtils2.log(StringResolver.resolve("") + error)
        }

        override fun onAdClosed() {
            super.onAdClosed()

        }

        override fun onAdShowFailed(errorInfo: ErrorInfo?) {
            super.onAdShowFailed(errorInfo)
            activityShownState[activity.localClassName] = false
            LogUtils2.log(StringResolver.resolve("") + errorInfo?.getMessage())
        }
    }
}
