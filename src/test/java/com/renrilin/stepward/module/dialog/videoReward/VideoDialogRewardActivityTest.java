/*
 * Tests VideoDialogRewardActivity, opened with 30 as its extra, against a TestServer that records
 * each request as its path, a space and its body. The reward request must wait for the get-reward
 * tap and must carry 30 in each of base, multiplier and bonus. The page closes whether that
 * request succeeds or fails, ignores back, and finishes at once from its close icon.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.TestServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoDialogRewardActivityTest {
    private static TestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
    }

    private VideoDialogRewardActivity open() {
        // Every @Autowired extra of this page reads the hidden key "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDialogRewardActivity.class).putExtra("", 30);
        return Robolectric.buildActivity(VideoDialogRewardActivity.class, intent).setup().get();
    }

    @Test
    public void rewardIsRequestedAfterTheVideoThenCloses() throws Exception {
        // Cleared so that the checks below only see requests made by this test.
        server.requests.clear();
        server.bodies.put("reward/video", "{\"data\":{}}");
        VideoDialogRewardActivity activity = open();
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_award_coin)).getText().toString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // No reward request may exist before the button is pressed; back alone sends none.
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("reward/video")));

        activity.findViewById(R.id.ll_get_reward_btn).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        String request = server.requests.stream().filter(r -> r.startsWith("reward/video ")).findFirst().get();
        // Skips the 13 characters of "reward/video " to leave only the JSON body.
        JSONObject body = new JSONObject(request.substring(13));
        assertEquals(30, body.getInt("base"));
        assertEquals(30, body.getInt("multiplier"));
        assertEquals(30, body.getInt("bonus"));
    }

    @Test
    public void failedAnswerAndCloseButtonAlsoClose() throws Exception {
        // With no body registered the reward call does not succeed, yet the tap must still finish
        // the page.
        server.bodies.remove("reward/video");
        VideoDialogRewardActivity failed = open();
        failed.findViewById(R.id.ll_get_reward_btn).performClick();
        TestServer.waitFor(failed::isFinishing);
        assertTrue(failed.isFinishing());

        VideoDialogRewardActivity closed = open();
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
    }
}
