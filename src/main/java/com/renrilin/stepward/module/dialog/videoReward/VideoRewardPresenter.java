/*
 * Serves the video reward dialog by sending the reward request through RewardApi and closing the
 * view on either answer. Its pause, resume and destroy hooks do nothing. Each response callback
 * rechecks that context and view are still set before calling onViewFinished, because the answer
 * can arrive after they are cleared.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import android.content.Context;

import com.telravik.tool.network.response.IResponse;
import com.book.step.StringResolver;

import org.json.JSONObject;

import unnamed.BasePresenter;
import unnamed.RewardApi;

public class VideoRewardPresenter extends BasePresenter<RewardView> {
    public VideoRewardPresenter(Context ctx, RewardView view) {
        super(ctx, view);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    private boolean isViewDetached() {
        return context == null || view == null;
    }

    /**
     * Returns without a request when context or view is null; success and failure both end in
     * onViewFinished, so the dialog closes whether or not the reward was granted.
     */
    public void requestReward(int base, int multiplier, int bonus) {
        if (isViewDetached()) return;
        RewardApi.requestReward(
                base,
                multiplier,
                bonus,
                new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        StringResolver.resolve("");
                        result.toString();
                        if (isViewDetached()) return;
                        view.onViewFinished();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        StringResolver.resolve("");
                        if (isViewDetached()) return;
                        view.onViewFinished();
                    }
                }
        );
    }
}
