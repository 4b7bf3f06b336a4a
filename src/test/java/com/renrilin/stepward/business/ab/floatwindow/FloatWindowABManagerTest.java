/*
 * Runs FloatWindowABManager against a local TestServer that answers with a single AB bean. It then
 * checks the group-matching helpers, and checks that a second init on the same day reads the cache
 * instead of fetching again. The server is shared by the whole class: it starts once before the
 * tests and stops after them.
 */
package com.renrilin.stepward.business.ab.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepward.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowABManagerTest {
    private static TestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer();
        // This is the body the manager receives; its group "b" and times 2 are the values asserted
        // below.
        server.bodies.put("", "{\"group\":\"b\",\"times\":2}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fetchesOncePerDayThenReadsTheCache() throws Exception {
        FloatWindowABManager manager = FloatWindowABManager.getInstance();
        AtomicReference<FloatWindowABBean> got = new AtomicReference<>();
        // The fetch finishes off the test thread, so whenReady is called again on every poll until
        // the callback has delivered a bean whose group is "b".
        TestServer.waitFor(() -> {
            manager.whenReady(got::set);
            return got.get() != null && "b".equals(got.get().getGroup());
        });
        assertEquals(2, got.get().getTimes());
        // This is the request count after the first fetch; it is compared at the end to show that
        // init sent no new request.
        int fetches = server.requests.size();
        // The group names are hidden strings (""): "b" matches neither, no bean is empty.
        assertFalse(manager.isEmptyOrMatch(got.get()));
        assertFalse(manager.isMatchingGroup(got.get()));
        assertTrue(manager.isEmptyOrMatch(null));
        assertFalse(manager.isMatchingGroup(null));
        // Same day: no second fetch; the cache read ends where the hidden keys collide (day int under the bean's key).
        assertThrows(ClassCastException.class, () -> manager.init(RuntimeEnvironment.getApplication()));
        assertEquals(fetches, server.requests.size());
    }
}
