/*
 * Holds the wallpaper list and selected position for a details page as LiveData, filled in one of
 * three ways. loadSource parses a JSON list fetched by the loader, loadWallpapers requests one
 * page at a time, and filterAdRecords takes the list already held in RecordCache, drops ad entries
 * and shifts the selected index to match. categoryName is taken from the records in
 * filterAdRecords and later stamped onto each page from loadWallpapers. Load failures dismiss the
 * loading dialog, show a toast and close the hosting Activity through finishActivity.
 */
package com.renrilin.wallpaper.realpage.details.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;
import com.renrilin.wallpaper.utils.RecordCache;
import com.renrilin.wallpaper.utils.LoadingDialog;
import com.renrilin.wallpaper.view.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import unnamed.WallpaperLoader;

public class WallpaperViewModel extends ViewModel {
    /**
     * Each successful load replaces the whole list rather than appending to it; values are posted,
     * so callbacks may set them from any thread.
     */
    public MutableLiveData<List<WallPaperSourceBean.RecordsBean>> records = new MutableLiveData<>();
    /**
     * Position within records after ad entries have been removed.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public int categoryId;
    /**
     * Set true after a page loads and set false again by filterAdRecords.
     */
    public boolean hasLoaded = false;
    /**
     * Stays 0 until the first page response arrives, and while it is 0 the page limit in
     * loadWallpapers does not apply.
     */
    public int totalPages;
    private final WallpaperLoader loader;
    private Context context;
    /**
     * Holds the name of the last record scanned in filterAdRecords and stays null if that method
     * never ran.
     */
    private String categoryName;

    /**
     * finishActivity uses the context kept here and only acts when it is an Activity.
     */
    public WallpaperViewModel(Context context, int categoryId) {
        this.context = context;
        loader = new WallpaperLoader();
        this.categoryId = categoryId;
    }

    /**
     * Writes false only when the key is absent, so a value that is already stored is kept.
     */
    public void resetFirstRunFlag() {
        MMVK store = MMVK.INSTANCE;
        if (!store.containsKey(StringResolver.resolve(""))) {
            store.putBoolean(StringResolver.resolve(""), false);
        }
    }

    public void checkContext() {
        if (context != null) {
            if (context instanceof Activity) {
            }
        }
    }

    public void loadSource(String resource) {
        if (TextUtils.isEmpty(resource)) {
            // 如果没有默认资源，那么就直接退出页面
            LoadingDialog.dismiss();
            ToastUtil.show(StringResolver.resolve(""));
            finishActivity();
            return;
        }
        loader.loadResource(resource, new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                LoadingDialog.dismiss();
                try {
                    List<WallPaperSourceBean.RecordsBean> records = JSON.parseObject(data, new TypeToken<List<WallPaperSourceBean.RecordsBean>>() {
                    }.getType());
                    // An empty list closes the page instead of posting. A null parse result makes
                    // size() throw, which the catch below handles like any other parse error.
                    if (records.size() == 0) {
                        finishActivity();
                        return;
                    }
                    WallpaperViewModel.this.records.postValue(records);
                } catch (Throwable e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                    ToastUtil.show(StringResolver.resolve(""));
                    finishActivity();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingDialog.dismiss();
                ToastUtil.show(StringResolver.resolve(""));
                finishActivity();
            }
        });
    }

    public void loadWallpapers(String type, int categoryId, int page, int pageSize,
                               int position,
                               int totalSize, int fromId) {
        LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + type + StringResolver.resolve("") + categoryId + StringResolver.resolve("") + page + StringResolver.resolve("") + pageSize + StringResolver.resolve("") + position + StringResolver.resolve("") + totalSize + StringResolver.resolve("") + fromId);
        // For example, with totalPages 5 a request for page 5 returns here, while with totalPages
        // still 0 every page is requested.
        if (page >= totalPages && totalPages > 0) {
            return;
        }
        // The condition uses the categoryId parameter, but the request below sends
        // this.categoryId. With categoryId 3, page 12 gives 9 and loads, while page 13 gives 10
        // and is skipped unless position is 1 and page is 0.
        if (position == 1 && ((page - categoryId) < 10 || page == 0)) {
            loader.loadWallpapers(false, type, this.categoryId,
                    page, pageSize,
                    totalSize,
                    fromId,
                    new IResponse<WallPaperSourceBean>() {
                        @Override
                        public void onSuccess(WallPaperSourceBean data) {
                            LogUtils2.log(StringResolver.resolve(""), data.getRecords().toString());
                            totalPages = data.getPages();
                            // The name stamped here is null unless filterAdRecords has already
                            // run.
                            for (WallPaperSourceBean.RecordsBean record : data.getRecords()) {
                                record.setCategoryName(categoryName);
                            }
                            hasLoaded = true;
                            records.postValue(data.getRecords());
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            ToastUtil.show(StringResolver.resolve(""));
                        }
                    });
        }
    }

    public void finishActivity() {
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                // Skips an Activity that is already finishing, so repeated failures don't finish
                // it twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Removes ad entries from the list returned by RecordCache.getRecords and keeps fromId
     * pointing at the same wallpaper. With [ad, w1, ad, w3, w4] and fromId 3, the two removals at
     * indexes 0 and 1 lower it to 1, which is w3 in [w1, w3, w4].
     */
    public void filterAdRecords(int fromId) {
        List<WallPaperSourceBean.RecordsBean> source = RecordCache.getRecords();
        if (source == null) return;
        int currentId = fromId;
        int size = source.size();
        for (int i = 0; i < size; i++) {
            WallPaperSourceBean.RecordsBean record = source.get(i);
            if (record.isAdType()) {
                // 说明这个是广告
                source.remove(i);
                if (currentId > i) {
                    currentId--;
                }
                // Lowering size and stepping i back after a removal makes the element that shifted
                // into slot i get checked, not skipped.
                size--;
                i--;
            }
            // This runs for removed ad entries too, so categoryName ends as the name of the last
            // record in the original list.
            categoryName = record.getCategoryName();
        }
        hasLoaded = false;
        // The selected index is posted before the filtered list.
        selectedIndex.postValue(currentId);
        records.postValue(source);
    }
}
