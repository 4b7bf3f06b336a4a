/*
 * Hosts the main tabbed screen: a ViewPager of fragments that MainPresenter builds from the tab
 * list it loads, plus a tab bar and loading and no-network overlays. onCreate starts the
 * presenter, hooks page changes, may preload an ad through AdLoader2 and acts on any routing
 * extra. The presenter then calls onTabsLoaded, which builds the adapter and picks the starting
 * tab. Back presses go through the current fragment, device-specific shortcut prompts or an exit
 * dialog into exitOrStay, which either shows the preloaded ad or finishes. EventBus subscribers
 * switch tabs and reset the withdraw flag, and onActivityResult pairs a guide ad with the result
 * of a screen it started.
 */
package com.renrilin.stepward.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.base.utils.EventTracker;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.base.utils.StatusBarUtils;
import com.renrilin.stepward.business.event.StepDialogEvent;
import com.renrilin.stepward.business.event.SwitchTabEvent;
import com.renrilin.stepward.business.event.WebWithdrawEvent;
import com.renrilin.stepward.business.event.WithdrawSuccessEvent;
import com.renrilin.stepward.business.web.WebImageHelper;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.presenter.MainPresenter;
import com.renrilin.stepward.module.main.presenter.ShortCutManager;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.renrilin.stepward.module.main.view.MainView;
import com.renrilin.stepward.module.notify.NotifyHelper;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.utils.LogUtils2;
import com.telravik.tool.utils.ThreadUtils2;
import com.book.step.StringResolver;
import com.telravik.tool.utils.PreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.ext.AdController;
import com.xm.ark.statistics.Analytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoader2;
import unnamed.AnalyticsReporter;
import unnamed.ProviderRouter;
import unnamed.RestrictionState;
import unnamed.ScreenFlagHelper;
import unnamed.SessionManager;

/**
 * 主页
 */
