/*
 * Checks the web launch chain. PageLauncher.launch opens an https URL in whichever activity
 * handles VIEW for that scheme. WebLaunchManager.launch refuses an empty URL by returning false
 * and starting nothing.
 */
package com.telravik.tool.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PageLauncher;

/** The app start chains the handlers that META-INF/services lists; a page URL goes along that chain. */
@RunWith(RobolectricTestRunner.class)
public class WebLaunchManagerTest {

    @Test
    public void viewableUrlOpensAndAnEmptyOneIsHandedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, startActivity fails for any intent no activity resolves. That
        // makes the browser registered below a required match for the VIEW intent.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browser");
        // Implicit startActivity needs the DEFAULT category on the handler, so the filter carries
        // it together with VIEW and the https scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        PageLauncher.launch(app, "https://example.org/page");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/page", opened.getDataString());
        // Other flags are masked out. NEW_TASK must be set because the page is started from an
        // application context, not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        assertFalse(new WebLaunchManager().launch(app, ""));
        // The https intent was already taken from the queue, so null here means the empty URL
        // started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
