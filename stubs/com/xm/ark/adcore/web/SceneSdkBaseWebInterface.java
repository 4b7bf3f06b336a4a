// Stand-in for the ad SDK's JS bridge: page requests go to the page's container.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.xm.ark.base.common.IBaseWebViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import wendu.dsbridge.CompletionHandler;

public class SceneSdkBaseWebInterface {
    protected WeakReference<IBaseWebViewContainer> containerReference;

    public SceneSdkBaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        containerReference = new WeakReference<>(container);
    }

    public SceneSdkBaseWebInterface(Context context, WebView webView, SceneSdkWebView sceneSdkWebView) {
        this(context, webView, sceneSdkWebView.container);
    }

    @JavascriptInterface
    public void close(JSONObject object) throws JSONException {
        IBaseWebViewContainer container = containerReference.get();
        if (container != null) {
            container.close();
        }
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject object) throws JSONException {
        IBaseWebViewContainer container = containerReference.get();
        if (container != null) {
            container.enableOnResumeOnPause(object.optBoolean("enableOnResumeOnPause"));
        }
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject object) throws JSONException {
        IBaseWebViewContainer container = containerReference.get();
        if (container != null) {
            container.enableReloadWhenLogin(object.optBoolean("enableReloadWhenLogin"));
        }
    }

    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject object) throws JSONException {
    }

    @JavascriptInterface
    public void signRequestBody(JSONObject object, CompletionHandler handler) throws Exception {
    }
}
