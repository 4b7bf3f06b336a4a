package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecoder;

import java.util.HashMap;

// 使用单例模式创建
public class ProviderRouter {
    private static volatile ProviderRouter instance;
    private HashMap<String, IProvider> providerCache = new HashMap<>();

    public static ProviderRouter getInstance() {
        if (instance == null) {
            synchronized (ProviderRouter.class) {
                if (instance == null) {
                    instance = new ProviderRouter();
                }
            }
        }
        return instance;
    }


    public BaseFragment getMainFragment() {
        return ((BaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode("")).navigation());
    }

    public BaseFragment getHomeFragment() {
        return ((BaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode("")).navigation());
    }

    public BaseFragment getPageFragment() {
        return ((BaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode("")).navigation());
    }

    public StartupService getStartupService() {
        return (StartupService) getProvider(StringDecoder.decode(""));
    }

    @NonNull
    public LoginService getLoginService() {
        return (LoginService) getProvider(StringDecoder.decode(""));
    }

    @NonNull
    public WidgetService getWidgetService() {
        return (WidgetService) getProvider(StringDecoder.decode(""));
    }

    @NonNull
    public ReportService getReportService() {
        return (ReportService) getProvider(StringDecoder.decode(""));
    }

    public HotStartService getHotStartService() {
        return (HotStartService) getProvider(StringDecoder.decode(""));
    }

    @NonNull
    public UserService getUserService() {
        return (UserService) getProvider(StringDecoder.decode(""));
    }

    // 未找到对应服务时返回空实现
    @NonNull
    public AppModuleService getModuleService() {
        return (getProvider((StringDecoder.decode(""))) != null) ?
                (AppModuleService) getProvider((StringDecoder.decode(""))) :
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
        return (ModuleMainService) getProvider(StringDecoder.decode(""));
    }


    @NonNull
    public AccountService getAccountService() {
        return (AccountService) getProvider(StringDecoder.decode(""));
    }

    // 未找到对应服务时返回空实现
    @NonNull
    public StatisticsService getStatisticsService() {
        return (getProvider(StringDecoder.decode("")) != null) ?
                (StatisticsService) getProvider((StringDecoder.decode(""))) :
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

    public SettingsService getSettingsService() {
        return (SettingsService) getProvider(StringDecoder.decode(""));
    }

    public PushService getPushService() {
        return (PushService) getProvider(StringDecoder.decode(""));
    }

    @NonNull
    public SettingsService getSettingsServiceAlias() {
        return (SettingsService) getProvider(StringDecoder.decode(""));
    }

    public DeviceSelector getDeviceSelector() {
        return (DeviceSelector) getProvider(StringDecoder.decode(""));
    }

    @NonNull
    public NavigationService getNavigationService() {
        return (NavigationService) getProvider(StringDecoder.decode(""));
    }


    //  通用的提供者查询，结果按路径缓存
    public <T extends IProvider> T getProvider(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (providerCache.containsKey(key)) {
            return (T) providerCache.get(key);
        }
        IProvider provider = null;
        try {
            provider = (IProvider) ARouter.getInstance().build(key).navigation();
            providerCache.put(key, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) provider;

    }
}
