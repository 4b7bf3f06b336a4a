/*
 * Provides the web view used by the withdraw pages and, in oO00o0Oo, picks which JavaScript bridge
 * object is attached to oOO0o0o.
 */
package com.renrilin.stepward.module.withdraw;

import android.content.Context;
import android.util.AttributeSet;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.base.common.IBaseWebViewContainer;

public class WithDrawWebView extends SceneSdkWebView {

	public WithDrawWebView(Context context) {
		super(context);
	}

	public WithDrawWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void oO00o0Oo(IBaseWebViewContainer iContainer){
		if(oOO0o0o == null){
			return;
		}

		// A null container gets the plain SceneSdkBaseWebInterface with this view as third
		// argument; any non-null container must implement WithdrawPageCallback or the cast throws
		// ClassCastException.
		if (iContainer == null) {
			oOO00ooO = new SceneSdkBaseWebInterface(getContext(), oOO0o0o, this);
		}else{
			oOO00ooO =new WithDrawWebInterface(getContext(), oOO0o0o, (WithdrawPageCallback) iContainer);
		}

		/**
		 * 与js交互桥梁
		 */
		oOO0o0o.setJavascriptInterface(oOO00ooO);
	}
}
