/*
 * Loads the main screen's tab list from the server, keeps it, and turns it into one fragment per
 * tab for the pager. loadData and retryLoad both report through MainView.onTabsLoaded, passing
 * null on failure while keeping any list loaded earlier. Lookups such as shouldBlockTab search
 * that stored list, so before the first successful load every tab id counts as absent. The current
 * tab index is kept here for the view, and start resets it to 0.
 */
package com.renrilin.stepward.module.main.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.view.MainView;
import com.renrilin.stepward.module.mine.AuroraMineFragment;
import com.renrilin.stepward.module.mine.DropMineFragment;
import com.renrilin.stepward.module.mine.TaurusMineFragment;
import com.telravik.tool.network.ApiFactory;
import com.telravik.tool.network.HttpClient;
import com.telravik.tool.network.response.IResponse;
import com.book.step.StringResolver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsReporter;
import unnamed.AppModuleService;
import unnamed.BasePresenter;
import unnamed.ProviderRouter;

public class MainPresenter extends BasePresenter<MainView> {
    /**
     * Tab ids that map to dedicated mine fragments; any other id gets a module fragment.
     */
    public static final int TAB_MINE_AURORA = 10;
    public static final int TAB_MINE_DROP = 11;
    public static final int TAB_MINE_TAURUS = 12;

    private List<MainTabBean> tabs;
    private int currentTabIndex;

    public MainPresenter(Activity activity, MainView view) {
        super(activity, view);
    }

    public void start() {
        currentTabIndex = 0;
    }

    public void loadData() {
        retryLoad(false);
    }

    public void retryLoad(boolean silent) {
        HttpClient.newRequest(ApiFactory.buildUrl("tabs")).execute(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> result) {
                tabs = result;
                view.onTabsLoaded(result, silent);
            }

            @Override
            public void onFailure(String code, String msg) {
                view.onTabsLoaded(null, silent);
            }
        });
    }

    public void onResume() {
    }

    public void setCurrentTabIndex(int index) {
        currentTabIndex = index;
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public boolean shouldInterceptTab(MainTabBean tab, Activity activity) {
        // Only whether the activity is finishing matters; the tab argument is not read.
        return activity.isFinishing();
    }

    public boolean shouldBlockTab(Activity activity, int tabId) {
        // True when the id is absent from the loaded list, which includes the time before any
        // load, while the list is still null.
        return indexOfTab(tabId) < 0;
    }

    public void trackTabSelected(String title) {
        AnalyticsReporter.report("main_tab_selected", title);
    }

    public boolean isTabCompleted(int tabId) {
        return false;
    }

    public boolean hasPendingTab() {
        return false;
    }

    public boolean isTabPending(int tabId) {
        return tabId != 0 && indexOfTab(tabId) > 0;
    }

    /**
     * Mine ids get their own fragment, and every other tab takes the next module slot in order,
     * counting only non-mine tabs. For ids [1, 10, 2, 3, 4] the result is the first module
     * fragment, AuroraMineFragment, the second, the third, then TabFragment, because the fourth
     * non-mine tab has no slot.
     */
    public ArrayList<BaseFragment> buildFragments(List<MainTabBean> tabList) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        AppModuleService moduleService = ProviderRouter.getInstance().getModuleService();
        int moduleIndex = 0;
        for (MainTabBean tab : tabList) {
            BaseFragment fragment;
            if (tab.getId() == TAB_MINE_AURORA) {
                fragment = new AuroraMineFragment();
            } else if (tab.getId() == TAB_MINE_DROP) {
                fragment = new DropMineFragment();
            } else if (tab.getId() == TAB_MINE_TAURUS) {
                fragment = new TaurusMineFragment();
            } else {
                if (moduleIndex == 0) {
                    fragment = moduleService.getFirstFragment();
                } else if (moduleIndex == 1) {
                    fragment = moduleService.getSecondFragment();
                } else if (moduleIndex == 2) {
                    fragment = moduleService.getThirdFragment();
                } else {
                    fragment = null;
                }
                moduleIndex++;
                // A module service that returns null for a slot also falls back to TabFragment, so
                // no entry in the list is ever null.
                if (fragment == null) {
                    fragment = new TabFragment();
                }
            }
            // Each fragment gets its tab id and title as arguments, under keys taken from
            // StringResolver.
            Bundle args = new Bundle();
            args.putInt(StringResolver.resolve(""), tab.getId());
            args.putString(StringResolver.resolve(""), tab.getTitle());
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * Linear search that returns the first matching position, or -1 when the list is null or holds
     * no such id.
     */
    private int indexOfTab(int tabId) {
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getId() == tabId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Fallback page that shows only the tab title, centered; it needs the arguments set in
     * buildFragments, because without them getArguments returns null.
     */
    public static class TabFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(inflater.getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(getArguments().getString(StringResolver.resolve("")));
            return title;
        }
    }
}
