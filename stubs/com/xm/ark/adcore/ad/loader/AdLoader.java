// Stand-in for the ad SDK's base ad loader: one ad source of a position; loadNext hands over to the next loader of its chain.
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public abstract class AdLoader {
    public int ecpmIndex;
    public String targetCSJPrimeId;
    public int randomCsjSeqId;
    protected AdWorkerParams params;
    final IAdListener adListener;
    AdLoader nextLoader;
    private final AdSource source;
    private final PositionConfigBean.PositionConfigItem positionItem;
    private final String sceneAdId;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionItem, IAdListener listener, AdWorkerParams params, String sceneAdId) {
        this.source = source;
        this.positionItem = positionItem;
        this.adListener = listener;
        this.params = params;
        this.sceneAdId = sceneAdId;
    }

    public double getEcpm() {
        return positionItem.getEcpmPrice();
    }

    public AdSource getSource() {
        return source;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public String getPositionId() {
        return positionItem.getAdId();
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public boolean isSupportCache() {
        return true;
    }

    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    public void destroy() {
    }

    protected void loadFailStat(int code, String message) {
    }

    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.loadAfterInit();
        }
    }
}
