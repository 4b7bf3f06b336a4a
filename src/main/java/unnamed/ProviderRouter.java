/*
 * Looks up app services and fragments through ARouter by route path, where each path comes from
 * StringResolver.resolve. Service getters go through getProvider, which caches each navigation
 * result per path in providerCache. getProvider returns null on an empty path or a failed
 * navigation. Some getters pass a fallback implementation, or build a no-op anonymous one, for the
 * case where the lookup yields null; the others return whatever the lookup gives. The single
 * shared instance comes from getInstance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringResolver;
import com.renrilin.stepward.module.lauch.HotStartServiceImpl;

import java.util.HashMap;

// 使用单例模式创建
public class ProviderRouter {
    /**
     * volatile makes the fully constructed instance visible to other threads once the
     * double-checked lock in getInstance assigns it.
     */
    private static volatile ProviderRouter instance;
    /**
     * Maps each route path to the provider ARouter returned for it, null results included. Nothing
     * in this class removes entries.
     */
    private HashMap<String, IProvider> providerCache = new HashMap<>();

    public static ProviderRouter getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ProviderRouter.class) {
                if (instance == null) {
                    instance = new ProviderRouter();
                }
            }
        }
        return instance;
    }


    /**
     * Fragment lookups bypass providerCache, so each call performs a fresh ARouter navigation and
     * casts the result to BaseFragment.
     */
    public BaseFragment getMainFragment() {
        return ((BaseFragment) ARouter.getInstance()
                .build(StringResolver.resolve("")).navigation());
    }

    public BaseFragment getHomeFragment() {
        return ((BaseFragment) ARouter.getInstance()
                .build(StringResolver.resolve("")).navigation());
    }

    public BaseFragment getPageFragment() {
        return ((BaseFragment) ARouter.getInstance()
                .build(StringResolver.resolve("")).navigation());
    }

    public StartupService getStartupService() {
        return (StartupService) getProvider(StringResolver.resolve(""));
    }

    @NonNull
    public LoginService getLoginService() {
        return (LoginService) getProvider(StringResolver.resolve(""));
    }

    @NonNull
    public WidgetService getWidgetService() {
        // If no provider is registered for the path, a new WidgetServiceImpl is returned. The
        // fallback argument is constructed on every call, even when the cached provider is the one
        // used.
        return (WidgetService) getProvider(StringResolver.resolve(""), new WidgetServiceImpl());
    }

    @NonNull
    public ReportService getReportService() {
        return (ReportService) getProvider(StringResolver.resolve(""));
    }

    public HotStartService getHotStartService() {
        return (HotStartService) getProvider(StringResolver.resolve(""), new HotStartServiceImpl());
    }

    @NonNull
    public UserService getUserService() {
        return (UserService) getProvider(StringResolver.resolve(""));
    }

    // 未找到对应服务时返回空实现
    @NonNull
    public AppModuleService getModuleService() {
        // getProvider is called twice here. After the first call the path is in providerCache, so
        // the second call returns the cached value without navigating again.
        return (getProvider((StringResolver.resolve(""))) != null) ?
                (AppModuleService) getProvider((StringResolver.resolve(""))) :
                new AppModuleService() {
                    @Override
                    public void init(Context context) {

                    }

                    @Override
                    public void onStart(Context context) {

                    }

                    @Override
                    public com.renrilin.stepward.base.fragment.BaseFragment getFirstFragment() {
                        return null;
                    }

                    @Override
                    public com.renrilin.stepward.base.fragment.BaseFragment getSecondFragment() {
                        return null;
                    }

                    @Override
                    public com.renrilin.stepward.base.fragment.BaseFragment getThirdFragment() {
                        return null;
                    }

                    @Override
                    public void onEvent(Context context, int event) {

                    }

                    @Override
                    public void setupModule(Context context, boolean isFirst) {

                    }

                    @Override
                    public void setDebug(boolean debug) {

                    }
                };
    }

    @NonNull
    public ModuleMainService getModuleMainService() {
        return (ModuleMainService) getProvider(StringResolver.resolve(""));
    }


    @NonNull
    public AccountService getAccountService() {
        return (AccountService) getProvider(StringResolver.resolve(""), new AccountServiceImpl());
    }

    // 未找到对应服务时返回空实现
    @NonNull
    public StatisticsService getStatisticsService() {
        // Uses the same pattern as getModuleService: a registered StatisticsService if there is
        // one, otherwise a no-op one whose fragment getters return null.
        return (getProvider(StringResolver.resolve("")) != null) ?
                (StatisticsService) getProvider((StringResolver.resolve(""))) :
                new StatisticsService() {
                    @Override
                    public void init(Context context) {

                    }

                    @Override
                    public BaseFragment getTabFragment(String fragmentId) {
                        return null;
                    }

                    @Override
                    public void onPageStart(Activity activity, String pageId) {

                    }

                    @Override
                    public void onPageEnd(Activity activity) {

                    }

                    @Override
                    public void onEvent(long time, String pageId, String parentId, String tagId,
                                        int touchType, int xAxis, int yAxis, String extend) {

                    }

                    @Override
                    public BaseFragment getPageFragment(String pageId) {
                        return null;
                    }


                    @Override
                    public void onAttach(Context context) {

                    }
                };
    }

    /**
     * There is no fallback here, so this returns null when the path is empty or no provider is
     * found.
     */
    public SettingsService getSettingsService() {
        return (SettingsService) getProvider(StringResolver.resolve(""));
    }

    public PushService getPushService() {
        return (PushService) getProvider(StringResolver.resolve(""));
    }

    @NonNull
    public SettingsService getSettingsServiceAlias() {
        // Looks up SettingsService the same way as getSettingsService, and both share one
        // providerCache entry whenever their resolved paths are equal.
        return (SettingsService) getProvider(StringResolver.resolve(""));
    }

    public DeviceSelector getDeviceSelector() {
        return (DeviceSelector) getProvider(StringResolver.resolve(""));
    }

    @NonNull
    public NavigationService getNavigationService() {
        return (NavigationService) getProvider(StringResolver.resolve(""));
    }


    @NonNull
    public AppProvider getAppProvider() {
        return (AppProvider) getProvider(StringResolver.resolve(""), new AppProviderImpl());
    }

    @NonNull
    public MainProvider getMainProvider() {
        return (MainProvider) getProvider(StringResolver.resolve(""), new MainProviderImpl());
    }

    @NonNull
    public RouteBinder getRouteBinder() {
        return (RouteBinder) getProvider(StringResolver.resolve(""), new RouteBinderImpl());
    }

    @NonNull
    public ExtraProvider getExtraProvider() {
        return (ExtraProvider) getProvider(StringResolver.resolve(""), new ExtraProviderImpl());
    }

    @NonNull
    public PrivacyProvider getPrivacyProvider() {
        return (PrivacyProvider) getProvider(StringResolver.resolve(""), new PrivacyProviderImpl());
    }

    @NonNull
    public EventProvider getEventProvider() {
        return (EventProvider) getProvider(StringResolver.resolve(""), new EventProviderImpl());
    }

    @NonNull
    public ExitProvider getExitProvider() {
        return (ExitProvider) getProvider(StringResolver.resolve(""), new ExitProviderImpl());
    }

    @NonNull
    public DropService getDropService() {
        return (DropService) getProvider(StringResolver.resolve(""), new DropServiceImpl());
    }

    @NonNull
    public ChargeService getChargeService() {
        return (ChargeService) getProvider(StringResolver.resolve(""), new ChargeServiceImpl());
    }

    @NonNull
    public Navigator getNavigator() {
        return (Navigator) getProvider(StringResolver.resolve(""), new NavigatorImpl());
    }

    @NonNull
    public LaunchProvider getLaunchProvider() {
        return (LaunchProvider) getProvider(StringResolver.resolve(""), new LaunchProviderImpl());
    }

    // 未找到对应服务时返回应用自带的实现
    private IProvider getProvider(String key, IProvider fallback) {
        IProvider provider = getProvider(key);
        return provider != null ? provider : fallback;
    }

    //  通用的提供者查询，结果按路径缓存
    public <T extends IProvider> T getProvider(String key) {
        // A null or empty key returns null before the cache or ARouter is touched.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The check uses containsKey rather than testing get for null. A path that once resolved
        // to null keeps returning null from the cache without navigating again.
        if (providerCache.containsKey(key)) {
            return (T) providerCache.get(key);
        }
        IProvider provider = null;
        try {
            // The navigation and the cast both sit inside the try. On any exception nothing is
            // cached and null is returned, so the next call with that path tries again.
            provider = (IProvider) ARouter.getInstance().build(key).navigation();
            providerCache.put(key, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) provider;

    }
}
