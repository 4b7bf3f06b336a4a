/*
 * Tests LazyWxShowPermissionActivity and the PermissionGuideDialog it launches. open starts the
 * activity with an explicit component in the com.renrilin.stepward package. The tests cover the
 * shown texts, the lockscreen tick stored in MMVK, and the float-window flow. In that flow, a tick
 * opens overlay settings for a result and, after a delay, the guide. Once the permission is
 * granted, a pause and resume shows the box ticked.
 */
package com.renrilin.wallpaper.wxshow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.wallpaper.utils.MMVK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LazyWxShowPermissionActivityTest {

    private ActivityController<LazyWxShowPermissionActivity> open() {
        // setClassName with the package name gives the intent an explicit component, so
        // Robolectric resolves the activity in that package.
        return Robolectric.buildActivity(LazyWxShowPermissionActivity.class,
                new Intent().setClassName("com.renrilin.stepward", LazyWxShowPermissionActivity.class.getName())).setup();
    }

    @Test
    public void showsTextsAndStoresLockscreenTick() {
        Activity a = open().get();
        assertEquals("Step Reward", ((TextView) a.findViewById(R.id.content_text)).getText().toString());
        a.findViewById(R.id.cb_lockscreen).performClick();
        assertTrue(a.findViewById(R.id.cb_lockscreen).isSelected());
        // Each click flips both the checkbox's selected state and the stored boolean, so the
        // second click clears both.
        assertTrue(MMVK.INSTANCE.getBoolean(""));
        a.findViewById(R.id.cb_lockscreen).performClick();
        assertFalse(MMVK.INSTANCE.getBoolean(""));
    }

    @Test
    public void floatWindowTickOpensOverlaySettingsThenGuide() {
        ActivityController<LazyWxShowPermissionActivity> c = open();
        Activity a = c.get();
        a.findViewById(R.id.cb_float_window).performClick();
        // Settings are opened for a result, so the activity gets a callback when the user returns
        // from the system screen.
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The guide starts only after a delay, and 1500 ms of main-looper time is enough for it to
        // be launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent guide = shadowOf(a).getNextStartedActivity();
        assertEquals(PermissionGuideDialog.class.getName(), guide.getComponent().getClassName());
        ShadowSettings.setCanDrawOverlays(true);
        // After overlay permission is granted, the pause and resume cycle makes the activity check
        // the permission again and tick the box.
        c.pause().resume();
        assertTrue(a.findViewById(R.id.cb_float_window).isSelected());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Leaving with back sets no result, so the caller receives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void guideClosesOnConfirm() {
        Activity host = open().get();
        PermissionGuideDialog.start(host);
        // Building the guide from the intent that start produced gives it the same extras a real
        // launch would carry.
        Activity g = Robolectric.buildActivity(PermissionGuideDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Step Reward", ((TextView) g.findViewById(R.id.tv_content)).getText().toString());
        g.findViewById(R.id.tv_confirm).performClick();
        assertTrue(g.isFinishing());
    }
}
