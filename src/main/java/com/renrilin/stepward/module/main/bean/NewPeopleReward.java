/*
 * Holds one integer reward value, parsed from the newPeopleReward response in RedPacketViewModel.
 */
package com.renrilin.stepward.module.main.bean;

public class NewPeopleReward {
    private int rewardCoid;

    public int getRewardCoid() {
        return rewardCoid;
    }

    public void setRewardCoid(int rewardCoid) {
        this.rewardCoid = rewardCoid;
    }
}
