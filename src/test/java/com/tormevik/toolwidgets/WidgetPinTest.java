/*
 * Tests the WidgetService from ProviderRouter as it pins CashWidget. ShadowAppWidgetManager
 * switches pin support on and off. The number of ids bound to the provider shows whether a pin
 * happened, and the continued counter shows how often the continuation ran. The service keeps a
 * pin-prompted flag, which the tests reset before each pinning sequence.
 */
package com.tormevik.toolwidgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.tormevik.toolwidgets.activity.WidgetGuideActivity;
import com.tormevik.toolwidgets.widgets.CashWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import kotlin.Unit;
import unnamed.ProviderRouter;
import unnamed.WidgetService;

@RunWith(RobolectricTestRunner.class)
public class WidgetPinTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager shadow = shadowOf(manager);
    private final ComponentName provider = new ComponentName(app, CashWidget.class);
    private final WidgetService service = ProviderRouter.getInstance().getWidgetService();
    /**
     * JUnit makes a new instance per test, so each test starts with a count of 0.
     */
    private int continued;

    private void pin(Activity activity) {
        // The continuation is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        service.checkAndPinWidget(activity, true, () -> {
            continued++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void pinFlowAsksOnceRecordsItAndContinues() {
        Activity activity = Robolectric.buildActivity(WidgetGuideActivity.class).setup().get();
        // The first call is unsupported, so nothing is pinned and the flow continues (1). The
        // second is supported, but the earlier call recorded the prompt, so there is still no
        // widget (2). After the flag is cleared, the third call adds one widget (3).
        service.setPinPrompted(false);
        shadow.setRequestPinAppWidgetSupported(false);
        pin(activity);
        shadow.setRequestPinAppWidgetSupported(true);
        pin(activity);
        assertEquals(0, manager.getAppWidgetIds(provider).length);
        service.setPinPrompted(false);
        pin(activity);
        assertEquals(1, manager.getAppWidgetIds(provider).length);
        assertEquals(3, continued);
    }

    @Test
    public void pinIfSupportedBelowAndroidPContinuesWithoutPinning() {
        int sdk = Build.VERSION.SDK_INT;
        // Reports API 27 for this call only. finally restores the real value even if the call
        // throws, because the static field outlives the test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        shadow.setRequestPinAppWidgetSupported(true);
        try {
            service.pinWidgetIfSupported(app, true, () -> {
                continued++;
                return Unit.INSTANCE;
            });
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(0, manager.getAppWidgetIds(provider).length);
        assertEquals(1, continued);
    }

    @Test
    public void pinWidgetIfNeededAddsOnlyWhenMissing() {
        shadow.setRequestPinAppWidgetSupported(true);
        service.pinWidgetIfNeeded(app);
        // The second call finds the widget already present and adds none, so the count stays at 1.
        service.pinWidgetIfNeeded(app);
        assertEquals(1, manager.getAppWidgetIds(provider).length);
    }

    @Test
    public void openGuideFromAppContextStartsGuideInNewTask() {
        // Started from the application context, the guide intent needs NEW_TASK, which is checked
        // below.
        service.openGuide(app, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetGuideActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
