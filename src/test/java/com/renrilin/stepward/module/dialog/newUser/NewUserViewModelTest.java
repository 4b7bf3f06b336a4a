/*
 * Tests NewUserViewModel's network calls against a local TestServer, and tests NewUserConfig's
 * limit as read from the tool_preferences store. The reward request first gets a body with
 * rewardCoid 300. With that body removed, it must end in a value on the error LiveData.
 */
package com.renrilin.stepward.module.dialog.newUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renrilin.stepward.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewUserViewModelTest {
    private static TestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
    }

    /**
     * Returns true once any recorded request carries the birthday passed to submitUserInfo, which
     * is how the test sees that the submission reached the server.
     */
    private static boolean submitted() {
        return server.requests.stream().anyMatch(r -> r.contains("2000-01-01"));
    }

    @Test
    public void postsRewardThenError() throws Exception {
        NewUserViewModel model = new NewUserViewModel();
        // The endpoint path is hidden, so requests go to the base URL itself.
        server.bodies.put("", "{\"data\":{\"rewardCoid\":300}}");
        model.submitUserInfo("name", "2000-01-01");
        model.fetchReward(1, "2000-01-01", 5);
        // Both calls finish asynchronously, so the wait covers both the reward LiveData and the
        // submitted request.
        TestServer.waitFor(() -> model.getRewardLive().getValue() != null && submitted());
        assertEquals(300, model.getRewardLive().getValue().getRewardCoid());
        assertTrue(submitted());

        server.bodies.remove("");
        model.fetchReward(1, "2000-01-01", 5);
        TestServer.waitFor(() -> model.getErrorLive().getValue() != null);
        assertNotNull(model.getErrorLive().getValue());
    }

    @Test
    public void configLimitFollowsStoredValue() {
        assertEquals(5, NewUserConfig.INSTANCE.getLimit());
        // Storing 900 under the config key moves the limit from its default of 5 to 10.
        RuntimeEnvironment.getApplication().getSharedPreferences("tool_preferences", Context.MODE_PRIVATE)
                .edit().putInt("", 900).commit();
        assertEquals(10, NewUserConfig.INSTANCE.getLimit());
    }
}
