// Stand-in for the ad SDK's ad position loader contract.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.List;

public interface AdPositionLoader {
    void load(ResultCallback<List<RankedAdItem>> callback);

    void setIds(String positionId, String logPrefix);

    void setPositionConfig(PositionConfigBean positionConfig);
}
