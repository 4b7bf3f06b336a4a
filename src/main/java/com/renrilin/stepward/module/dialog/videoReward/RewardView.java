/*
 * Single-callback interface an implementer uses to signal that its view finished.
 */
package com.renrilin.stepward.module.dialog.videoReward;

public interface RewardView {
    void onViewFinished();
}
