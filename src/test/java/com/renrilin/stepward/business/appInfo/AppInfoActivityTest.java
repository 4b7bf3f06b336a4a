/*
 * Drives AppInfoActivity through Robolectric to check that its lock screen stays up when confirm
 * is pressed first with an empty code and then with a wrong one.
 */
package com.renrilin.stepward.business.appInfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    @Test
    public void staysLockedOnEmptyAndWrongCode() {
        AppInfoActivity a = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        View confirm = a.findViewById(R.id.btn_confirm);
        confirm.performClick();
        ((EditText) a.findViewById(R.id.et_code)).setText("1234");
        confirm.performClick();
        // Each rejected press shows one toast, one for the empty input and one for the wrong code,
        // and the info layout stays gone.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lock_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.info_layout).getVisibility());
    }
}
