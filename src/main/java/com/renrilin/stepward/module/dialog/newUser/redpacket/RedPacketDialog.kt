/*
 * Runs a new-user red packet screen whose view model decides, through LiveData events, whether the
 * open layout or the result layout is shown, while this activity draws each state and loads feed
 * ads into two containers. initData starts loading with the routed source and turns each reward
 * info into a two-decimal amount, and initView wires the observers. The open event starts a
 * 7-second countdown, and the claim and result events switch views and load the result ad. Clicks
 * on the packet and the receive button set a result and close the screen, and the close button
 * only stops the countdown.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.activity.viewModels

import com.renrilin.stepward.R
import com.renrilin.stepward.base.ext.toAmount
import com.renrilin.stepward.base.ext.toDecimalString
import com.renrilin.stepward.base.utils.StatusBarUtils
import com.renrilin.stepward.base.utils.Timer
import com.renrilin.stepward.databinding.DialogRedPacketBinding
import com.renrilin.stepward.module.dialog.newUser.NewUserConfig
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.utils.LogUtils2
import com.book.step.StringResolver
import com.xm.ark.adcore.core.AdCoreManager
import com.xm.ark.ext.FlowAdHolder

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

import unnamed.AdLoader2
import unnamed.WebViewActivity
import unnamed.onClick
import unnamed.show

/**
 * Registers the screen under this route so ARouter navigation can open it and inject the three
 * extras below.
 */
@Route(path = "/main/Dialog/RedPacketDialog")
class RedPacketDialog : AbstractActivity<DialogRedPacketBinding>() {

    /**
     * Each routed field keeps its empty default when its intent extra is absent, because the
     * injector falls back to the current value; source is the key passed to viewModel.load in
     * initData.
     */
    @Autowired
    @JvmField
    var source: String = ""

    @Autowired
    @JvmField
    var title: String = ""

    /**
     * Sent along with the reward tracking call in showResultState.
     */
    @Autowired
    @JvmField
    var rewardId: String = ""

    private val viewModel by viewModels<RedPacketViewModel>()

    /**
     * Stays empty until the first rewardInfo emission, so a packet click before that forwards an
     * empty amount.
     */
    private var rewardAmount : String =""

