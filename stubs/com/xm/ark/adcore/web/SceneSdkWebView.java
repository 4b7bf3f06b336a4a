// Stand-in for the ad SDK's web view: a container holding a real WebView with a JS bridge; page flags are kept.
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
    private boolean pullToRefreshEnabled;
    private boolean onBackPressedEnabled;
    private boolean onResumeOnPauseEnabled;
    private boolean reloadWhenLoginEnabled;
    private boolean loadingDialogShown;
    private boolean loadingPageShown;
    private boolean refreshing;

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
        refreshing = true;
        reload();
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    public void enablePullToRefresh(boolean enable) {
        pullToRefreshEnabled = enable;
    }

    public void enableOnBackPressed(boolean enable) {
        onBackPressedEnabled = enable;
    }

    public void enableOnResumeOnPause(boolean enable) {
        onResumeOnPauseEnabled = enable;
    }

    public void enableReloadWhenLogin(boolean enable) {
        reloadWhenLoginEnabled = enable;
    }

    public void showLoadingDialog() {
        loadingDialogShown = true;
    }

    public void hideLoadingDialog() {
        loadingDialogShown = false;
    }

    public void showLoadingPage() {
        loadingPageShown = true;
    }

    public void hideLoadingPage() {
        loadingPageShown = false;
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
