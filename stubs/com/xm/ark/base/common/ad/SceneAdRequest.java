// Stand-in for the ad SDK's ad request: names the ad position.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    private final String positionId;

    public SceneAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
