/*
 * Opens AboutusActivity and checks its text views, the tap counter on the app name and the three
 * clickable rows that start at the follow item.
 */
package com.renrilin.stepward.module.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutusActivityTest {

    @Test
    public void showsNameAndCountsDownTaps() {
        AboutusActivity a = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        TextView name = a.findViewById(R.id.app_name_text);
        assertEquals("Step Reward", name.getText().toString());
        // The version and channel formats are hidden strings: the version line is the app name, the channel line is empty.
        assertEquals("Step Reward", ((TextView) a.findViewById(R.id.version_text)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.channel_text)).getText().toString());
        assertEquals("About us", ((TextView) a.findViewById(R.id.title_text)).getText().toString());

        // Four taps show nothing; the fifth brings the first toast, whose text counts the taps
        // still needed.
        for (int i = 0; i < 4; i++) {
            name.performClick();
        }
        assertEquals(0, ShadowToast.shownToastCount());
        name.performClick();
        assertEquals("3 more taps to show the channel", ShadowToast.getTextOfLatestToast());

        // The follow row and the two siblings after it in the same parent must each handle a
        // click; performClick returns true only when a click listener ran.
        View follow = a.findViewById(R.id.activity_aboutus_focus_wechat);
        ViewGroup root = (ViewGroup) follow.getParent();
        for (int i = 0; i < 3; i++) {
            assertTrue(root.getChildAt(root.indexOfChild(follow) + i).performClick());
        }
    }
}
