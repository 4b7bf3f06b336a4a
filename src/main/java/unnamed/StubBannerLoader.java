/*
 * Banner loader that never produces an ad. After the base loader initializes, loadAfterInit
 * records a failure with code -100 and passes control to the next loader. isSupportCache always
 * answers false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.book.step.StringResolver;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 占位的banner加载器，加载时直接上报失败并加载下一个
 */
@Deprecated
public class StubBannerLoader extends AdLoader {

    private final AtomicBoolean cacheEnabled = new AtomicBoolean(false);

    public StubBannerLoader(Context adContext, AdSource adSource, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener listener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(adContext, adSource, adPositionItem, listener, adWorkerParams, sceneAdId);
    }

    @Override
    public boolean isSupportCache() {
        return false;
    }

    @Override
    protected void loadAfterInit() {
        loadFailStat(-100, StringResolver.resolve(""));
        loadNext();
    }

    @Override
    protected void doShow(Activity activity) {
        // Only makes the banner container visible; no ad view is added to it.
        params.getBannerContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
