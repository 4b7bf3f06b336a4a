/*
 * Checks that WidgetTransplantActivity reads an integer code from its intent, starts
 * LaunchActivity with the same code under the same resolved key, and finishes itself during
 * create.
 */
package com.tormevik.toolwidgets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.book.step.StringResolver;
import com.renrilin.stepward.module.lauch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTransplantActivityTest {
    @Test
    public void tapOpensLaunchActivityWithItsCodeAndFinishes() {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), WidgetTransplantActivity.class)
                .putExtra(StringResolver.resolve(""), 40);
        // Only create is run, because forwarding and finishing both happen in onCreate.
        WidgetTransplantActivity activity = Robolectric.buildActivity(WidgetTransplantActivity.class, tap).create().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the fallback, so reading 40 proves the code arrived under the same key.
        assertEquals(40, next.getIntExtra(StringResolver.resolve(""), 0));
        assertTrue(activity.isFinishing());
    }
}
