package com.renrilin.stepward.module.main.view;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/**
 * Callbacks the main screen implements; onTabsLoaded receives null after a failed load, along with
 * the silent value from the request.
 */
public interface MainView {
    void onTabsLoaded(List<MainTabBean> tabBeanList, boolean silent);

    void onPageSelectedIndex(int index);

    void onRewardClick();

    void addShortcut();

    void onShortcutAdded();

    void onOverlayChanged(boolean mask);
}
