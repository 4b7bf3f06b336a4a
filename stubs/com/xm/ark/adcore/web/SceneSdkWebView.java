// Stand-in for the ad SDK's web view: a container holding a real WebView with a JS bridge; page loading and refresh settings do nothing here.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xm.ark.base.common.IBaseWebViewContainer;

public class SceneSdkWebView extends FrameLayout {
    protected BridgeWebView oOO0o0o;
    protected SceneSdkBaseWebInterface oOO00ooO;
    IBaseWebViewContainer container;

    public SceneSdkWebView(Context context) {
        this(context, null);
    }

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        oOO0o0o = new BridgeWebView(context);
        addView(oOO0o0o, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void oO00o0Oo(IBaseWebViewContainer container) {
        this.container = container;
        oOO00ooO = new SceneSdkBaseWebInterface(getContext(), oOO0o0o, container);
        oOO0o0o.setJavascriptInterface(oOO00ooO);
    }

    public void setContainer(IBaseWebViewContainer container) {
        oO00o0Oo(container);
    }

    public void o00o0o(String url, boolean withHead) {
        oOO0o0o.loadUrl(url);
    }

    public void load(String url, boolean withHead) {
        o00o0o(url, withHead);
    }

    public void oo0O0() {
        if (oOO0o0o != null) {
            removeView(oOO0o0o);
            oOO0o0o.destroy();
            oOO0o0o = null;
        }
    }

    public void destroy() {
        oo0O0();
    }

    public void reload() {
        oOO0o0o.reload();
    }

    public void pullToRefresh() {
        reload();
    }

    public void onRefreshComplete() {
    }

    public void enablePullToRefresh(boolean enable) {
    }

    public void enableOnBackPressed(boolean enable) {
    }

    public void enableOnResumeOnPause(boolean enable) {
    }

    public void enableReloadWhenLogin(boolean enable) {
    }

    public void showLoadingDialog() {
    }

    public void hideLoadingDialog() {
    }

    public void showLoadingPage() {
    }

    public void hideLoadingPage() {
    }

    public static class BridgeWebView extends WebView {
        public BridgeWebView(Context context) {
            super(context);
            getSettings().setJavaScriptEnabled(true);
        }

        public void setJavascriptInterface(Object bridge) {
            addJavascriptInterface(bridge, "bridge");
        }
    }
}
