// Stand-in for the ad SDK's web page container: what the SDK web view asks of its page.
package com.xm.ark.base.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

public interface IBaseWebViewContainer {
    void showExitRewardView(AdModuleExcitationBean adTipBean);

    void showRewardView(AdModuleExcitationBean adTipBean);

    void updateTipStatus(int type);

    void close();

    Activity getActivity();

    void enableOnBackPressed(boolean enable);

    void enableOnResumeOnPause(boolean enable);

    void enablePullToRefresh(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    void hideLoadingDialog();

    void hideLoadingPage();

    void onRefreshComplete();

    void pullToRefresh();

    void reload();

    void showLoadingDialog();

    void showLoadingPage();

    void setActionButtons(String json);

    ViewGroup getNativeAdGroup();

    ViewGroup getBannerContainer();

    default void callPhone(String phone) {
        getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
