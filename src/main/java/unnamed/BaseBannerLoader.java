/*
 * A base for banner ad loaders on top of AdLoader. Its loadAfterInit override goes straight to the
 * subclass's loadExpressAd. The constructor keeps the context, the position's ad id and the
 * listener for subclasses, and getNativeAdLoader asks TTAdSdk's manager for a TTAdNative bound to
 * that context. The hooks for slot setup, media extras and destroy cleanup are empty by default.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.json.JSONObject;

import java.util.Map;

public abstract class BaseBannerLoader extends AdLoader {
    protected final Context context;
    protected String positionId;
    /**
     * bid is left null here and is never set by this class.
     */
    protected String bid;
    protected IAdListener adListener;
    /**
     * mIsClick and mIsNotifyShowEvent stay false here; this class never sets or reads them.
     */
    protected boolean mIsClick;
    protected boolean mIsNotifyShowEvent;

    public BaseBannerLoader(Context adContext, AdSource adSource, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener listener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(adContext, adSource, adPositionItem, listener, adWorkerParams, sceneAdId);
        this.context = adContext;
        // positionId comes from the position config's ad id, not from sceneAdId.
        this.positionId = adPositionItem.getAdId();
        this.adListener = listener;
    }

    @Override
    protected void loadAfterInit() {
        loadExpressAd();
    }

    protected abstract void loadExpressAd();

    protected abstract String getBiddingToken();

    protected abstract JSONObject getAdvertisersInformation() throws Throwable;

    protected void configureSlot(AdSlot.Builder builder) {
    }

    protected TTAdNative getNativeAdLoader() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Reports a load failure with -1 as the code, through AdLoader's two-argument loadFailStat.
     */
    protected void loadFailStat(String message) {
        loadFailStat(-1, message);
    }

    protected void applyMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
    }

    @Override
    public void destroy() {
        // super.destroy runs before the onDestroy hook, so subclass cleanup happens after the
        // parent's teardown.
        super.destroy();
        onDestroy();
    }

    protected void onDestroy() {
    }
}
