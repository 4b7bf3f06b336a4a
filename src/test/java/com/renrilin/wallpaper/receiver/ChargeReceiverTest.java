/*
 * Checks that the registered ChargeReceiver ignores a battery-changed broadcast. The test delivers
 * one such broadcast and lets a second of main-looper time pass. It then confirms that nothing was
 * posted to the EventBus and that the static charging flag is still false. The test object
 * subscribes itself to EventBus only around the delivery, so it counts only messages posted during
 * that window.
 */
package com.renrilin.wallpaper.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.telravik.tool.core.bus.MessageBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargeReceiverTest {
    /**
     * Collects every MessageBus.Message that EventBus delivers while this object is registered.
     */
    public final List<MessageBus.Message> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageBus.Message m) {
        posted.add(m);
    }

    // Robolectric keeps statics from earlier tests' apps: start unregistered, as a new process does.
    @BeforeClass
    public static void freshProcess() {
        ChargeReceiver.unregister(new ContextWrapper(null));
    }

    // The actions it matches are hidden (""), so a battery intent reaches no branch: no bus post, no charge call.
    @Test
    public void batteryIntentReachesNoHiddenBranch() {
        BroadcastReceiver receiver = null;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Keeps a registered ChargeReceiver whose filter has at least one action. If several
            // match, the last one wins; if none match, receiver stays null and onReceive throws.
            if (w.broadcastReceiver instanceof ChargeReceiver && w.intentFilter.countActions() > 0) receiver = w.broadcastReceiver;
        }
        EventBus.getDefault().register(this);
        // Status 2 is BatteryManager.BATTERY_STATUS_CHARGING, and level 50 of scale 100 describes
        // a half-charged battery that is charging.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, 2)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100);
        receiver.onReceive(RuntimeEnvironment.getApplication(), battery);
        // Advancing the main-looper clock by a second lets any delayed posts run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventBus.getDefault().unregister(this);
        assertFalse(ChargeReceiver.charging);
        assertEquals(0, posted.size());
    }
}
