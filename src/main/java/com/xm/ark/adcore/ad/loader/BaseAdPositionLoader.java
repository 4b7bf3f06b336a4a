/*
 * Builds the ranked list of ad loaders for one ad position. The list comes from the position
 * config: one item per config entry, sorted by ecpm price from high to low, then given dense
 * ranks. Each item then gets a loader through LoaderRequestHelper, and each loader is appended to
 * the shared AdLoaderChain. The work runs on a global worker thread, and the unmodifiable result
 * goes back to the caller on the UI thread. Subclasses can change how loaders are requested, bound
 * or reported on finish through the protected hooks.
 */
package com.xm.ark.adcore.ad.loader;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.book.step.StringResolver;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 功能描述：无差别的广告位加载器
 */

public class BaseAdPositionLoader implements AdPositionLoader {
    /**
     * Copied into every request's params by buildRequestParams.
     */
    protected boolean isParallel;

    protected String logPrefix;

    protected LoaderContext loaderContext;

    /**
     * Set through setIds; the global config lookup in loadAds uses loaderChain.getPositionId()
     * instead.
     */
    protected String positionId;

    protected AdLoaderChain loaderChain;
    protected PositionConfigBean positionConfig;

    public BaseAdPositionLoader(AdLoaderChain loaderChain, PositionConfigBean positionConfigBean, LoaderContext loaderContext, boolean isParallel) {
        this.isParallel = isParallel;
        this.positionConfig = positionConfigBean;
        this.loaderChain = loaderChain;
        this.loaderContext = loaderContext;
    }

    /**
     * The order is required: assignRanks gives equal prices the same rank only when they sit next
     * to each other, so sorting must come first.
     */
    private void deliverResult(ResultCallback<List<RankedAdItem>> callback) {
        String startMessage = logPrefix + StringResolver.resolve("");
        //第一步：创建，列表对象
        List<RankedAdItem> items = createItemList();
        //第二步：permutation列表
        items = sortByEcpm(items, new EcpmDescComparator());
        //第三步：排名
        items = assignRanks(items);
        String countMessage = logPrefix + StringResolver.resolve("") + items.size();

        List<RankedAdItem> adItems = loadAds(items);
        // The list is built on the worker thread, but the callback always runs on the UI thread.
        ThreadUtils.runInUIThread(() -> callback.onResult(adItems));
    }

