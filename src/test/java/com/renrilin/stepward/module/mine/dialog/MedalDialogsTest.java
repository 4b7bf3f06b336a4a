/*
 * Exercises the two pocket-step medal dialogs under Robolectric. Each test opens a dialog through
 * its static show method, picks it up with ShadowDialog.getLatestDialog, checks its content, and
 * closes it through the shared confirm helper. The congratulation test runs a table of inputs
 * against the medal image expected for each, which pins down both threshold edges.
 */
package com.renrilin.stepward.module.mine.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MedalDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Asserting isShowing before the click keeps a dialog that never opened from passing. The
     * second assertion proves the confirm button itself dismisses the dialog.
     */
    private static void confirm(Dialog d) {
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void checkDialogShowsThreeLinesAndCloses() {
        PocketStepMedalCheckDialog.show(activity, 2);
        Dialog d = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.tv_star1, R.id.tv_star2, R.id.tv_star3}) {
            assertNotNull(d.findViewById(id));
        }
        confirm(d);
    }

    @Test
    public void congratulationPicksMedalByThresholds() {
        // Each row pairs an input with its expected drawable. 20 gives medal1, 21 and 89 give
        // medal2, and 90 gives medal3, so each boundary is checked from both sides.
        int[][] cases = {{20, R.mipmap.img_pocket_step_medal1}, {21, R.mipmap.img_pocket_step_medal2},
                {89, R.mipmap.img_pocket_step_medal2}, {90, R.mipmap.img_pocket_step_medal3}};
        for (int[] c : cases) {
            PocketStepMedalCongratulationDialog.show(activity, c[0]);
            Dialog d = ShadowDialog.getLatestDialog();
            // getCreatedFromResId reports which resource the ImageView's drawable was built from,
            // so images are compared by resource id rather than by pixels.
            assertEquals(c[1], shadowOf(((ImageView) d.findViewById(R.id.iv_medal)).getDrawable()).getCreatedFromResId());
            confirm(d);
        }
    }
}
