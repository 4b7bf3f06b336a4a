/*
 * Covers the launch flow: LaunchActivity with its privacy dialog, the five AbPrivacyDialog
 * variants, the splash ad screen and the hot-start ad path. The launch helper starts the activity
 * and answers any dialog, clicking its first button to agree or its second to decline. It then
 * steps the main looper one second at a time until an activity with a component is started,
 * feeding back a cancelled result for any intent without a component along the way. Agreement is
 * read from the ProviderRouter's privacy provider, so after an agreeing launch a second launch
 * must show no dialog.
 */
package com.renrilin.stepward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renrilin.stepward.base.ActivityStackManager;
import com.renrilin.stepward.module.lauch.dialog.AbPrivacyDialog;
import com.renrilin.stepward.module.lauch.dialog.HaiYuanYuDialog;
import com.renrilin.stepward.module.lauch.dialog.LongLongDialog;
import com.renrilin.stepward.module.lauch.dialog.TanFengDialog;
import com.renrilin.stepward.module.lauch.dialog.YuHoAliasDialog;
import com.renrilin.stepward.module.lauch.dialog.ZhenZhenDialog;
import com.renrilin.stepward.module.main.MainActivity;
import com.xm.ark.adcore.core.AdWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HotStartService;
import unnamed.ProviderRouter;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts LaunchActivity, answers the privacy dialog if one shows, and returns the component the flow opens. */
    private String launch(Boolean answer) {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(app, LaunchActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AbPrivacyDialog dialog = (AbPrivacyDialog) ShadowDialog.getLatestDialog();
        // A dialog must show exactly when an answer was passed; passing null asserts that no
        // dialog appears.
        assertEquals(answer != null, dialog != null && dialog.isShowing());
        if (answer != null) {
            buttons(dialog.getWindow().getDecorView()).get(answer ? 0 : 1).performClick();
        }
        // Waits at most ten simulated seconds and returns null if no intent with a component is
        // started.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
            // An intent without a component is answered as cancelled, as though the started screen
            // had been dismissed, so the flow can carry on.
            if (next != null) {
                shadowOf(launch).receiveResult(next, Activity.RESULT_CANCELED, null);
            }
        }
        return null;
    }

    @Test
    public void agreeingRemembersTheAgreementAndOpensHome() {
        assertEquals(MainActivity.class.getName(), launch(true));
        assertTrue(ProviderRouter.getInstance().getPrivacyProvider().isPrivacyAgreed());
        // Reset so that getLatestDialog does not return the first launch's dialog during the
        // second launch.
        ShadowDialog.reset();
        assertEquals(MainActivity.class.getName(), launch(null));
    }

    @Test
    public void decliningGoesHomeWithoutRememberingIt() {
        assertEquals(MainActivity.class.getName(), launch(false));
        assertFalse(ProviderRouter.getInstance().getPrivacyProvider().isPrivacyAgreed());
    }

    @Test
    public void eachPrivacyDialogReportsAgreeAndDecline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (AbPrivacyDialog dialog : Arrays.asList(new TanFengDialog(activity), new ZhenZhenDialog(activity),
                new LongLongDialog(activity), new HaiYuanYuDialog(activity), new YuHoAliasDialog(activity))) {
            List<Boolean> answers = new ArrayList<>();
            // Each click must report its answer once and close the dialog; the listener returns
            // null because its callback type needs a return value.
            dialog.setOnResultListener(agreed -> { answers.add(agreed); return null; });
            // Round 0 clicks the first button and round 1 the second, so the answers must read
            // true, then false.
            for (int i = 0; i < 2; i++) {
                dialog.show();
                buttons(dialog.getWindow().getDecorView()).get(i).performClick();
                assertFalse(dialog.isShowing());
            }
            assertEquals(Arrays.asList(true, false), answers);
        }
    }

    @Test
    public void splashAdScreenOpensHome() {
        ActivityController<LaunchAdActivity> controller = Robolectric.buildActivity(LaunchAdActivity.class).setup();
        // Five seconds of looper time are enough for the splash screen to open home and finish
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void leavingTheAppReachesTheProviderAndHotStartShowsItsAdOnce() {
        ActivityController<LaunchAdActivity> controller = Robolectric.buildActivity(LaunchAdActivity.class).setup();
        Activity activity = controller.get();
        // Cleared first, so the assertion after stop shows that leaving the app set the flag
        // again.
        ActivityStackManager.isEnabled = false;
        controller.pause().stop();
        assertTrue(ActivityStackManager.isEnabled);
        HotStartService hotStart = ProviderRouter.getInstance().getHotStartService();
        hotStart.setActivityAdEnabled(activity.getLocalClassName(), true);
        // The first prepare stores the worker being shown; after the looper runs, a second prepare
        // must keep that same worker rather than load another, so the ad shows only once.
        hotStart.prepareActivityAd(activity);
        AdWorker shown = ActivityAdManager.INSTANCE.getAdWorkerRef().get();
        shadowOf(Looper.getMainLooper()).idle();
        hotStart.prepareActivityAd(activity);
        assertSame(shown, ActivityAdManager.INSTANCE.getAdWorkerRef().get());
    }

    /**
     * Collects every Button under the view, depth first and in child order, which fixes the
     * agree-then-decline indexing used above.
     */
    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
