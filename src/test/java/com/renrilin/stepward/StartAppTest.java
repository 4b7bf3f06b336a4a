/*
 * Drives a first launch under Robolectric from the launcher alias activity to MainActivity.
 * Dialogs are answered by clicking their first button, and intents without a component are
 * cancelled. In each round the main looper is idled, then a new dialog is checked, then a newly
 * started activity, which is built in place of the current one. Each recorded screen prints its
 * visible texts and saves a numbered PNG under target/screens.
 */
package com.renrilin.stepward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renrilin.stepward.module.lauch.AliasMainActivity;
import com.renrilin.stepward.module.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.ApiServer;

/** Starts the app from its launcher as a user opens it, agrees on the privacy dialog, and records each screen up to home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    private static ApiServer api;
    /**
     * JUnit makes a new instance for each test, so numbering restarts at 1 in every test.
     */
    private int screen;

    /** The app's API server stand-in, set as the app's base URL before the app starts. */
    @BeforeClass
    public static void startApiServer() throws Exception {
        api = new ApiServer();
        System.setProperty("stepward.baseUrl", api.getBaseUrl());
    }

    @AfterClass
    public static void stopApiServer() {
        api.stop();
        // Cleared so that later test classes in the same JVM do not read this server's URL.
        System.clearProperty("stepward.baseUrl");
    }

    @Test
    public void firstRunReachesHome() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), AliasMainActivity.class);
        // setup drives the activity through create, start and resume, so its launch logic runs.
        Activity activity = Robolectric.buildActivity(AliasMainActivity.class, intent).setup().get();
        Dialog answered = null;
        // The loop runs at most 20 rounds of two simulated seconds each, and stops early once the
        // current activity is a MainActivity.
        for (int i = 0; i < 20 && !(activity instanceof MainActivity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the last dialog shown, so answered stops the same
            // dialog from being recorded and clicked again in later rounds.
            if (dialog != null && dialog != answered && dialog.isShowing()) {
                record("dialog", dialog.getWindow().getDecorView());
                answered = dialog;
                firstButton(dialog.getWindow().getDecorView()).performClick();
                continue;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("== system page: " + next.getAction());
                // An implicit intent names no activity to build, so a cancelled result is
                // delivered back to let the current activity carry on.
                shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
                continue;
            }
            // The current screen is recorded before it is replaced, so each image shows the
            // activity that started the next one.
            record(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A final copy for the lambda, because activity is reassigned in the loop.
        Activity home = activity;
        TestServer.waitFor(() -> home.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        record(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.main_tablayout)).getChildCount());
    }

    private void record(String name, View root) throws Exception {
        System.out.println("== screen " + (++screen) + ": " + name);
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Math.max keeps both sides at least 1, because createBitmap rejects a width or height of
        // zero from views that are not laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named by screen number and then name, for example 2-MainActivity.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // Button is a TextView, so button labels print too, while hidden or empty TextViews print
        // nothing.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static Button firstButton(View view) {
        // The search is depth-first in child order, so the first Button met wins, and null comes
        // back when the tree holds none.
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = firstButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
