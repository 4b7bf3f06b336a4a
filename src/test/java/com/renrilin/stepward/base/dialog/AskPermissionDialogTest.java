/*
 * Checks that the permission dialog ignores the back key and that its buttons reach the listener
 * and close it. Each show builds a new activity and dialog whose listener appends to one shared
 * buffer, so the buffer records the click order across dialogs.
 */
package com.renrilin.stepward.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renrilin.stepward.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AskPermissionDialogTest {
    private final StringBuilder answers = new StringBuilder();

    private AskPermissionDialog show() {
        AskPermissionDialog dialog = new AskPermissionDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setListener(new AskPermissionDialog.PermissionListener() {
            public void onConfirm() { answers.append("confirm "); }
            public void onCancel() { answers.append("cancel "); }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void buttonsReachTheListenerAndBackDoesNothing() {
        AskPermissionDialog dialog = show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // A second dialog is needed because the first was dismissed by its confirm click.
        show().findViewById(R.id.tv_cancel).performClick();
        assertEquals("confirm cancel ", answers.toString());
    }
}
