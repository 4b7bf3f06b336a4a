/*
 * Checks that AlipayAuthManager.authorize calls back at once with code -1 and shows one toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telravik.tool.auth.AuthOutcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthManagerTest {

    @Test
    public void withoutAlipayToastsAndAnswersMinusOne() {
        // A one-element array lets the lambda write the outcome, as it may only capture
        // effectively final locals.
        AuthOutcome[] outcome = new AuthOutcome[1];
        AlipayAuthManager.INSTANCE.authorize("info", o -> { outcome[0] = o; return Unit.INSTANCE; });
        assertEquals(-1, outcome[0].code);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
