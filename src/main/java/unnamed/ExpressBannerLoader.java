/*
 * Loads and shows a single template-rendered banner ad through TTAdSdk for one configured ad
 * position. loadExpressAd builds an AdSlot sized to the banner container and requests banner ads.
 * It keeps the first ad returned, binds download and interaction listeners, and renders it.
 * onAdLoaded is reported only when rendering succeeds; a request error, an empty result or a
 * failed render each fall through to loadNext. doShow later attaches the rendered view to the
 * container and binds a dislike callback that removes the view and reports onAdClosed. The
 * expressAd and interactionListener fields carry state from load to show, and onDestroy releases
 * the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.book.step.StringResolver;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.LoaderDownloadListener;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.PxUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 模版渲染banner
 */
public class ExpressBannerLoader extends BaseBannerLoader {
    /**
     * The first ad from the latest successful load. It is null before a load and after onDestroy,
     * and doShow does nothing while it is null.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created in the load callback and bound again by doShow, so the same listener receives
     * callbacks at show time.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    
    // 广告渲染得高度
    protected int expressHeight = 0;

    public ExpressBannerLoader(Context adContext, AdSource adSource, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener listener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(adContext, adSource, adPositionItem, listener, adWorkerParams, sceneAdId);
    }

    /**
     * 构建穿山甲广告请求实体参数
     */
    private AdSlot buildAdSlot() {
        // 根据容器去掉内边距后的宽度计算广告宽度，无法获取时使用 320
        int width = 320;
        // The width is the container's inner width in px, converted to dp. For example, a 1080 px
        // container with 24 px padding on each side gives 1032 px, which px2dip then converts. If
        // the container has not been laid out, or its padding is at least as wide as it is, the
        // result is not positive and 320 is used.
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            
            width = bannerContainer.getWidth() - bannerContainer.getPaddingStart() - bannerContainer.getPaddingEnd();
            
            if (width > 0) {
                width = PxUtils.px2dip(width);
            } else {
                width = 320;
            }
        }

        // Asks for exactly one ad. expressHeight stays 0 unless a subclass assigns it, and that
        // value is passed as the accepted height.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, expressHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320);

        // A non-empty bid string is attached to the slot; a null or empty bid leaves it as a plain
        // request.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }

        // The inherited configureSlot hook runs after the defaults and the bid are set, just
        // before the slot is built.
        configureSlot(builder);

        return builder.build();
    }

    /**
     * The view is attached only when an ad has loaded, its view has no parent yet and a container
     * exists. The parent check stops a repeated call from adding the same view twice, which
     * Android rejects.
     */
    @Override
    protected void doShow(Activity activity) {
        // 展示广告
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null
                && params != null && params.getBannerContainer() != null) {
            
            // 展示广告下载监听
            expressAd.setDownloadListener(new LoaderDownloadListener(this));
            
            //设置广告互动监听回调
            expressAd.setExpressInteractionListener(interactionListener);
            // 广告反馈弹窗
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                // When the user picks a dislike reason, the ad view is detached and a close is
                // reported. onShow and onCancel take no action.
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.removeParent(expressAd.getExpressAdView());
                    }
                    
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }
            });

            // The view is added only after the download, interaction and dislike listeners are all
            // bound.
            params.getBannerContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    protected String getBiddingToken() {
        // Builds the same slot that a load would use and asks the SDK ad manager for a bidding
        // token for it.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
    }

    @Override
    protected void loadExpressAd() {
        AdSlot adSlot = buildAdSlot();
        
        getNativeAdLoader().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // 请求广告失败
                loadFailStat(code + StringResolver.resolve("") + message);

                // After the failure is recorded, control passes to the next loader and nothing is
                // reported as loaded.
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty ad list is treated the same as an onError callback.
                if (ads == null || ads.size() == 0) {
                    loadFailStat("no ad");
                    loadNext();
                    return;
                }
                // Only the first ad is kept, which matches the count of 1 set on the slot.
                expressAd = ads.get(0);
                //回调素材信息
                applyMediaExtraInfo(expressAd.getMediaExtraInfo());

                //设置广告的下载监听器
                expressAd.setDownloadListener(new LoaderDownloadListener(ExpressBannerLoader.this));
                //设置广告互动监听回调
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // 广告被点击
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }

                        StringResolver.resolve("");
                    }

                    // On each exposure, the inherited click and show-notify flags are both reset
                    // before onAdShowed is sent.
                    @Override
                    public void onAdShow(View view, int type) {
                        // 广告曝光
                        mIsClick = false;
                        mIsNotifyShowEvent = false;

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        StringResolver.resolve("");
                    }

                    // A render failure moves to the next loader in the same way a load failure
                    // does, so onAdLoaded is not sent on this path.
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // 广告渲染失败
                        loadNext();
                        
                        StringResolver.resolve("");
                    }

                    // onAdLoaded is sent here, after rendering, not when the load callback
                    // returns. Listeners therefore learn about the ad only once its view exists.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //广告渲染成功
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }

                        StringResolver.resolve("");
                    }
                };
                // The listener is bound before render() so that the render callbacks reach it.
                expressAd.setExpressInteractionListener(interactionListener);
                // 渲染广告
                expressAd.render();
            }
        });
    }

    /**
     * Reads a field of the ad, then a field of that object, then calls a no-argument method on the
     * result, all by reflection using names from StringResolver. If a field or method is missing,
     * or expressAd is null, the reflection call throws and the exception propagates to the caller.
     */
    @Override
    protected JSONObject getAdvertisersInformation() throws Throwable {
        // 反射获取广告主信息
        Object infoJson = ReflectUtils.reflect(expressAd)
                .field(StringResolver.resolve("")).get();

        Object icJson = ReflectUtils.reflect(infoJson).field(StringResolver.resolve("")).get();
        return ReflectUtils.reflect(icJson).method(StringResolver.resolve("")).get();
    }

    @Override
    protected void onDestroy() {
        // Base cleanup runs first. The SDK ad is then destroyed and cleared, so a later doShow
        // finds null and does nothing.
        super.onDestroy();

        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