    /**
     * 创建列表对象
     */
    public List<RankedAdItem> createItemList() {
        // A null or empty ad config gives an empty list rather than null, though positionConfig
        // itself must be non-null.
        List<RankedAdItem> loaderList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                RankedAdItem loaderItem = new RankedAdItem();
                loaderItem.configItem = item;
                loaderList.add(loaderItem);
            }
        }
        return loaderList;
    }

    /**
     * 第三步：排名
     */
    public List<RankedAdItem> assignRanks(List<RankedAdItem> adItems) {
        // The sentinel makes the first item start at rank 1, unless its price is exactly -999.
        // Ranks are dense: prices 10, 10, 8 get ranks 1, 1, 2.
        double lastEcpm = -999;
        int lastRank = 0;
        for (RankedAdItem item : adItems) {
            double ecpmPrice = item.configItem.getEcpmPrice();
            if (lastEcpm != ecpmPrice) {
                ++lastRank;
            }
            item.rank = lastRank;
            if (LogUtils.isLogEnable()) {
                String message = logPrefix + StringResolver.resolve("") + item.configItem.getAdId()
                        + StringResolver.resolve("") + ecpmPrice + StringResolver.resolve("") + lastRank;
            }

            lastEcpm = ecpmPrice;
        }

        return adItems;
    }

    /**
     * 装载所有广告
     * <p>
     * 1，请求广告
     * 2，绑定索引
     */
    public List<RankedAdItem> loadAds(List<RankedAdItem> adItems) {
        String startMessage = logPrefix + StringResolver.resolve("");

        // Items whose loader could not be created are left out, so ranks in the result can have
        // gaps, for example 1, 3.
        List<RankedAdItem> results = new ArrayList<>();

        GlobalConfigBean.GlobalConfigItem globalConfigItem = GlobalConfigManager.getInstance()
                .getConfigItem(loaderChain.getPositionId());
        // The debug info is created only in debug builds and is passed to every request as the
        // load options; otherwise it stays null.
        EcpmDebugInfo debugInfo = null;
        if (AdCoreManager.isDebug()) {
            debugInfo = new EcpmDebugInfo();
        }
        // One tracker is shared by the whole loop, so every matching loader in this pass gets the
        // same sequence id.
        CsjSeqTracker csjSeqTracker = new CsjSeqTracker(loaderChain.getGlobalStatsId());
        boolean hasError = false;

        // The params are built once and shared by every item's request.
        LoaderRequestHelper.RequestParams globalParams = buildRequestParams();
        for (RankedAdItem item : adItems) {

            LoaderRequestHelper.RequestResult oh = requestLoader(item.configItem,
                    globalConfigItem, globalParams, debugInfo);

            // Errors are OR-ed across all items, so one Toast is shown at most, however many
            // requests failed.
            hasError |= oh.hasError;
            AdLoader loader = oh.loader;
            if (loader == null) {
                continue;
            }

            //绑定排名信息
            bindLoader(item, loader);

            results.add(item);
            //绑定CSJ请求序列号的，可能是一个广告位多家请求
            csjSeqTracker.applyToLoader(loader);
            // Loaders are appended in descending ecpm order, because adItems is already sorted.
            loaderChain.addLoader(loader);
        }

        if (hasError) {
            ThreadUtils.runInUIThread(() -> Toast.makeText(AdCoreManager.getApplication(), StringResolver.resolve("")
                    , Toast.LENGTH_SHORT).show());
        }

        if (LogUtils.isLogEnable() && results.size() > 0) {
            for (RankedAdItem rankedAdItem : results) {
                String itemMessage = logPrefix + StringResolver.resolve("")
                        + rankedAdItem.configItem.getAdId()
                        + StringResolver.resolve("") + rankedAdItem.loader.getEcpm()
                        + StringResolver.resolve("") + rankedAdItem.loader.ecpmIndex
                        + StringResolver.resolve("");
            }
        }

        //不可更改
        List<RankedAdItem> unmodifiableList = Collections.unmodifiableList(results);

        onLoadFinished(unmodifiableList);

        return unmodifiableList;
    }

    @Override
    public void load(@MainThread ResultCallback<List<RankedAdItem>> callback) {
        // The caller's thread returns at once; all list building and loader creation happen on the
        // worker thread.
        ThreadUtils.runInGlobalWorkThread(() -> deliverResult(callback));
    }

    /**
     * 绑定索引，和广告加载器的关系
     */
    protected void bindLoader(RankedAdItem item, AdLoader loader) {
        // Items with equal prices share an ecpmIndex, since the rank is dense.
        loader.ecpmIndex = item.rank;
        item.loader = loader;
    }

    /**
     * 真正的创建对象和加载
     */
    protected LoaderRequestHelper.RequestResult requestLoader(PositionConfigBean.PositionConfigItem item,
                                                              GlobalConfigBean.GlobalConfigItem globalConfigItem,
                                                              LoaderRequestHelper.RequestParams requestParams,
                                                              @Nullable LoadOptions options) {
        // A result can carry no loader and still no error message; loadAds only skips such items
        // and does not flag them as errors.
        LoaderRequestHelper.RequestResult result = LoaderRequestHelper.createLoader(requestParams, item, globalConfigItem, options);
        if (result.loader == null && !TextUtils.isEmpty(result.errorMessage)) {
            String message = logPrefix + result.errorMessage;
        }
        return result;
    }

    protected LoaderRequestHelper.RequestParams buildRequestParams() {
        LoaderRequestHelper.RequestParams params = new LoaderRequestHelper.RequestParams();
        params.sceneAdRequest = loaderChain.sceneAdRequest;
        params.isParallel = isParallel;
        params.adWorkerParams = loaderChain.adWorkerParams;
        params.positionConfig = positionConfig;
        params.adListener = loaderChain.adListener;
        // statInfo must be set on the chain before loading, or this line throws.
        params.sessionId = loaderChain.statInfo.getSessionId();
        params.uniqueKey = loaderChain.statInfo.getUniqueKey();
        return params;
    }

    /**
     * 第一次列表请求完成
     */
    protected void onLoadFinished(List<RankedAdItem> adItems) {
        String message = logPrefix + StringResolver.resolve("");
    }

    /**
     * 第二步：permutation列表
     */
    public List<RankedAdItem> sortByEcpm(List<RankedAdItem> adItems, Comparator<RankedAdItem> comparator) {
        // The list is sorted in place with EcpmDescComparator, and the same list object is
        // returned.
        Collections.sort(adItems, new EcpmDescComparator());
        return adItems;
    }

    @Override
    public void setIds(String positionId, String logPrefix) {
        this.logPrefix = logPrefix;
        this.positionId = positionId;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        // Replacing the config affects only lists built afterwards, since createItemList reads it
        // when the worker task runs.
        this.positionConfig = positionConfig;
    }

    /**
     * Orders items from the highest ecpm price to the lowest; Double.compare keeps the order
     * consistent even for NaN prices.
     */
    protected static final class EcpmDescComparator implements Comparator<RankedAdItem> {

        @Override
        public int compare(RankedAdItem lhs, RankedAdItem rhs) {
            double lhsEcpm = lhs.configItem.getEcpmPrice();
            double rhsEcpm = rhs.configItem.getEcpmPrice();
            if (lhs == rhs) {
                return 0;
            }
            return Double.compare(rhsEcpm, lhsEcpm);
        }

    }

}
