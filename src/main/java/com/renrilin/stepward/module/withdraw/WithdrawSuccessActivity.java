/*
 * Shows a withdraw-success screen as a web page inside WithDrawWebView, with a native back button
 * and a title. ARouter routes here and fills rewardAmount, orderNo and sourcePage from the Intent.
 * initView then loads the page with this activity as its container, and the page reads those
 * values back through buildParamsJson. Most container calls are passed on to the web view, while
 * the ad, tip and title hooks do nothing. onDestroy destroys the web view and drops it, so calls
 * made after that are ignored.
 */
package com.renrilin.stepward.module.withdraw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.network.ApiFactory;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsReporter;

@Route(path = "/withdraw/success")
public class WithdrawSuccessActivity extends BaseActivity implements WithdrawPageCallback {
    private WithDrawWebView webView;
    private TextView titleView;

    /**
     * The generated ARouter injector sets this from a long Intent extra; it stays 0 when the extra
     * is absent.
     */
    @Autowired
    long rewardAmount;
    @Autowired
    String orderNo;
    @Autowired
    String sourcePage;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.with_draw_webview);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackClick(v));

        webView.enablePullToRefresh(false);
        // This activity is attached as the page's container before the page loads, so container
        // calls from the page land here.
        webView.setContainer(this);
        webView.load(ApiFactory.buildUrl(StringResolver.resolve("")), true);

        titleView.setText(StringResolver.resolve(""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // Closes the screen first, then reports the click to Sensors Data auto-tracking.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each forwarding method below checks webView for null because onDestroy clears it; any call
     * made after destroy is dropped without effect.
     */
    @Override
    public void enablePullToRefresh(boolean enable) {
        if (webView != null) {
            webView.enablePullToRefresh(enable);
        }
    }

    @Override
    public void pullToRefresh() {
        if (webView != null) {
            webView.pullToRefresh();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (webView != null) {
            webView.onRefreshComplete();
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        if (webView != null) {
            webView.enableReloadWhenLogin(enable);
        }
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        if (webView != null) {
            webView.enableOnBackPressed(enable);
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        if (webView != null) {
            webView.enableOnResumeOnPause(enable);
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
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void close() {
        // close() and getActivity() let the page end this screen or reach the activity directly.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * On this screen the tip, reward, title and action-button hooks have no effect, and the ad
     * container getters return null.
     */
    @Override
    public void updateTipStatus(int status) {

    }

    @Override
    public void showRewardView(AdModuleExcitationBean data) {

    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean data) {

    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return null;
    }

    @Override
    public String buildParamsJson() {
        // The page reads this JSON. sourcePage goes through String.valueOf, so a null source
        // becomes the text "null" and the key is kept. A null orderNo is passed to put as it is,
        // which in org.json removes that key instead. rewardAmount is stored as a number. On a
        // JSONException the trace is printed, and the keys added so far are still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringResolver.resolve(""), String.valueOf(sourcePage));
            jsonObject.put(StringResolver.resolve(""), orderNo);
            jsonObject.put(StringResolver.resolve(""), rewardAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void login() {
        // Opens the login route through ARouter and leaves this screen open underneath.
        ARouter.getInstance().build(StringResolver.resolve("")).navigation();
    }

    @Override
    public void onRewardResult(float coin, String activityId, long times) {

    }

    @Override
    public void setTitleText(String title) {

    }

    @Override
    public void setActionButtons(String data) {

    }

    @Override
    protected void onDestroy() {
        // super runs first; then the web view is destroyed and the field is set to null, so the
        // null checks above stop any later forwarding.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void openHomeTab() {
        // Sends an analytics event, opens the target route with an int extra of 0, then finishes
        // this screen so that Back does not return to it.
        AnalyticsReporter.track(StringResolver.resolve(""), StringResolver.resolve(""));
        ARouter.getInstance().build(StringResolver.resolve(""))
                .withInt(StringResolver.resolve(""), 0)
                .navigation();
        finish();
    }

}
