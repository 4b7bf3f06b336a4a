/*
 * A process-wide singleton that settles the floating-window group at most once per day of the
 * year. init builds a preferences-backed store. If no fetch is stamped for today, init requests
 * the config, saves the result and stamps the day; otherwise it loads the last saved bean, and it
 * also loads that bean when the network fails. whenReady queues callers until the first result and
 * then flushes them once; later callers get currentBean at once, which may be null. store stays
 * null until init runs.
 */
package com.renrilin.stepward.business.ab.floatwindow;

import android.content.Context;

import com.renrilin.stepward.business.utils.SpHelper;
import com.telravik.tool.network.response.IResponse;
import com.book.step.StringResolver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FloatWindowABManager {
    public final static String prefixText = StringResolver.resolve("");

    private FloatWindowABStore store;


    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile FloatWindowABManager instance;
    private FloatWindowABBean currentBean;
    /**
     * Cleared only in notifyCallbacks and never set back, so whenReady queues callbacks only
     * before the first result.
     */
    private boolean loading = true;
    private List<FloatWindowABCallback> pendingCallbacks = new ArrayList<>();

    private FloatWindowABManager() {
    }


    public static FloatWindowABManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowABManager.class) {
                if (instance == null) {
                    instance = new FloatWindowABManager();
                }
            }
        }
        return instance;
    }

    /**
     * currentBean becomes null when nothing was saved or the saved text does not parse. Queued
     * callbacks still receive that null.
     */
    private void applyCachedConfig() {
        StringResolver.resolve("");
        currentBean = store.loadBean();
        notifyCallbacks();
    }

    private boolean needsFetch() {
        return !store.isCachedToday();
    }

    /**
     * loading is cleared before dispatch. A callback that calls whenReady is therefore answered
     * directly instead of being added to the list being iterated.
     */
    private void notifyCallbacks() {
        loading = false;
        if (pendingCallbacks.size() > 0) {
            for (FloatWindowABCallback callback : pendingCallbacks) {
                callback.onBeanReady(currentBean);
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * After the day stamp is written, needsFetch stays false for the rest of that day of the year,
     * so later init calls read the cache.
     */
    private void saveBean(FloatWindowABBean bean) {
        String msg = StringResolver.resolve("") + bean.toJsonString();
        store.saveBean(bean);
        store.markFetchedToday();
    }

    /**
     * On success the bean is cached and the day stamped. On failure the cache is used and no day
     * is stamped, so the next init tries the network again.
     */
    private void requestConfig(final Context context) {
        StringResolver.resolve("");
        FloatWindowABApi.fetch(new IResponse<FloatWindowABBean>() {
            @Override
            public void onSuccess(FloatWindowABBean bean) {
                currentBean = bean;
                saveBean(bean);
                notifyCallbacks();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                StringResolver.resolve("");
                String msg = StringResolver.resolve("") + errorCode + StringResolver.resolve("") + errorMsg;
                applyCachedConfig();
            }
        });

    }

    /**
     * Before the first result, callbacks wait in pendingCallbacks; afterwards each call is
     * answered synchronously with the current bean.
     */
    public void whenReady(FloatWindowABCallback callback) {
        if (loading) {
            StringResolver.resolve("");
            pendingCallbacks.add(callback);
        } else {
            String msg = StringResolver.resolve("") + currentBean;
            callback.onBeanReady(currentBean);
        }
    }

    /**
     * A null bean counts as a match here. Otherwise the group is compared with a resolved name,
     * ignoring case.
     */
    public boolean isEmptyOrMatch(FloatWindowABBean bean) {
        if (bean == null) {
            return true;
        }
        return StringResolver.resolve("").equalsIgnoreCase(bean.getGroup());
    }

    /**
     * Unlike isEmptyOrMatch, a null bean is never a match.
     */
    public boolean isMatchingGroup(FloatWindowABBean bean) {
        if (bean == null) {
            return false;
        }
        return StringResolver.resolve("").equalsIgnoreCase(bean.getGroup());
    }

    public interface FloatWindowABCallback {
        void onBeanReady(FloatWindowABBean bean);
    }

    /**
     * The application context is stored so the store does not keep the caller's context. A second
     * call replaces the store and may start another fetch.
     */
    public void init(Context context) {
        this.store = new FloatWindowABStore(context.getApplicationContext());
        if (needsFetch()) {
            requestConfig(context);
        } else {
            applyCachedConfig();
        }
    }


    /**
     * Persists the bean text and the day-of-year stamp in a private SpHelper preference file.
     */
    private static final class FloatWindowABStore {
        private static final String lastDayKey = StringResolver.resolve("");
        private static final String beanKey = StringResolver.resolve("");

        private static final String cacheKey = StringResolver.resolve("");
        private SpHelper prefs;

        private FloatWindowABStore(Context context) {
            this.prefs = SpHelper.getInstance(context, StringResolver.resolve(""), Context.MODE_PRIVATE);
        }

        private FloatWindowABBean loadBean() {
            String lastSavedContent = prefs.getString(beanKey, "");
            return FloatWindowABBean.parse(lastSavedContent);
        }

        /**
         * A missing stamp reads as -1, which no day number equals, so it means fetch. For example,
         * stamp 45 on day 45 gives true, and on day 46 gives false.
         */
        private boolean isCachedToday() {
            int lastDay = prefs.getInt(lastDayKey, -1);
            Calendar calendar = Calendar.getInstance();
            int current = calendar.get(Calendar.DAY_OF_YEAR);
            return current == lastDay;
        }

        private void saveBean(FloatWindowABBean bean) {
            prefs.putString(beanKey, bean.toJsonString());
            prefs.apply();
        }

        private void markFetchedToday() {
            Calendar calendar = Calendar.getInstance();
            int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
            prefs.putInt(lastDayKey, currentDay);
            prefs.apply();
        }
    }

}
