/*
 * Runs a reward dialog that shows the coins on offer and the user's balance, and loads a feed ad
 * and a reward video ad. On resume, while coinFlyPending is set, a coin image is added to the
 * window above anchorView and slides down to it. The container then pulses once, after which the
 * light and the reward button loop. The reward button plays the video only when adReady is set.
 * RewardCallbackAdapter's call to onAdReady asks VideoRewardPresenter for the reward, and the
 * presenter's onViewFinished closes the dialog. A feed ad that arrives before the pulse ends is
 * held by isMarqueePending and shown at its end.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseSimpleActivity;
import com.renrilin.stepward.base.utils.DensityUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.cache.oO0Oo0oO;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoader2;
import unnamed.AnalyticsReporter;
import unnamed.UserManager;

@Route(path = "/main/Dialog/VideoDialogPage")
public class VideoDialogRewardActivity extends BaseSimpleActivity<VideoRewardPresenter> implements RewardView {
    LinearLayout getRewardButton;
    TextView myCoinsText;
    TextView awardCoinText;
    ImageView closeButton;
    ImageView lightView;
    RelativeLayout containerLayout;
    FrameLayout adContainer;


    ImageView anchorView;
    ValueAnimator flyAnimator;
    Animation rotateAnimation;
    ScaleAnimation scaleAnimation;
    ValueAnimator pulseAnimator;
    /**
     * Set once the pulse reaches its final frame; showMarqueeAd reads it to choose between showing
     * the marquee now and deferring it.
     */
    private boolean isAnimationFinished = false;
    /**
     * Set by showMarqueeAd when the feed ad arrives before the pulse ends; the pulse's last frame
     * then shows the marquee.
     */
    private boolean isMarqueePending = false;

    /**
     * Injected from intent extras; awardCoin is only displayed, while base, multiplier and bonus
     * are sent to requestReward in that order.
     */
    @Autowired
    int awardCoin;

    @Autowired
    int rewardMultiplier;

    @Autowired
    int rewardBase;

    @Autowired
    int rewardBonus;

    @Autowired
    boolean autoReward;

    @Autowired
    String sourceId;

    private com.xm.ark.ext.OooO0Oo feedAdController;
    private com.xm.ark.ext.OooO0Oo rewardVideoController;
    /**
     * Set by the readiness lambda passed to the reward video load and by markAdReadyAndRequest;
     * onGetRewardClicked plays the video only when it is true.
     */
    private boolean adReady;

    /**
     * Starts true so the coin fly runs on resume; only the pulse's final frame clears it, so
     * resuming again before then schedules the whole sequence anew.
     */
    boolean coinFlyPending = true;

    /**
     * Both ad controllers are released through ooO0oo0 and nulled, so the null checks in
     * showMarqueeAd and the pulse end skip them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdController != null) {
            feedAdController.ooO0oo0();
            feedAdController = null;
        }
        if (rewardVideoController != null) {
            rewardVideoController.ooO0oo0();
            rewardVideoController = null;
        }

        if (pulseAnimator != null && pulseAnimator.isRunning()) pulseAnimator.cancel();
        // end() rather than cancel() drives the fly animator to its final frame, and
        // updateFlyFrame removes the overlay coin on both its destroyed branch and its final-frame
        // branch.
        if (flyAnimator != null && flyAnimator.isRunning()) flyAnimator.end();
        if (scaleAnimation != null) scaleAnimation.cancel();
        if (rotateAnimation != null) rotateAnimation.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (coinFlyPending) {
            // The coin fly is posted 80 ms after resume returns, since startCoinFly reads
            // anchorView's on-screen position.
            containerLayout.postDelayed(this::runCoinFlyDelayed, 80);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_dialog;
    }

    @Override
    public void onBackPressed() {
        // you cannot escape.
    }

    @Override
    protected void initView() {
        awardCoinText = findViewById(R.id.tv_award_coin);
        closeButton = findViewById(R.id.iv_close);
        adContainer = findViewById(R.id.fl_ad_container);
        getRewardButton = findViewById(R.id.ll_get_reward_btn);
        myCoinsText = findViewById(R.id.tv_my_coins);
        lightView = findViewById(R.id.iv_light);
        containerLayout = findViewById(R.id.rl_container);
        anchorView = findViewById(R.id.anchor);

        ((TextView) findViewById(R.id.tv)).setText(StringResolver.resolve(""));
        ((TextView) findViewById(R.id.step_tv_reward)).setText(StringResolver.resolve(""));

        bindClickListeners();

        // Shows 0 when the awardCoin extra was absent.
        awardCoinText.setText(String.valueOf(awardCoin));

        // The balance line is built only when a user is present; hb is coins divided by 10000,
        // e.g. 25000 coins gives 2.5, formatted by the resolved pattern.
        if (UserManager.getUser() != null) {
            int coin = UserManager.getUser().getCoin();
            float hb = coin * 1.0f / 10000;
            String holdCoin = StringResolver.resolve("") + coin + StringResolver.resolve("") + String.format(StringResolver.resolve(""), hb) + StringResolver.resolve("");
            SpannableStringBuilder builder = new SpannableStringBuilder(holdCoin);
            int highlightStartIndex = holdCoin.indexOf(StringResolver.resolve(""));
            // The colour span runs from one past the first occurrence of the resolved marker to
            // the end; if the marker is missing, indexOf gives -1 and the span starts at 0.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringResolver.resolve(""))), highlightStartIndex + 1, builder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            // The image span covers the three characters after the marker, so the text must hold
            // at least three characters after it or setSpan throws.
            builder.setSpan(
                    new ImageSpan(this, R.mipmap.video_dialog_coin),
                    holdCoin.indexOf(StringResolver.resolve("")) + 1,
                    holdCoin.indexOf(StringResolver.resolve("")) + 4, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            );
            myCoinsText.setText(builder);
        }

        // Both ad loads start during initView, so their callbacks can land before or after the
        // entry animation; isAnimationFinished and isMarqueePending reconcile that order.
        loadFeedAd();
        loadRewardVideoAd();
        reportSourceId();
    }

    /**
     * The returned controller is kept for showing in showMarqueeAd or at the pulse end and for
     * release in onDestroy; OooO0Oo is called on it right after creation.
     */
    private void loadFeedAd() {
        feedAdController = AdLoader2.load(
                this,
                StringResolver.resolve(""),
                adContainer,
                new AdListenerAdapter(this)
        );
        feedAdController.OooO0Oo();
    }

    /**
     * Passes null where loadFeedAd passes adContainer; the first lambda only sets adReady, while
     * RewardCallbackAdapter routes to onAdReady, which also requests the reward.
     */
    private void loadRewardVideoAd() {
        rewardVideoController = AdLoader2.load(
                this,
                StringResolver.resolve(""),
                null,
                () -> { adReady = true; return null; },
                new RewardCallbackAdapter(this)
        );
        rewardVideoController.OooO0Oo();
    }

    /**
     * Skipped for a null or empty sourceId; otherwise sends it as the only field of a JSON event,
     * and a JSONException is only printed.
     */
    private void reportSourceId() {
        if (TextUtils.isEmpty(sourceId)) return;
        try {
            JSONObject json = new JSONObject();
            json.put(StringResolver.resolve(""), sourceId);
            AnalyticsReporter.reportJson(StringResolver.resolve(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        getRewardButton.setOnClickListener(this::onGetRewardClicked);
    }


    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The click is logged before the check; without a controller and adReady, a long toast is
     * shown and the dialog stays open.
     */
    @SensorsDataInstrumented
    private void onGetRewardClicked(View v) {
        AnalyticsReporter.report(StringResolver.resolve(""), StringResolver.resolve(""));

        if (rewardVideoController != null && adReady) {
            rewardVideoController.oOO00ooO(VideoDialogRewardActivity.this);
        } else {
            Toast.makeText(getApplicationContext(), StringResolver.resolve(""), Toast.LENGTH_LONG).show();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected boolean isTransitionDisabled() {
        return false;
    }

    /**
     * Called by VideoRewardPresenter after the reward request either succeeds or fails, so both
     * outcomes close the dialog.
     */
    @Override
    public void onViewFinished() {
        finish();
    }

    @Override
    protected VideoRewardPresenter createPresenter() {
        return new VideoRewardPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oO0Oo0oO.oO0oO00o().oOO0o0o(this, new SceneAdRequest(StringResolver.resolve("")));
    }

    private void runCoinFlyDelayed() {
        startCoinFly();
    }

    /**
     * Adds a coin as its own window view at anchorView's x, placed flyDistance (80 dp) above the
     * anchor's y after subtracting the value oo0000Oo returns for the resources. It then animates
     * y down to the anchor over 200 ms with acceleration.
     */
    private void startCoinFly() {
        final int flyDistance = DensityUtils.dpToPx(80.0f);

        int[] lightLoc = new int[2];
        anchorView.getLocationOnScreen(lightLoc);

        WindowManager windowManager = (WindowManager) getSystemService(StringResolver.resolve(""));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        ImageView coin = new ImageView(this);
        coin.setImageResource(R.drawable.icon_video_reward_coin);

        // TOP|START gravity makes x and y offsets from the window's top-left corner;
        // FLAG_NOT_FOCUSABLE leaves key input with the activity.
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.RGBA_8888;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.x = lightLoc[0];
        // E.g. with the anchor at y=600, a subtracted value of 60 and 80 dp equal to 240 px, the
        // coin starts at y=300 and flyAnimator runs to 540.
        params.y = lightLoc[1] - com.xm.ark.adcore.utils.graphics.oo0000Oo.oo0000Oo(getResources()) - flyDistance;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        coin.setLayoutParams(params);

        windowManager.addView(coin, params);

        // fly
        flyAnimator = ValueAnimator.ofInt(params.y, lightLoc[1] - com.xm.ark.adcore.utils.graphics.oo0000Oo.oo0000Oo(getResources()));
        flyAnimator.setDuration(200);
        flyAnimator.setInterpolator(new AccelerateInterpolator());
        flyAnimator.addUpdateListener(animation -> updateFlyFrame(params, coin, windowManager, animation));
        flyAnimator.start();
    }

    /**
     * Runs on every frame; alpha rises linearly from 0.6 to 1.0 with the fraction, e.g. 0.5 gives
     * 0.8. On the final frame the coin is removed and the pulse is posted 100 ms later.
     */
    private void updateFlyFrame(WindowManager.LayoutParams params, ImageView coin, WindowManager windowManager, ValueAnimator animation) {
        if (destroyed) {
            windowManager.removeView(coin);
            return;
        }
        params.y = (int) animation.getAnimatedValue();
        coin.setAlpha(0.6f + animation.getAnimatedFraction() * 0.4f);
        windowManager.updateViewLayout(coin, params);
        if (animation.getAnimatedFraction() == 1) {
            windowManager.removeView(coin);
            coin.postDelayed(this::startPulseAfterFly, 100);
        }
    }

    private void startPulseAfterFly() {
        startPulseAnimation();
    }

    /**
     * Loads the looping light rotation and builds a button scale between 0.97 and 1.01 about its
     * centre, reversing every 300 ms. It then runs one 300 ms container pulse from 1.0 to 0.7 and
     * back; the loops start only when that pulse ends.
     */
    private void startPulseAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);

        scaleAnimation = new ScaleAnimation(
                0.97f, 1.01f, 0.97f, 1.01f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(300);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.7f, 1.0f);
        pulseAnimator.setDuration(300);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                // With the pivot at 80% of the height, width moves opposite to height: at 0.7 the
                // container is 0.7 tall and 1.045 wide, and at 1.0 both are 1.0.
                containerLayout.setPivotX(containerLayout.getWidth() * 0.5f);
                containerLayout.setPivotY(containerLayout.getHeight() * 0.8f);
                containerLayout.setScaleY(scale);
                containerLayout.setScaleX(1.15f - 0.15f * scale);
                // On the final frame it marks the animation done, shows a feed ad that arrived
                // earlier, starts both loops and clears coinFlyPending; a destroyed activity skips
                // all of this.
                if (animation.getAnimatedFraction() == 1) {
                    if (destroyed) return;
                    isAnimationFinished = true;
                    if (isMarqueePending) {
                        if (feedAdController != null) {
                            feedAdController.oOO00ooO(VideoDialogRewardActivity.this);
                        }
                        if (adContainer != null) {
                            ViewUtils.show(adContainer.findViewById(R.id.adMarqueeView));
                        }
                    }
                    lightView.startAnimation(rotateAnimation);
                    getRewardButton.startAnimation(scaleAnimation);
                    coinFlyPending = false; // finished once, safe to skip next onResume.
                }
            }
        });
        pulseAnimator.start();
    }

    /**
     * After setting adReady, the reward is requested only while the activity is not destroyed; the
     * presenter's answer then finishes the dialog through onViewFinished.
     */
    private Unit markAdReadyAndRequest() {
        adReady = true;
        if (!destroyed) {
            // only request if this activity is active
            presenter.requestReward(rewardBase, rewardMultiplier, rewardBonus);
        }
        return null;
    }

    /**
     * Does nothing without a feed controller; otherwise the marquee shows now if the pulse has
     * ended, or waits for the pulse end through isMarqueePending.
     */
    private Unit showMarqueeAd() {
        if (feedAdController != null) {
            if (isAnimationFinished) {
                feedAdController.oOO00ooO(VideoDialogRewardActivity.this);
                ViewUtils.show(adContainer.findViewById(R.id.adMarqueeView));
            } else {
                isMarqueePending = true;
            }
        }
        return null;
    }

    /**
     * Entry point for RewardCallbackAdapter.invoke; returns null as its Unit result.
     */
    public Unit onAdReady() {
        markAdReadyAndRequest();
        return null;
    }

    /**
     * Entry point for the feed ad callback; defers to showMarqueeAd and returns null as its Unit
     * result.
     */
    public Unit onFeedAdLoaded() {
        showMarqueeAd();
        return null;
    }
}
