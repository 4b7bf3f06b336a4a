/*
 * Wraps an activity as a Kotlin no-argument function, so invoking it calls onFeedAdLoaded on that
 * activity and returns null.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import kotlin.jvm.functions.Function0;

public final class AdListenerAdapter implements Function0 {
    public final VideoDialogRewardActivity activity;

    public AdListenerAdapter(VideoDialogRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onFeedAdLoaded();
        return null;
    }
}
