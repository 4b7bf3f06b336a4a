/*
 * Checks that WheelTipDialogActivity ignores the back button and finishes only through its confirm
 * button or its close button.
 */
package com.renrilin.stepward.module.dialog.newUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelTipDialogActivityTest {

    @Test
    public void confirmAndCloseFinish() {
        WheelTipDialogActivity confirmed = Robolectric.buildActivity(WheelTipDialogActivity.class).setup().get();
        confirmed.onBackPressed();
        assertFalse(confirmed.isFinishing());
        confirmed.findViewById(R.id.iv_wheel_tip_btn).performClick();
        assertTrue(confirmed.isFinishing());
        // A zero enter-animation id means the transition that came with the confirm finish set no
        // enter animation.
        assertEquals(0, shadowOf(confirmed).getPendingTransitionEnterAnimationResourceId());

        // A fresh activity is needed, because the first one is already finishing.
        WheelTipDialogActivity closed = Robolectric.buildActivity(WheelTipDialogActivity.class).setup().get();
        closed.findViewById(R.id.iv_wheel_tip_close).performClick();
        assertTrue(closed.isFinishing());
    }
}