    /**
     * Loaded once on first use, after the activity context exists, and reused for every result
     * animation.
     */
    private val resultAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_red_packet_result)
    }
    /**
     * Set by startOpenCountdown and cancelled on timeout, on a close click and in finish; only
     * this class can assign it.
     */
    @SuppressLint("")
    var countdownJob:Job? = null
        private set

    /**
     * Both ad holders are kept as fields so their load callbacks can call show and onDestroy can
     * release them.
     */
    private var flowAd: FlowAdHolder?=null
    private var redPacketOpenAd:FlowAdHolder?=null


    /**
     * The timer runs on Dispatchers.Main, so onTick can write to views directly; ticks write the
     * remaining count into tvCountdown, and the timeout tracks an event and calls viewModel.load
     * again with a fixed key.
     */
    private fun startOpenCountdown() {
        binding.layoutOpen.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        loadRedPacketOpenFlowAd()
        // 7秒倒计时
        countdownJob =Timer.timing(7, Dispatchers.Main, onTick = {
            LogUtils2.log(StringResolver.resolve("") + it + StringResolver.resolve(""))
            binding.tvCountdown.text = "${it}${StringResolver.resolve("")}"
            },
            onTimeOut = {
                countdownJob?.cancel()
            viewModel.trackEvent(StringResolver.resolve(""))
            viewModel.load(StringResolver.resolve(""))
        })
    }

    /**
     * Runs the packet image animation and the effect view together.
     */
    private fun playResultAnimation() {
        binding.ivRedPacket.startAnimation(resultAnimation)
        binding.resultEffectView.play()
        binding.resultEffectView.show()
    }

    /**
     * Resets the title to the default text without animation, stops the open effect, notifies and
     * refreshes the view model, then loads the result ad.
     */
    private fun onRewardClaimed() {
        setTitleText()
        binding.openEffectView.stop()
        viewModel.onClaimed()
        viewModel.refresh()
        loadFlowAd()
    }
    private fun noop(){

    }

    /**
     * The ad container is revealed only after a successful load; on a video error the result
     * animation plays instead.
     */
    private fun loadFlowAd(){
        flowAd =AdLoader2.load(
            activity = this,
            adId = viewModel.flowAdId(),
            adView = binding.flFlowAd,
            onAdLoadSuccess = {
                binding.flFlowAd.show()
                flowAd?.show(this)
            },
            onAdVideoError = {
                LogUtils2.log(StringResolver.resolve("") + viewModel.flowAdId() + "  ")
                noop()
                playResultAnimation()
            },
            onAdLogin = {
                LogUtils2.log(StringResolver.resolve("") + viewModel.flowAdId() + "  ")
            },
        )
        // Load runs after the assignment, so the success callback can reach the holder through
        // flowAd.
        flowAd?.load()
    }

    private fun showResultState() {
        binding.layoutResult.visibility = View.VISIBLE
        binding.layoutOpen.visibility = View.GONE
        // Shows the routed title at once, without text animation.
        setTitleText(title, false)
        viewModel.onResultShown()
        loadFlowAd()
        viewModel.trackReward(StringResolver.resolve(""),rewardId)
    }

    /**
     * Duration and interpolator are set before setText so they apply to this change; by default
     * the resolved default text is shown without animation.
     */
    private fun setTitleText(text: String = StringResolver.resolve(""), isWithTextAnimation: Boolean = false,) {
        binding.tvTitle.setAnimationDuration(1500L)
        binding.tvTitle.setAnimationInterpolator(FastOutSlowInInterpolator())
        binding.tvTitle.setText(text, isWithTextAnimation)
    }
    /**
     * Same load-then-show pattern as loadFlowAd, with a fixed ad id and no error callback.
     */
    private fun loadRedPacketOpenFlowAd(){
        redPacketOpenAd = AdLoader2.load(
            activity = this,
            adId = StringResolver.resolve(""),
            adView = binding.flOpenFlowAd,
            onAdLoadSuccess = {
                LogUtils2.log(StringResolver.resolve(""))
                binding.flOpenFlowAd.show()
                redPacketOpenAd?.show(this)
            }
        )
        redPacketOpenAd?.load()
    }
    override fun finish() {
        super.finish()
        // Cancelling here keeps the countdown timeout from calling viewModel.load after the screen
        // closes.
        countdownJob?.cancel()
    }
    override fun initView() {
        StatusBarUtils.setLightStatusBar(this,false)
        //初始化
        binding.tvOpenTitle.text= StringResolver.resolve("")
        binding.tvSubtitle.text = StringResolver.resolve("")
        binding.tvTip.text = StringResolver.resolve("")
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Each state event from the view model maps to one of the state methods above.
        viewModel.openStartEvent().observe(this){
            startOpenCountdown()
        }
        //红包领取成功
        viewModel.claimSuccessEvent().observe(this){
            onRewardClaimed()
        }
        //显示结果状态
        viewModel.showResultEvent().observe(this){
            showResultState()

        }
        //视图控制
        viewModel.titleText().observe(this){(text, isWithTextAnimation)->
            binding.tvTitle.setText(text, isWithTextAnimation)
        }
        viewModel.guideEvent().observe(this){
            binding.guideView.show()
        }
        viewModel.openVisibility().observe(this){
            binding.layoutOpen.visibility = it
            binding.openEffectView.visibility = it
        }
        viewModel.resultVisibility().observe(this){
            binding.layoutResult.visibility = it
        }
        viewModel.tipText().observe(this){
            binding.tvTip.text = it
        }
        viewModel.subtitleText().observe(this){
            binding.tvSubtitle.text = it
        }
        viewModel.badgeVisibility().observe(this){
            binding.badgeView.visibility = it
        }


        //点击事件
        // [领取红包] 结束打开红包结果视图
                binding.btnReceive.onClick {
            // Receiving notifies the view model, returns RESULT_FIRST_USER to the caller and
            // closes the screen.
            viewModel.receive()
            viewModel.onExit()
            setResult(RESULT_FIRST_USER)
            finish()
                    }

        // [关闭红包] 取消倒计数
                binding.btnClose.onClick {
            // Close only tracks the tap and stops the countdown; the screen stays open.
            viewModel.trackEvent(StringResolver.resolve(""))
            countdownJob?.cancel()
                }
        //点击红包
                binding.ivRedPacket.onClick {
                        //是否还能点击
                        if (viewModel.canClick()) {
                            // When clicks are still allowed, the view model marks the click and
                            // the event is tracked, then navigation passes NewUserConfig.title and
                            // the current rewardAmount, and the result is set; otherwise the tap
                            // is only tracked and reported, and both branches finish.
                            viewModel.markClicked(StringResolver.resolve(""))
                            viewModel.trackEvent(StringResolver.resolve(""))
                            ARouter.getInstance().build(StringResolver.resolve(""))
                                .withString(StringResolver.resolve(""), StringResolver.resolve(""))
                                .withString(StringResolver.resolve(""), NewUserConfig.title)
                                .withString(StringResolver.resolve(""), rewardAmount).navigation()
                            setResult(RESULT_FIRST_USER)
                        } else {
                            viewModel.trackEvent(StringResolver.resolve(""))
                            AdCoreManager.reportEvent(StringResolver.resolve(""), "")
                        }
                        finish()

                    }
    }

    override fun initData() {
        // Calling load before these observers are registered loses nothing, since LiveData
        // delivers its latest value when an observer becomes active.
        viewModel.load(source)
        viewModel.openUrlEvent().observe(this){
            WebViewActivity.start(it)
        }
        viewModel.rewardInfo().observe(this) { rewardInfo: NewPeopleReward ->
            rewardAmount =rewardInfo.rewardCoid.toAmount().toDecimalString(2)
            // The formatted amount goes to the view model first, then canClick picks which state
            // callback runs for this emission.
            viewModel.setRewardAmount(rewardAmount)
            if (viewModel.canClick()){
                viewModel.onCanClick()
            }else{
                viewModel.onCannotClick()
            }
            AdCoreManager.reportEvent(StringResolver.resolve(""),"")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Either holder is null if its ad load was never started.
        flowAd?.destroy()
        redPacketOpenAd?.destroy()
    }

    override fun inflateBinding(inflater: LayoutInflater): DialogRedPacketBinding {
       return DialogRedPacketBinding.inflate(inflater)
    }

    companion object

}
