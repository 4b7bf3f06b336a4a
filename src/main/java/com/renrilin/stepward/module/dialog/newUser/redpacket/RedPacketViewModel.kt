/*
 * Drives a new-user red packet dialog. It fetches the reward for a source, posts claim results,
 * and exposes each piece of UI state and each one-shot event as read-only LiveData that the screen
 * observes. Server failures reach the screen only through the tip text. Visibility values are View
 * constants, so the screen can apply them directly. A persisted clicked flag and the
 * guide-finished flag outlive this ViewModel, while opened lasts only for this instance.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.telravik.tool.network.ApiFactory
import com.telravik.tool.network.HttpClient
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.LogUtils2
import com.telravik.tool.utils.PreferenceUtils
import unnamed.AnalyticsReporter

class RedPacketViewModel : ViewModel() {
    private val openStart = MutableLiveData<Unit>()
    private val claimSuccess = MutableLiveData<Unit>()
    private val showResult = MutableLiveData<Unit>()
    private val guide = MutableLiveData<Unit>()
    private val title = MutableLiveData<Pair<String, Boolean>>()
    private val openVisible = MutableLiveData<Int>()
    private val resultVisible = MutableLiveData<Int>()
    private val badgeVisible = MutableLiveData<Int>()
    private val tip = MutableLiveData<CharSequence>()
    private val subtitle = MutableLiveData<CharSequence>()
    private val openUrl = MutableLiveData<String>()
    private val reward = MutableLiveData<NewPeopleReward>()

    /**
     * Set by load so that refresh and receive reuse the same source.
     */
    private var source = ""
    private var opened = false

    fun openStartEvent(): LiveData<Unit> = openStart
    fun claimSuccessEvent(): LiveData<Unit> = claimSuccess
    fun showResultEvent(): LiveData<Unit> = showResult
    fun guideEvent(): LiveData<Unit> = guide
    fun titleText(): LiveData<Pair<String, Boolean>> = title
    fun openVisibility(): LiveData<Int> = openVisible
    fun resultVisibility(): LiveData<Int> = resultVisible
    fun badgeVisibility(): LiveData<Int> = badgeVisible
    fun tipText(): LiveData<CharSequence> = tip
    fun subtitleText(): LiveData<CharSequence> = subtitle
    fun openUrlEvent(): LiveData<String> = openUrl
    fun rewardInfo(): LiveData<NewPeopleReward> = reward

    fun load(source: String) {
        this.source = source
        HttpClient.newRequest(ApiFactory.buildUrl("newPeopleReward"))
            .addParam("source", source)
            .execute(object : IResponse<NewPeopleReward> {
                override fun onSuccess(t: NewPeopleReward?) {
                    // A null body leaves the previous reward untouched and sets no tip.
                    t?.let { reward.value = it }
                }

                override fun onFailure(code: String?, msg: String?) {
                    // The server message may be null, and observers receive it as is.
                    tip.value = msg
                }
            })
    }

    fun refresh() = load(source)

    fun receive() {
        HttpClient.newRequest(ApiFactory.buildUrl("newPeopleReward/receive"))
            .addParam("source", source)
            .execute(object : IResponse<Any> {
                override fun onSuccess(t: Any?) {
                    // The response body is ignored; any success counts as a claim.
                    claimSuccess.value = Unit
                }

                override fun onFailure(code: String?, msg: String?) {
                    tip.value = msg
                }
            })
    }

    fun onClaimed() {
        openVisible.value = View.GONE
        resultVisible.value = View.VISIBLE
    }

    fun onResultShown() {
        badgeVisible.value = View.VISIBLE
    }

    /**
     * Sets the guide-finished flag, so GuideRewardUtils.isFinishGuide returns true from then on.
     */
    fun onExit() = GuideRewardUtils.finishGuide()

    /**
     * Reads a persisted flag, so once markClicked runs, canClick stays false across launches.
     */
    fun canClick(): Boolean = !PreferenceUtils.getBoolean(KEY_CLICKED, false)

    fun markClicked(name: String) {
        PreferenceUtils.putBoolean(KEY_CLICKED, true)
        LogUtils2.log("red packet clicked: $name")
    }

    fun setRewardAmount(amount: String) {
        // The same amount goes to both title and subtitle, and the boolean in the title pair is
        // always true here.
        title.value = Pair(amount, true)
        subtitle.value = amount
    }

    fun onCanClick() {
        openVisible.value = View.VISIBLE
        resultVisible.value = View.GONE
        guide.value = Unit
        // The opened flag makes openStart fire once per instance, even though onCanClick may run
        // many times; the other three updates repeat on every call.
        if (!opened) {
            opened = true
            openStart.value = Unit
        }
    }

    fun onCannotClick() {
        showResult.value = Unit
    }

    fun flowAdId(): String = "new_user_flow"

    fun trackEvent(name: String) = AnalyticsReporter.report(name)

    fun trackReward(name: String, rewardId: String) = AnalyticsReporter.report(name, rewardId)

    private companion object {
        const val KEY_CLICKED = "red_packet_clicked"
    }
}
