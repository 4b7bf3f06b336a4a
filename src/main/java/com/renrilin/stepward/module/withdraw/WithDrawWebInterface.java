/*
 * Bridges JavaScript calls from the withdraw web page to its native host. Each bridge method takes
 * the container from containerReference and acts only if it implements WithdrawPageCallback.
 * Navigation, reward, phone and login requests are queued through ThreadUtil.runInUiThread, while
 * getWithdrawSuccessParams answers at once with buildParamsJson. JSON arguments are read before
 * queueing, so each Runnable captures only local values. The remaining overrides carry
 * @JavascriptInterface and delegate unchanged to SceneSdkBaseWebInterface.
 */
package com.renrilin.stepward.module.withdraw;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.book.step.StringResolver;
import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.base.common.IBaseWebViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThreadUtil;

import wendu.dsbridge.CompletionHandler;

/**
 * 提现页面与 JS 交互的接口
 */
@Keep
public class WithDrawWebInterface extends SceneSdkBaseWebInterface {

    public WithDrawWebInterface(Context context, WebView view, WithdrawPageCallback withdrawPageCallback) {
        super(context, view, withdrawPageCallback);
    }

    /**
     * 跳转到签到页面回调
     */
    @JavascriptInterface
    public void gotoSignPage(JSONObject object) {

        // The JSON argument is never read; the request only triggers openHomeTab on the container.
        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer iContainer = containerReference.get();
                // If the container is gone or is not a WithdrawPageCallback, the call is dropped
                // silently; the same guard is repeated in every bridge method.
                if (iContainer != null && iContainer instanceof WithdrawPageCallback) {
                    ((WithdrawPageCallback) iContainer).openHomeTab();
                }

            }
        }, false);

    }

    /**
     * 跳转到提现成功页面回调
     */
    @JavascriptInterface
    public void gotoSuccessPage(JSONObject object) {
        // A null payload ends the call before anything is queued, so no reward result is reported.
        if (object == null) {
            return;
        }
        // Missing or non-convertible fields fall back to 0.0, an empty title and 0, so a payload
        // of {} still reports amount 0.0 with count 0; the double is narrowed to float to match
        // onRewardResult.
        float amount = (float) object.optDouble(StringResolver.resolve(""), 0.0);
        String title = object.optString(StringResolver.resolve(""), "");
        long count = object.optLong(StringResolver.resolve(""), 0L);

        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer iContainer = containerReference.get();
                if (iContainer != null && iContainer instanceof WithdrawPageCallback) {
                    ((WithdrawPageCallback) iContainer).onRewardResult(amount, title, count);
                }

            }
        }, false);

    }

    /**
     * 获取提现成功页面的参数
     */
    @JavascriptInterface
    public String getWithdrawSuccessParams(JSONObject object) {
        // Runs on the caller's thread instead of being queued, because the string has to be
        // returned to the page; null comes back when no WithdrawPageCallback container is
        // available.
        IBaseWebViewContainer iContainer = containerReference.get();
        if (iContainer != null && iContainer instanceof WithdrawPageCallback) {
            return ((WithdrawPageCallback) iContainer).buildParamsJson();
        }
        return null;
    }

    /**
     * 打电话回调
     */
    @JavascriptInterface
    public void callPhone(JSONObject object) {
        if (object == null) {
            return;
        }
        // optString without a fallback yields an empty string when the key is absent, so callPhone
        // may receive an empty number.
        String phone = object.optString(StringResolver.resolve(""));

        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer iContainer = containerReference.get();
                if (iContainer != null && iContainer instanceof WithdrawPageCallback) {
                    ((WithdrawPageCallback) iContainer).callPhone(phone);
                }

            }
        }, false);

    }

    /**
     * 登录方法
     */
    @JavascriptInterface
    public void login(JSONObject object) {
        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer iContainer = containerReference.get();
                if (iContainer != null && iContainer instanceof WithdrawPageCallback) {
                    ((WithdrawPageCallback) iContainer).login();
                }
            }
        }, false);
    }

    @Override
    @JavascriptInterface
    public void close(JSONObject object) throws JSONException {
        super.close(object);
    }

    @Override
    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject object) throws JSONException {
        super.enableOnResumeOnPause(object);
    }

    @Override
    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject object) throws JSONException {
        super.enableReloadWhenLogin(object);
    }

    @Override
    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject object) throws JSONException {
        super.launchSceneSdkPage(object);
    }

    /**
     * Exposed through the bridge only by this override; the CompletionHandler is handed to the
     * base implementation unchanged.
     */
    @Override
    @JavascriptInterface
    public void signRequestBody(JSONObject object, CompletionHandler handler) throws Exception {
        super.signRequestBody(object, handler);
    }
}
