// Stand-in loader that LoaderRequestHelper makes: its network fills the request with an empty ad; show reports shown, then closed.
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

class PlainAdLoader extends AdLoader {
    PlainAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionItem, IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionItem, listener, params, sceneAdId);
    }

    @Override
    protected void loadAfterInit() {
        adListener.onAdLoaded();
    }

    @Override
    protected void doShow(Activity activity) {
        adListener.onAdShowed();
        adListener.onAdClosed();
    }
}