@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements MainView {

    /**
     * Declared for ARouter Autowired injection; processPendingTab and onTabsLoaded use it to
     * choose which tab to open.
     */
    @Autowired(name = "tabId")
    protected int mTabId;
    @Autowired(name = "subTabId")
    protected int mSubTabId;
    /**
     * When non-null, processPendingTab selects the tab by this name instead of by mTabId, then
     * clears it so the name is used only once.
     */
    @Autowired(name = "tabName")
    protected String mTabName = null;
    /**
     * 标识是否从钱包 web 提现
     */
    @Autowired(name = "withdraw")
    protected boolean mWithdraw = false;
    /**
     * Each tag is resolved once, when the class loads, through StringResolver.
     */
    private static final String TAG_MAIN = StringResolver.resolve("");
    private static final String TAG_TAB = StringResolver.resolve("");
    private static final String TAG_AD = StringResolver.resolve("");
    private static final String TAG_GUIDE = StringResolver.resolve("");
    private static final String TAG_EXIT = StringResolver.resolve("");
    /**
     * Views are looked up in initView, and several methods return early while mViewPager is still
     * null.
     */
    ViewPager mViewPager;
    MainTabView mTabView;
    FrameLayout mLoadingLayout;
    FrameLayout mNoNetworkLayout;
    ConstraintLayout mContainer;

    private MainPresenter mPresenter;
    private MainSectionsPagerAdapter mPagerAdapter;
    private ArrayList<BaseFragment> mFragments;
    /**
     * Set to true in onTabsLoaded only on the failure path, where the tab list is null.
     */
    private boolean mTabsLoaded = false;
    /**
     * Set by onAdLoaded when no show was waiting; tryExitNow shows the exit ad at once only when
     * this flag is set.
     */
    private boolean mAdLoaded;
    /**
     * Index of the last page the user was allowed to stay on; onPageSelected jumps back to it when
     * a tab is refused.
     */
    private int mCurrentTabIndex = 0;

    /**
     * Shared by exitOrStay (6 second window) and finish (2 second window), so each back or finish
     * resets both windows.
     */
    private long mLastBackTime;
    /**
     * Static, so it is shared by every MainActivity instance; while it is true, showPopupDialog
     * loads no ad.
     */
    private static boolean sAdShown = false;

    private AdController mAdController;
    /**
     * On the device ROMs handled in onBackPressed and handleShortcut, the first back press only
     * asks for a shortcut, and later presses go on to exitOrStay.
     */
    private boolean mShortcutShown = false;

    /**
     * mGuideDone and mGuideSkipped decide whether exitOrStay may finish on a quick second back
     * press; mAdShowPending makes onAdLoaded show the ad as soon as it arrives.
     */
    private boolean mGuideDone = false;
    private boolean mGuideSkipped = false;
    private boolean mAdShowPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs init before handleIntentExtras, so the presenter and the ad load have started
        // before any routing extra opens another screen.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, false);
        init();
        handleIntentExtras();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void init() {
        // The presenter is started first so that setupViewPager's listener and the rest of init
        // can rely on mPresenter.
        initPresenter();
        setupViewPager();
        // Event registration through ProviderRouter happens only when ConfigUtils enables the
        // router.
        if (ConfigUtils.isRouterEnabled()) {
            ProviderRouter.getInstance().getEventProvider().registerEvents(this);
        }
        showPopupDialog();
        ScreenFlagHelper.setScreenAlwaysOn(true);
        initShare();
    }

    private void initPresenter() {
        // loadData reports its result back through onTabsLoaded; a failed load arrives there with
        // a null list.
        mPresenter = new MainPresenter(this, this);
        mPresenter.start();
        mPresenter.loadData();
    }

    private void setupViewPager() {
        // Does nothing if initView has not yet found the pager.
        if (mViewPager == null) {
            return;
        }
        mTabView.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mTabView == null) {
                    return;
                }
                MainTabBean mainTabBean = mTabView.getTabBean(position);
                // Stays -1 when no tab bean exists for the position, but the null check just below
                // returns before that value is used.
                int id = -1;
                if (mainTabBean != null) {
                    id = mainTabBean.getId();
                }
                if (mPresenter == null || mainTabBean == null) {
                    return;
                }
                reportTabTitle(mainTabBean.getTitle());
                // The presenter is told about the new index before the check, so
                // shouldInterceptTab and shouldBlockTab see the tab being entered.
                mPresenter.setCurrentTabIndex(position);
                if (mPresenter.shouldInterceptTab(mainTabBean, MainActivity.this) ||
                        mPresenter.shouldBlockTab(MainActivity.this, id)) {
                    // On refusal both the presenter and the pager go back to the previous index;
                    // setCurrentItem fires onPageSelected again for that older page.
                    mPresenter.setCurrentTabIndex(mCurrentTabIndex);
                    mViewPager.setCurrentItem(mCurrentTabIndex);
                } else {
                    mCurrentTabIndex = position;
                }
                mPresenter.trackTabSelected(mainTabBean.getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void initView() {
        // Sets a boolean preference under a resolved key each time the view is initialised.
        PreferenceUtils.putBoolean(StringResolver.resolve(""), true);
        mViewPager = findViewById(R.id.main_fragment_container);
        mTabView = findViewById(R.id.main_tablayout);
        mLoadingLayout = findViewById(R.id.layout_loading);
        mNoNetworkLayout = findViewById(R.id.layout_no_network);
        mContainer = findViewById(R.id.container_main);
        // Retry asks the presenter to load again, and the result comes back through onTabsLoaded.
        findViewById(R.id.no_network_retry_view).setOnClickListener(this::onRetryClick);
        // The screen starts in the loading state until onTabsLoaded hides both overlays or shows
        // the no-network one.
        mNoNetworkLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mFragments = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringResolver.resolve(""), StringResolver.resolve(""));
            AnalyticsReporter.report(StringResolver.resolve(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the exit ad if it has already loaded; otherwise marks it pending so onAdLoaded shows
     * it the moment loading finishes.
     */
    private void tryExitNow() {
        if (mAdLoaded && mAdController != null) {
            mAdController.show(this);
            mAdShowPending = false;
        } else {
            mAdShowPending = true;
        }
    }

    /**
     * Example: once the guide is done or skipped, a back press 7 seconds after the previous one
     * (more than 6000 ms) shows the ad, while one 3 seconds later finishes. If the guide is
     * neither done nor skipped, every call shows the ad.
     */
    private void exitOrStay() {
        if (mGuideDone || mGuideSkipped) {
            LogUtils2.logPair(StringResolver.resolve(""), StringResolver.resolve("") + (System.currentTimeMillis() - mLastBackTime));
            if ((System.currentTimeMillis() - mLastBackTime) > 6000L) {
                tryExitNow();
            } else {
                finishActivity();
            }
        } else {
            tryExitNow();
        }
        // The timestamp is recorded after the decision, so the next call measures time from this
        // press.
        mLastBackTime = System.currentTimeMillis();
    }

    @SensorsDataInstrumented
    private void onRetryClick(View btnView) {
        if (mPresenter != null) {
            mPresenter.retryLoad(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(btnView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processPendingTab();
        handleIntentExtras();
    }

    private void handleIntentExtras() {
        // Quietly returns when there is no intent, no routing extra, or the extra is empty.
        if (getIntent() == null || !getIntent().hasExtra(StringResolver.resolve(""))) {
            return;
        }
        String routeJson = getIntent().getStringExtra(StringResolver.resolve(""));
        if (TextUtils.isEmpty(routeJson)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(routeJson);
            // The extra is a JSON object and is acted on only when it has both the type key and
            // the URL key.
            if (json.has(StringResolver.resolve("")) && json.has(StringResolver.resolve(""))) {
                int routeType = json.optInt(StringResolver.resolve(""));
                String routeUrl = json.optString(StringResolver.resolve(""));
                // Type 1 is an in-app ARouter path; any other type is opened as a scheme through
                // AdCoreManager.
                if (routeType == 1) {
                    ARouter.getInstance().build(Uri.parse(routeUrl)).navigation();
                } else {
                    AdCoreManager.openScheme(Utils.getApp(), routeUrl);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换 Tab 页
     */
    private void selectTab(int tabId) {
        if (mViewPager == null) {
            return;
        }
        // Before onTabsLoaded has built the adapter there is nothing to select.
        if (mPagerAdapter == null) return;
        for (int i = 0; i < mPagerAdapter.getCount(); ++i) {
            Fragment frag = mPagerAdapter.getItem(i);
            if (frag != null && frag.getArguments() != null) {
                int fragTabId = frag.getArguments().getInt(StringResolver.resolve(""));
                // tab ids 0 and 31 are treated as the same tab
                if (fragTabId == tabId || (fragTabId == 0 && tabId == 31) || (tabId == 0 && fragTabId == 31)) {
                    // The page changes with smooth scrolling, and onPageSelected may still refuse
                    // it and jump back.
                    mViewPager.setCurrentItem(i, true);
                    try {
                        JSONObject json = new JSONObject();
                        // getFragment indexes mFragments, which is the same list handed to the
                        // adapter, so index i points to the same fragment.
                        json.put(StringResolver.resolve(""), getFragment(i).getTrackValue());
                        json.put(StringResolver.resolve(""), StringResolver.resolve(""));
                        Analytics.get(this).track(StringResolver.resolve(""), json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        // Asking for tab 0 clears the withdraw flag even when no fragment matched.
        if (mWithdraw && tabId == 0) {
            resetWithdrawFlag();
        }
    }

    /**
     * 根据 name 选择 Tab
     */
    private void selectFragmentByName(String name) {
        if (mViewPager == null) {
            return;
        }
        if (mPagerAdapter == null) return;
        // Matches fragments by the name stored in their arguments and stops at the first match;
        // fragments without arguments are skipped.
        for (int i = 0; i < mPagerAdapter.getCount(); ++i) {
            Fragment frag = mPagerAdapter.getItem(i);
            if (frag != null && frag.getArguments() != null) {
                String fragTabName = frag.getArguments().getString(StringResolver.resolve(""));
                if (fragTabName.equals(name)) {
                    mViewPager.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    /**
     * Called by the presenter. A non-null list builds the tabs and pager and picks a starting tab;
     * a null list marks the load as failed and, unless silent, shows the no-network overlay.
     */
    @Override
    public void onTabsLoaded(List<MainTabBean> tabBeanList, boolean silent) {
        if (mViewPager == null) {
            return;
        }
        if (tabBeanList != null) {
            mTabView.setTabs(tabBeanList);
            mNoNetworkLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.GONE);
            mFragments = mPresenter.buildFragments(tabBeanList);
            mPagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
            mPagerAdapter.setFragments(mFragments);
            mTabView.setFragmentAdapter(mPagerAdapter);
            mViewPager.setAdapter(mPagerAdapter);
            // The offscreen limit equals the fragment count, so every tab fragment stays alive
            // instead of being rebuilt when the user switches tabs.
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mPagerAdapter.notifyDataSetChanged();
            for (Fragment frag : mPagerAdapter.getFragments()) {
                frag.getArguments().getString(StringResolver.resolve(""));
                frag.getArguments().getString(StringResolver.resolve(""));
            }
            mTabView.setTabItems(tabBeanList);
            // The tab bar is hidden only when ConfigUtils asks for it and there is exactly one
            // tab.
            if (ConfigUtils.shouldHideTabBar() && tabBeanList.size() == 1) {
                mTabView.setVisibility(View.GONE);
            }
            try {
                // Only the first tab's title is reported here, because the pager starts on index
                // 0.
                reportTabTitle(tabBeanList.get(0).getTitle());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringResolver.resolve(""), tabBeanList.get(0).getTitle());
                jsonObject.put(StringResolver.resolve(""), StringResolver.resolve(""));
                Analytics.get(this).track(StringResolver.resolve(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mPresenter != null) {
                mPresenter.setCurrentTabIndex(0);
            }
            // Counts the completed tabs at the front of the list, starting from the field's
            // current value (0 on first creation). Example: tabs A, B, C with A and B completed
            // gives index 2; with all three completed it reaches 3, which the check below resets
            // to 0.
            for (MainTabBean tab : tabBeanList) {
                if (mPresenter != null && mPresenter.isTabCompleted(tab.getId())) {
                    mCurrentTabIndex++;
                } else {
                    break;
                }
            }
            if (mCurrentTabIndex >= tabBeanList.size()) {
                mCurrentTabIndex = 0;
            }
            if (mPresenter != null) {
                boolean pending = mPresenter.hasPendingTab();
                // With a non-zero start index, a pending tab in the presenter wins and
                // selectTab(0) is used; otherwise the pager moves to the first uncompleted tab.
                if (mCurrentTabIndex != 0) {
                    mPresenter.setCurrentTabIndex(mCurrentTabIndex);
                    if (pending) {
                        mPresenter.setCurrentTabIndex(mPresenter.getCurrentTabIndex());
                        selectTab(0);
                    } else {
                        mViewPager.setCurrentItem(mCurrentTabIndex);
                    }
                } else if (mPresenter.isTabPending(mTabId)) {
                    selectTab(mTabId);
                } else if (pending) {
                    mPresenter.setCurrentTabIndex(mPresenter.getCurrentTabIndex());
                    selectTab(0);
                }
                // Returns here so the later setCurrentItem fallback runs only when there is no
                // presenter.
                return;
            } else {
                mViewPager.setCurrentItem(mCurrentTabIndex);
            }
        } else {
            mTabsLoaded = true;
            // A silent failure leaves the loading overlay as it is.
            if (!silent) {
                mNoNetworkLayout.setVisibility(View.VISIBLE);
                mLoadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In restricted or review mode, or once sAdShown is set, no exit ad is prepared, so
     * mAdController stays null and tryExitNow only marks the show as pending.
     */
    private void showPopupDialog() {
        if (RestrictionState.isRestricted()) {
            return;
        }
        if (RestrictionState.isReviewMode()) {
            return;
        }
        if (sAdShown) {
            return;
        }
        // The callbacks are passed to AdLoader2 in this fixed order; onAdLoaded shows or flags the
        // ad, onAdError marks the guide as skipped, and markGuideDone and showExitToast mark the
        // guide as done.
        mAdController = AdLoader2.create(
                this,
                StringResolver.resolve(""),
                null,
                this::onAdLoaded,
                this::showAppNameToast,
                this::onAdError,
                this::markGuideDone,
                this::showExitToast
        );
        mAdController.load();
    }

    /**
     * Returns null for a missing or empty list or an index out of range. Example: with 3
     * fragments, index 3 or -1 gives null.
     */
    private BaseFragment getFragment(int index) {
        if (mFragments == null ||
                mFragments.size() <= 0 ||
                index < 0 ||
                index > mFragments.size() - 1) {
            return null;
        } else {
            return mFragments.get(index);
        }
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(mCurrentTabIndex);
    }

    /**
     * Review or restricted mode uses the platform's default back handling, and a fragment that
     * consumes the press stops everything else.
     */
    @Override
    public void onBackPressed() {
        if (RestrictionState.isReviewMode() || RestrictionState.isRestricted()) {
            super.onBackPressed();
            return;
        }
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        // With no exit confirmation needed, the press goes straight to exitOrStay; otherwise the
        // branch depends on the device ROM reported by Rom.
        if (!ProviderRouter.getInstance().getExitProvider().isNeedExitConfirm()) {
            exitOrStay();
        } else if (Rom.INSTANCE.isXiaomiRom() || Rom.INSTANCE.isVivoRom()) {
            if (mShortcutShown) {
                exitOrStay();
            } else {
                ShortCutManager.INSTANCE.requestShortcut(this, false);
            }
            mShortcutShown = true;
        } else if (Rom.INSTANCE.isOppoRom()) {
            ProviderRouter.getInstance().getAppProvider().prepareShortcut(this);
            // Gives prepareShortcut 200 ms before handleShortcut checks whether a shortcut is
            // supported.
            ThreadUtils2.runDelayed(this::handleShortcut, 200);
        } else {
            ProviderRouter.getInstance().getAppProvider().showExitDialog(this, true, this::handleBack);
        }
    }

    /**
     * If the app provider reports no shortcut support, this behaves like the first-press and
     * later-press logic above; if support is reported, it exits or stays at once.
     */
    private void handleShortcut() {
        if (!ProviderRouter.getInstance().getAppProvider().isShortcutSupported(this)) {
            if (mShortcutShown) {
                exitOrStay();
            } else {
                ShortCutManager.INSTANCE.requestShortcut(this, false);
            }
            mShortcutShown = true;
        } else {
            exitOrStay();
        }
    }

    /**
     * A current fragment that refuses canFinish blocks closing completely.
     */
    @Override
    public void finish() {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            if (!fragment.canFinish()) {
                return;
            }
        }
        // Outside review and restricted mode, the first call shows a toast, and a second call
        // within 2000 ms finishes. Example: calls at t=0 and t=1.5 s show the toast and then
        // finish; a second call at t=3 s shows the toast again.
        if (!RestrictionState.isReviewMode() && !RestrictionState.isRestricted() && (System.currentTimeMillis() - mLastBackTime) > 2000) {
            Toast.makeText(this, StringResolver.resolve("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            mLastBackTime = System.currentTimeMillis();
        } else {
            finishActivity();
        }
    }

    /**
     * Calls super.finish directly, skipping the overridden finish checks, then resets screen flags
     * and the exit-dialog state.
     */
    public void finishActivity() {
        super.finish();
        ScreenFlagHelper.resetScreenFlags();
        ProviderRouter.getInstance().getAppProvider().setExitDialogShown(false);
    }

    @Override
    public void onPageSelectedIndex(int index) {

    }

    @Override
    public void onRewardClick() {
        checkGuideAndNavigate();
    }

    private void resetWithdrawFlag() {
        AdCoreManager.putString(StringResolver.resolve(""), "");
        mWithdraw = false;
    }

    /**
     * Request code 1 matches the guide screen started in checkGuideAndNavigate; request code 131
     * carries a picked image for the web page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            LogUtils2.log(StringResolver.resolve(""));
            // Whichever comes second, this result or onGuideDismissed, shows the guide ad, so the
            // ad appears only after both have happened.
            mGuideAdResult = true;
            if (mGuideAdShown && mGuideAd != null) {
                mGuideAd.show(this);
            }
        }
        if (requestCode == 131 && data != null) {
            // The picked image URI is loaded as a bitmap and passed on only when a listener exists
            // and loading gave a bitmap.
            Uri uri = data.getData();
            WebImageHelper imageHelper = WebImageHelper.instance;
            Bitmap bitmap = imageHelper.loadBitmap(uri);
            if (imageHelper.getListener() != null && bitmap != null) {
                imageHelper.getListener().onImageLoaded(bitmap);
            }
        }
        // Every result is also forwarded to UMShareAPI so that share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointThreeWithdrawSuccess(WithdrawSuccessEvent event) {
        if (event != null) {
            LogUtils2.log(StringResolver.resolve(""));
            NotifyHelper.INSTANCE.showWithdrawSuccess(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWebWithdraw(WebWithdrawEvent event) {
        LogUtils2.log(StringResolver.resolve("") + mWithdraw);
        if (event != null && mWithdraw) {
            resetWithdrawFlag();
        }
    }

    /**
     * Has no threadMode, so EventBus delivers it on the posting thread; a non-null tab name takes
     * priority over the tab id.
     */
    @Subscribe
    public void onSwitchTabEvent(SwitchTabEvent event) {
        if (event.getTabName() != null) {
            selectFragmentByName(event.getTabName());
        } else {
            selectTab(event.getTabId());
        }
    }

    /**
     * State for the guide ad: the ad itself, whether the started screen has returned, and whether
     * the ad loader has sent its first callback.
     */
    AdController mGuideAd = null;
    boolean mGuideAdResult = false;
    boolean mGuideAdShown = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepDialogEvent(StepDialogEvent event) {
        if (null != mPresenter) {
        }
    }

    /**
     * Before the guide is finished, this loads the guide ad, starts the guide screen for result
     * code 1 and sets a preference flag; afterwards it only records a guide skip in
     * SessionManager.
     */
    private void checkGuideAndNavigate() {
        if (mPresenter == null) {
            return;
        }
        if (!GuideRewardUtils.isFinishGuide()) {
            LogUtils2.log(StringResolver.resolve(""));
            showDialog();
            ARouter.getInstance().build(StringResolver.resolve(""))
                    .withString(StringResolver.resolve(""), StringResolver.resolve(""))
                    .navigation(this, 1);
            PreferenceUtils.putBoolean(StringResolver.resolve(""), true);
        } else {
            LogUtils2.log(StringResolver.resolve(""));
            SessionManager.setSkipGuide(true);
        }
        // Screen events are ignored in both branches.
        ScreenFlagHelper.setIgnoreScreenEvents(true);
    }

    /**
     * Any earlier guide ad is destroyed first, so repeated reward clicks keep only one loader
     * alive.
     */
    private void showDialog() {
        if (null != mGuideAd) {
            mGuideAd.destroy();
        }
        mGuideAd = AdLoader2.create(this, StringResolver.resolve(""), null,
                this::onGuideDismissed, MainActivity::onGuideAdShow, MainActivity::onGuideAdError,
                MainActivity::onGuideAdClick, MainActivity::onGuideAdClose);
        mGuideAd.load();
    }

    /**
     * These static callbacks only log, and return null as the Unit result of the Kotlin function
     * types AdLoader2 takes.
     */
    private static Unit onGuideAdShow() {
        LogUtils2.log(StringResolver.resolve(""));
        return null;
    }

    private static Unit onGuideAdError(String msg) {
        LogUtils2.log(StringResolver.resolve("") + msg);
        return null;
    }

    private static Unit onGuideAdClick() {
        LogUtils2.log(StringResolver.resolve(""));
        return null;
    }

    private static Unit onGuideAdClose() {
        LogUtils2.log(StringResolver.resolve(""));
        return null;
    }

    /**
     * Both ad controllers may be null when their load paths were skipped, so each one is checked
     * before destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mAdController) {
            mAdController.destroy();
        }
        if (null != mGuideAd) {
            mGuideAd.destroy();
        }
        SessionManager.reset();
    }

    /**
     * Sends a tracking event whose last value depends on the result of an AppUtils installed-app
     * check.
     */
    private void initShare() {
        EventTracker.track(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(AppUtils.isInstallAlipay(this) ? "" : "")
        );
    }

    /**
     * If tryExitNow is already waiting, the ad is shown now; otherwise it is only marked as loaded
     * for a later back press.
     */
    private Unit onAdLoaded() {
        if (mAdShowPending) {
            mAdController.show(this);
        } else {
            mAdLoaded = true;
        }
        return null;
    }

    /**
     * Shows the guide ad only when the guide screen has already returned; otherwise it sets
     * mGuideAdShown so that onActivityResult shows the ad later.
     */
    private Unit onGuideDismissed() {
        if (mGuideAdResult) {
            LogUtils2.log(StringResolver.resolve(""));
            mGuideAd.show(this);
        }
        mGuideAdShown = true;
        return null;
    }

    /**
     * Marks the guide as done and clears the skipped flag, so exitOrStay's 6 second rule applies.
     */
    private Unit markGuideDone() {
        mGuideDone = true;
        mGuideSkipped = false;
        return null;
    }

    /**
     * Any ad error message counts as a skipped guide.
     */
    private Unit onAdError(String msg) {
        mGuideSkipped = true;
        return null;
    }

    private Unit showAppNameToast() {
        Toast.makeText(this, StringResolver.resolve("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit showExitToast() {
        mGuideDone = true;
        Toast.makeText(this, StringResolver.resolve("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * A pending tab name takes priority and is cleared after use; otherwise the injected tab id is
     * selected.
     */
    private void processPendingTab() {
        if (mTabName != null) {
            selectFragmentByName(mTabName);
            mTabName = null;
        } else {
            selectTab(mTabId);
        }
    }

    /**
     * Exit-dialog callback, which hands the decision to exitOrStay.
     */
    private Unit handleBack() {
        exitOrStay();
        return null;
    }

    /**
     * Reports the tab title through AnalyticsReporter; a JSON failure is only printed.
     */
    private void reportTabTitle(String title) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringResolver.resolve(""), title);
            AnalyticsReporter.report(StringResolver.resolve(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * MainView callback that hands shortcut creation to ShortCutManager.
     */
    @Override
    public void addShortcut() {
        ShortCutManager.INSTANCE.addShortcut(this);
    }

    @Override
    public void onShortcutAdded() {
        LogUtils2.log(StringResolver.resolve(""));
        ShortCutManager.INSTANCE.notifyShortcutAdded(this);
    }

    @Override
    public void onOverlayChanged(boolean mask) {

    }
}
