/*
 * Makes one call to each reporter with debug logging on and expects Robolectric's captured log to
 * hold three matching lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telravik.tool.utils.LogUtils2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StatisticsProxyTest {

    @After
    public void tearDown() {
        // @After runs even when the test fails, so debug logging is switched off for later tests.
        LogUtils2.setDebug(false);
    }

    @Test
    public void reportCallsReachTheirReporters() {
        LogUtils2.setDebug(true);
        StatisticsProxy.reportEvent("ev", "act", "tgt", 3, "d");
        StatisticsProxy.reportBasic("ev", "act", "tgt");
        // Tracked through the Sensors SDK; its log line uses a hidden tag and prefix ("").
        EventTracker.trackEvent("tap");
        // Messages are compared whole, so each reporter must join its arguments with single spaces
        // in call order.
        assertEquals(3, ShadowLog.getLogs().stream().filter(l -> l.msg.equals("ev act tgt 3 d")
                || l.msg.equals("ev act tgt") || (l.tag.isEmpty() && l.msg.equals("tap"))).count());
    }
}
