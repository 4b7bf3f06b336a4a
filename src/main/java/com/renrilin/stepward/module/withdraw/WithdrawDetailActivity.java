/*
 * Shows the withdraw detail web page in a WithDrawWebView, with a visible status bar set up by
 * StatusBarUtils and a title taken from a resolved string. initView attaches the bridge with this
 * activity as WithdrawPageCallback before passing the built URL to o00o0o, so JavaScript calls
 * routed by WithDrawWebInterface reach the callbacks here. Most callbacks forward to the web view
 * when it exists. openHomeTab launches another page and callPhone starts an intent for the number,
 * while login and the reward and title callbacks do nothing. onDestroy releases the web view and
 * clears the field.
 */
package com.renrilin.stepward.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.utils.StatusBarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.network.ApiFactory;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import unnamed.PageLauncher;

/**
 * 提现明细页面
 */
@Route(path = "/withdraw/detail")
public class WithdrawDetailActivity extends BaseActivity implements WithdrawPageCallback {

    /**
     * Null before initView and after onDestroy; the forwarding methods guard against both.
     */
    private WithDrawWebView webView;
    private TextView titleView;
    private View statusBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_title);
        statusBar = findViewById(R.id.bar_status_bar);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
		        onBackClick(v);
            }
        });
        // StatusBarUtils receives the bar_status_bar view found above; isStatusBarEnabled returns
        // true on this page, unlike WithdrawActivity.
        StatusBarUtils.setupStatusBar(this, statusBar);
        titleView.setText(StringResolver.resolve(""));

        webView = findViewById(R.id.with_draw_webview);
        // Pull to refresh is switched off before the bridge is attached and the URL is handed to
        // o00o0o.
        webView.enablePullToRefresh(false);
        webView.oO00o0Oo(this);
        webView.o00o0o(ApiFactory.buildUrl(StringResolver.resolve("")), true);
    }

	@SensorsDataInstrumented
	private void onBackClick(View view){
		// finish runs first, and the click is then reported to SensorsDataAutoTrackHelper.
		finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}


    @Override
    public void setTitleText(String title) {

    }

    @Override
    public String buildParamsJson() {
        // The bridge's getWithdrawSuccessParams returns this value to the page, so the page
        // receives null here.
        return null;
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean adTipBean) {

    }

    @Override
    public void showRewardView(AdModuleExcitationBean adTipBean) {

    }


    @Override
    public void updateTipStatus(int type) {

    }

    /**
     * JavaScript login requests have no effect on this page, whereas WithdrawActivity navigates
     * through ARouter.
     */
    @Override
    public void login() {

    }

    @Override
    public void onRewardResult(float amount, String text, long countNum) {


    }

    @Override
    public void openHomeTab() {
        // Called from the bridge's gotoSignPage Runnable; the activity is not finished afterwards.
        PageLauncher.launch(getApplicationContext(), StringResolver.resolve(""));

    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void enableOnBackPressed(boolean enableOnBackPressed) {
        // This null check, repeated in each forwarding method, makes calls that arrive before
        // initView or after onDestroy harmless.
        if (webView != null) {
            webView.enableOnBackPressed(enableOnBackPressed);
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean enableOnResumeOnPause) {
        if (webView != null) {
            webView.enableOnResumeOnPause(enableOnResumeOnPause);
        }
    }

    @Override
    public void enablePullToRefresh(boolean enablePullToRefresh) {
        if (webView != null) {
            webView.enablePullToRefresh(enablePullToRefresh);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enableReloadWhenLogin) {
        if (webView != null) {
            webView.enableReloadWhenLogin(enableReloadWhenLogin);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (webView != null) {
            webView.hideLoadingDialog();
        }
    }

    @Override
    public void hideLoadingPage() {
        if (webView != null) {
            webView.hideLoadingPage();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (webView != null) {
            webView.onRefreshComplete();
        }
    }

    @Override
    public void pullToRefresh() {
        if (webView != null) {
            webView.pullToRefresh();
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (webView != null) {
            webView.showLoadingDialog();
        }
    }

    @Override
    public void showLoadingPage() {
        if (webView != null) {
            webView.showLoadingPage();
        }
    }

	@Override
	public void callPhone(String phone) {
		dialPhone(phone);
	}

    @Override
    public void setActionButtons(String json) {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(webView != null){
			// Release happens after super.onDestroy; clearing the field turns later bridge
			// callbacks into no-ops.
			webView.oo0O0();
			webView = null;
		}

	}

	@Override
	public ViewGroup getNativeAdGroup() {
		return null;
	}

	@Override
	public ViewGroup getBannerContainer() {
		return null;
	}

	private void dialPhone(String phone) {
		Intent intent = new Intent();
		intent.setAction(StringResolver.resolve(""));
		// The phone string is appended to a resolved prefix as is; if no activity handles the
		// intent, startActivity throws ActivityNotFoundException.
		intent.setData(Uri.parse(StringResolver.resolve("") + phone));
		startActivity(intent);
	}
}
