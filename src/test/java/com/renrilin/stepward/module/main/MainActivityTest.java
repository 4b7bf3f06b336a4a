/*
 * Drives MainActivity against a TestServer whose tabs answer decides whether home shows its tab
 * bar and pager or its no-network page. Each test starts home through start, which sets or removes
 * the tabs body and waits for the loading layout to go. The @After step destroys the activity and
 * checks that it has left EventBus. The tests cover retry, tab switching by tap, by SwitchTabEvent
 * and by a new intent, the double back press, the withdraw notification and the launcher shortcut.
 */
package com.renrilin.stepward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.TestServer;
import com.renrilin.stepward.business.event.SwitchTabEvent;
import com.renrilin.stepward.business.event.WithdrawSuccessEvent;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.mine.AuroraMineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Two tabs, Steps with id 1 and Mine with id 10, from which the tests expect two tab views and
     * two pager pages.
     */
    private static final String TABS = "[{\"id\":1,\"title\":\"Steps\"},{\"id\":10,\"title\":\"Mine\"}]";
    private static TestServer server;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
    }

    /** Home leaves EventBus when it is destroyed. */
    @After
    public void destroy() {
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    /** Starts home as the launch flow does and waits until the tab list answer has been shown. */
    private MainActivity start(String tabs) throws Exception {
        // A null list removes the body, so the tabs request fails and the no-network page shows.
        if (tabs == null) {
            server.bodies.remove("tabs");
        } else {
            server.bodies.put("tabs", tabs);
        }
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity home = controller.get();
        TestServer.waitFor(() -> home.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        return home;
    }

    private static ViewPager pager(MainActivity home) {
        return home.findViewById(R.id.main_fragment_container);
    }

    @Test
    public void tabsFromTheServerFillTheTabBarAndPagerAndSurviveStopAndResume() throws Exception {
        MainActivity home = start(TABS);
        ViewGroup bar = home.findViewById(R.id.main_tablayout);
        assertEquals(2, bar.getChildCount());
        assertEquals("Mine", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.layout_no_network).getVisibility());
        assertEquals(2, pager(home).getAdapter().getCount());
        AuroraMineFragment mine = (AuroraMineFragment) ((MainSectionsPagerAdapter) pager(home).getAdapter()).getItem(1);
        // The Mine fragment must be attached with a view, and it must be resumed again after the
        // stop-and-restart cycle below.
        assertTrue(mine.isAdded() && mine.getView() != null);
        // The recorded request is the path followed by a space, with an empty body.
        assertTrue(server.requests.contains("tabs "));
        controller.pause().saveInstanceState(new Bundle()).stop().restart().resume();
        assertTrue(mine.isResumed());
    }

    @Test
    public void noNetworkPageThenRetryLoadsTheTabs() throws Exception {
        MainActivity home = start(null);
        View noNetwork = home.findViewById(R.id.layout_no_network);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        View retry = home.findViewById(R.id.no_network_retry_view);
        int asked = server.requests.size();
        retry.performClick();
        // Waits for the retry request, then gives the failed answer time to reach the main looper
        // before checking that the page is still shown.
        TestServer.waitFor(() -> server.requests.size() > asked);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        // Once the body exists, a second retry must hide the no-network page and fill the pager.
        server.bodies.put("tabs", TABS);
        retry.performClick();
        TestServer.waitFor(() -> noNetwork.getVisibility() == View.GONE);
        assertEquals(2, pager(home).getAdapter().getCount());
    }

    @Test
    public void tabSwitchesByTapEventAndIntent() throws Exception {
        MainActivity home = start(TABS);
        ViewGroup bar = home.findViewById(R.id.main_tablayout);
        bar.getChildAt(1).performClick();
        assertEquals(1, pager(home).getCurrentItem());
        assertTrue(bar.getChildAt(1).isSelected());
        // Index 0 with the title Steps switches back to the first page.
        EventBus.getDefault().post(new SwitchTabEvent(0, "Steps"));
        assertEquals(0, pager(home).getCurrentItem());
        // A new intent carrying the tab title Mine selects page 1.
        controller.newIntent(new Intent(home, MainActivity.class).putExtra("", "Mine"));
        assertEquals(1, pager(home).getCurrentItem());
    }

    @Test
    public void backTwiceLeavesWithTheToastBetween() throws Exception {
        MainActivity home = start(TABS);
        // The first back press shows a toast with the app name and keeps home open; the second one
        // finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withdrawEventPostsANotification() throws Exception {
        MainActivity home = start(TABS);
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        NotificationManager manager = home.getSystemService(NotificationManager.class);
        // Exactly one notification must be posted for one withdraw event.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void addShortcutRequestsALauncherShortcut() throws Exception {
        MainActivity home = start(TABS);
        // addShortcut must leave one pinned shortcut in the ShortcutManager.
        home.addShortcut();
        assertEquals(1, home.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }
}
