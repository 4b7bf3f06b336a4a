/*
 * Factory functions that wrap caller callbacks in FlowAdHolder, OooO0Oo or AdController objects.
 * The activity, adId and adView arguments are accepted but never passed on, so each result depends
 * only on the callbacks. @JvmStatic lets Java call these as AdLoader2.load(...) and
 * AdLoader2.create(...).
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.xm.ark.ext.AdController
import com.xm.ark.ext.FlowAdHolder
import com.xm.ark.ext.OooO0Oo

object AdLoader2 {

    @JvmStatic
    fun load(
        activity: Activity,
        adId: String,
        adView: ViewGroup?,
        onAdLoadSuccess: () -> Unit,
        onAdVideoError: () -> Unit = {},
        onAdLogin: () -> Unit = {}
    ): FlowAdHolder = FlowAdHolder(onAdLoadSuccess, onAdVideoError, onAdLogin)

    /**
     * Behaves like the five-argument overload with an empty second callback.
     */
    @JvmStatic
    fun load(activity: Activity, adId: String, adView: ViewGroup?, onLoaded: () -> Unit): OooO0Oo =
        OooO0Oo(onLoaded, {})

    @JvmStatic
    fun load(activity: Activity, adId: String, adView: ViewGroup?, onLoaded: () -> Unit, onReward: () -> Unit): OooO0Oo =
        OooO0Oo(onLoaded, onReward)

    @JvmStatic
    fun create(
        activity: Activity,
        adId: String,
        adView: ViewGroup?,
        onLoaded: () -> Unit,
        onShown: () -> Unit,
        onError: (String) -> Unit,
        onClick: () -> Unit,
        onClose: () -> Unit
    ): AdController = AdController(onLoaded, onShown, onError, onClick, onClose)
}
