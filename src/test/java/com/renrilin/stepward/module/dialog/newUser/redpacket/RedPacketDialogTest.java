/*
 * Exercises RedPacketDialog, opened with a new_user extra, against a TestServer whose
 * newPeopleReward answer grants 5000, which the dialog shows as "0.50". One test checks the
 * unopened packet: its title, its ad slot and a countdown that ticks once a second and stops when
 * the dialog is closed. The other test presets red_packet_clicked, so the dialog goes straight to
 * the result view and hands back RESULT_FIRST_USER when the reward is received.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogTest {
    private static TestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
        server.bodies.put("newPeopleReward", "{\"data\":{\"rewardCoid\":5000}}");
    }

    /**
     * Builds the controller without driving its lifecycle, so each test chooses how far to move
     * it.
     */
    private ActivityController<RedPacketDialog> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketDialog.class).putExtra("", "new_user");
        return Robolectric.buildActivity(RedPacketDialog.class, intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsDownUntilClosed() throws Exception {
        // Not made visible: the window's frames would move the clock while the answer arrives.
        RedPacketDialog dialog = open().create().start().resume().get();
        // The countdown text stays empty until the reward answer has arrived and been shown.
        TestServer.waitFor(() -> !text(dialog, R.id.tv_countdown).isEmpty());
        assertEquals("0.50", text(dialog, R.id.tv_title));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_open).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fl_open_flow_ad).getVisibility());
        assertEquals("7", text(dialog, R.id.tv_countdown));
        // Two seconds of main-looper time take the countdown from 7 to 5, one step per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("5", text(dialog, R.id.tv_countdown));

        dialog.findViewById(R.id.btn_close).performClick();
        // After close, ten more seconds leave the text at 5, which shows that closing stops the
        // ticking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("5", text(dialog, R.id.tv_countdown));
    }

    @Test
    public void clickedPacketShowsResultAndReceives() throws Exception {
        // With the clicked flag set, the dialog skips the open view and shows the result once the
        // reward arrives.
        RuntimeEnvironment.getApplication().getSharedPreferences("tool_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("red_packet_clicked", true).commit();
        RedPacketDialog dialog = open().setup().get();
        TestServer.waitFor(() -> dialog.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_open).getVisibility());
        assertEquals("0.50", text(dialog, R.id.tv_subtitle));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.result_effect_view).getVisibility());

        // Receive finishes the dialog and hands RESULT_FIRST_USER back to the caller.
        dialog.findViewById(R.id.btn_receive).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(dialog).getResultCode());
    }
}
