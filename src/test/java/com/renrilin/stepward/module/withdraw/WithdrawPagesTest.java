/*
 * Drives the withdraw, records and success pages under Robolectric and checks both their layout
 * and the JavaScript bridge each installs on its WebView. open starts a page for the caller's
 * intent, and web reaches the WebView as the first child of the with_draw_webview container.
 * bridge checks that the ApiFactory base URL was loaded and returns the object registered under
 * the name "bridge". Bridge methods are called through fromScript, which calls from a separate
 * thread the way page script does, then drains the main looper so any work the bridge posted has
 * run before the assertions.
 */
package com.renrilin.stepward.module.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.stepward.R;
import com.telravik.tool.network.ApiFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WithdrawPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A Runnable cannot throw checked exceptions, so this interface lets fromScript accept lambdas
     * that call JSONObject.put, which throws JSONException.
     */
    interface Call {
        void run() throws Exception;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass aims the caller's intent at the requested activity, so tests only supply
        // extras. setup then takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    private static ShadowWebView web(Activity page) {
        // The cast and getChildAt(0) rely on the WebView being the first view inside the
        // with_draw_webview container.
        return shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.with_draw_webview)).getChildAt(0));
    }

    /** The bridge the page's script sees; asserts it is the withdraw bridge and the page's URL was loaded. */
    private WithDrawWebInterface bridge(Activity page) {
        assertEquals(ApiFactory.getBaseUrl(app), web(page).getLastLoadedUrl());
        return (WithDrawWebInterface) web(page).getJavascriptInterface("bridge");
    }

    /** Calls the bridge as a script does: from the bridge's own thread, then runs the main looper. */
    private static void fromScript(Call call) throws Exception {
        // join waits for the call but does not rethrow what the worker thread threw. Exceptions
        // reach the caller when idle runs the main-thread work the call posted, and the
        // HandlerException check below relies on this.
        Thread thread = new Thread(() -> {
            try {
                call.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        thread.start();
        thread.join();
        // Runs whatever the bridge posted to the main thread, such as starting an activity or
        // finishing the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawPageLoadsFullScreen() {
        WithdrawActivity page = open(WithdrawActivity.class, new Intent());
        // Called only for its URL assertion; the returned bridge is not needed here.
        bridge(page);
        assertEquals(View.GONE, page.findViewById(R.id.title_nav).getVisibility());
    }

    @Test
    public void recordsPageHasTitleAndBackFinishes() {
        WithdrawDetailActivity page = open(WithdrawDetailActivity.class, new Intent());
        bridge(page);
        // A positive height rules out MATCH_PARENT (-1), WRAP_CONTENT (-2) and zero, so the
        // status-bar spacer has been given a concrete pixel height.
        assertTrue(page.findViewById(R.id.bar_status_bar).getLayoutParams().height > 0);
        assertTrue(page.findViewById(R.id.tv_title).isShown());
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void successPageAnswersItsExtrasAndDestroysItsWebView() throws Exception {
        // The extra keys are hidden (""), so the three values share one key and the JSON keeps the last one.
        WithdrawSuccessActivity page = open(WithdrawSuccessActivity.class, new Intent().putExtra("", 25L));
        // getWithdrawSuccessParams accepts a null argument and returns a JSON string built from
        // the launch extras. Parsing it and reading back 25 proves the extra was passed through.
        assertEquals(25L, new JSONObject(bridge(page).getWithdrawSuccessParams(null)).getLong(""));
        ShadowWebView web = web(page);
        // The shadow is captured before onDestroy so the WebView can still be checked after the
        // page tears down its layout.
        page.onDestroy();
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void successPageBridgeReachesItsActions() throws Exception {
        WithdrawSuccessActivity page = open(WithdrawSuccessActivity.class, new Intent());
        WithDrawWebInterface bridge = bridge(page);
        fromScript(() -> bridge.callPhone(new JSONObject().put("", "10086")));
        // The dial intent is started through the application, so it shows up in the application
        // shadow's list of started activities.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // The home tab's route is hidden (""): ARouter refuses it before the page can finish.
        assertThrows(HandlerException.class, () -> fromScript(() -> bridge.gotoSignPage(null)));
        // Because the route was refused, the page has not finished yet. That lets the next step
        // show that close alone finishes it.
        assertFalse(page.isFinishing());
        fromScript(() -> bridge.close(new JSONObject()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void withdrawPageBridgeDialsAndReloads() throws Exception {
        WithdrawActivity page = open(WithdrawActivity.class, new Intent());
        WithDrawWebInterface bridge = bridge(page);
        fromScript(() -> bridge.callPhone(new JSONObject().put("", "10086")));
        // Action and scheme are hidden (""): the number alone is the intent's data.
        assertEquals("10086", shadowOf(app).getNextStartedActivity().getDataString());
        // Both refresh paths reload the same WebView, so the shadow counts exactly two reloads.
        page.pullToRefresh();
        page.reload();
        assertEquals(2, web(page).getReloadInvocations());
    }
}
