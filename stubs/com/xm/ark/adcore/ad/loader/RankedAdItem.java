// Stand-in for the ad SDK's ranked ad source: a config item, its eCPM rank and its loader.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

public class RankedAdItem {
    public PositionConfigBean.PositionConfigItem configItem;
    public int rank;
    public AdLoader loader;
}
