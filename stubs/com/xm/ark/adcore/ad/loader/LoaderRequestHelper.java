// Stand-in for the ad SDK's loader factory: makes a PlainAdLoader for each config item that has an ad id.
package com.xm.ark.adcore.ad.loader;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class LoaderRequestHelper {

    public static RequestResult createLoader(RequestParams params, PositionConfigBean.PositionConfigItem item,
                                             GlobalConfigBean.GlobalConfigItem globalConfigItem, LoadOptions options) {
        RequestResult result = new RequestResult();
        if (TextUtils.isEmpty(item.getAdId())) {
            result.hasError = true;
            result.errorMessage = "no ad id";
            return result;
        }
        result.loader = new PlainAdLoader(AdCoreManager.getApplication(), new AdSource(item.getSourceType()), item,
                params.adListener, params.adWorkerParams, params.sceneAdRequest.getPositionId());
        return result;
    }

    public static class RequestParams {
        public SceneAdRequest sceneAdRequest;
        public boolean isParallel;
        public AdWorkerParams adWorkerParams;
        public PositionConfigBean positionConfig;
        public IAdListener adListener;
        public String sessionId;
        public String uniqueKey;
    }

    public static class RequestResult {
        public boolean hasError;
        public AdLoader loader;
        public String errorMessage;
    }
}
