/*
 * Tests CashWidget and WidgetRefreshScheduler under Robolectric against a local TestServer.
 * @Before swaps the AppWidgetManager's service for a proxy that turns provider-wide updates into
 * per-id updates, which ShadowAppWidgetManager can render. addWidget binds id 1 and sends the
 * update broadcast as a launcher would. The tests cover texts and tap intents for the time-of-day
 * layout, the display mode from a stored flag, the red-packet button's visibility from the
 * server's answer, and a 30-second refresh timer driven by a TestScheduler.
 */
package com.tormevik.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.appwidget.IAppWidgetService;
import com.book.step.StringResolver;
import com.renrilin.stepward.TestServer;
import com.telravik.tool.utils.PreferenceUtils;
import com.tormevik.toolwidgets.R;
import com.tormevik.toolwidgets.activity.WidgetTransplantActivity;
import com.tormevik.toolwidgets.service.WidgetRefreshScheduler;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class CashWidgetTest {
    private static TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager shadow = shadowOf(manager);
    private final ComponentName provider = new ComponentName(app, CashWidget.class);

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // Robolectric has no widget service behind updateAppWidget(ComponentName, ...): push to the provider's ids instead.
    @Before
    public void routeProviderUpdates() {
        // The proxy returns null for every IAppWidgetService call. It acts only on
        // updateAppWidgetProvider, forwarding those views to every id currently bound to the given
        // provider.
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IAppWidgetService.class}, (p, m, a) -> {
                    if (m.getName().equals("updateAppWidgetProvider")) {
                        manager.updateAppWidget(manager.getAppWidgetIds((ComponentName) a[0]), (RemoteViews) a[1]);
                    }
                    return null;
                }));
    }

    // The launcher binds a new widget and the system sends it the update broadcast.
    private View addWidget() {
        // Binding id 1 first means a redirected provider update finds {1} through
        // getAppWidgetIds(provider).
        shadow.bindAppWidgetId(1, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        // Delivers the broadcast and runs the provider's update, so the rendered view exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return shadow.getViewFor(1);
    }

    @Test
    public void updateShowsTextsAndTapsOpenTransplantWithCodes() {
        View view = addWidget();
        // The layout depends on the hour, and the test reads the same clock. From 12:00 it expects
        // tv_withdraw and one tap with code 90. At 9:00, for example, it expects tv_red and
        // tv_get_red, and three taps with codes 30, 40 and 50.
        boolean cash = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12;
        int[] texts = cash ? new int[]{R.id.tv_withdraw} : new int[]{R.id.tv_red, R.id.tv_get_red};
        int[] taps = cash ? new int[]{R.id.rl_root} : new int[]{R.id.ll_wx_scan, R.id.ll_zfb_scan, R.id.ll_red_packet};
        int[] codes = cash ? new int[]{90} : new int[]{30, 40, 50};
        for (int text : texts) {
            assertEquals(StringResolver.resolve(""), ((TextView) view.findViewById(text)).getText().toString());
        }
        // Each tap must start WidgetTransplantActivity with the code at the same index, so the
        // taps and codes arrays must stay in step.
        for (int i = 0; i < taps.length; i++) {
            view.findViewById(taps[i]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(WidgetTransplantActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(codes[i], started.getIntExtra(StringResolver.resolve(""), 0));
        }
    }

    @Test
    public void recordedFlagsKeepStandardStyle() {
        PreferenceUtils.putBoolean(StringResolver.resolve(""), true);
        // With the flag stored as true, the scheduler reports display mode 2.
        assertEquals(2, WidgetRefreshScheduler.INSTANCE.getDisplayMode());
    }

    @Test
    public void redPacketButtonHidesOnlyWhenReceived() throws Exception {
        shadow.bindAppWidgetId(1, provider);
        for (boolean received : new boolean[]{false, true}) {
            // Clearing the preferences each round removes the previous answer, so waitFor cannot
            // match a stale boolean.
            app.getSharedPreferences("tool_preferences", 0).edit().clear().commit();
            server.bodies.put("redpacket/status", "{\"data\":" + received + "}");
            // Pushes an initial standard view to id 1; the server's answer arrives asynchronously
            // and drives the next push.
            manager.updateAppWidget(1, CashWidget.ViewFactory.buildStandardView(app));
            // The answer is stored as a boolean under the (hidden) key, then the views are pushed.
            TestServer.waitFor(() -> app.getSharedPreferences("tool_preferences", 0).getAll().get(StringResolver.resolve("")) instanceof Boolean);
            // An answer of false leaves the button VISIBLE, and true hides it with GONE.
            assertEquals(received ? View.GONE : View.VISIBLE, shadow.getViewFor(1).findViewById(R.id.ll_red_packet).getVisibility());
        }
    }

    @Test
    public void timerBroadcastsEveryThirtySecondsFromEnabledUntilDisabled() {
        TestScheduler clock = new TestScheduler();
        // The computation scheduler becomes a manual clock, so 30 seconds pass instantly. Work on
        // the io scheduler runs inline on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
            shadowOf(Looper.getMainLooper()).idle();
            // Broadcasts sent so far, including the enabled one, are counted so that anything at a
            // later index comes from the timer.
            int sent = shadowOf(app).getBroadcastIntents().size();
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // The first broadcast after 30 seconds is the refresh, aimed at a component in the
            // app's own package.
            Intent refresh = shadowOf(app).getBroadcastIntents().get(sent);
            assertEquals(app.getPackageName(), refresh.getComponent().getPackageName());
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider));
            shadowOf(Looper.getMainLooper()).idle();
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // The total is the refresh plus the disabled broadcast. No further tick fired during
            // the 60 seconds after disabling, because two more ticks would have made it sent + 4.
            assertEquals(sent + 2, shadowOf(app).getBroadcastIntents().size());
        } finally {
            // Stopping the timer and resetting the plugins keeps the scheduler overrides and a
            // running timer from leaking into later tests.
            WidgetRefreshScheduler.INSTANCE.stopTimer();
            RxJavaPlugins.reset();
        }
    }
}
