/*
 * Adapts a Kotlin no-argument callback to VideoDialogRewardActivity: each invoke calls onAdReady
 * on the held activity and returns null in place of a Unit result.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import kotlin.jvm.functions.Function0;

public final class RewardCallbackAdapter implements Function0 {
    public final VideoDialogRewardActivity activity;

    public RewardCallbackAdapter(VideoDialogRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onAdReady();
        return null;
    }
}
