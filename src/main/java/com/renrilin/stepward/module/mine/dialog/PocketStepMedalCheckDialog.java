/*
 * Shows a full-width dialog anchored to the bottom of the screen, with three star labels formatted
 * from a medal number and a confirm button that dismisses it. The constructor binds the views and
 * then styles the window. The static show method fills the labels before showing, so callers use
 * show rather than the constructor alone.
 */
package com.renrilin.stepward.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class PocketStepMedalCheckDialog extends Dialog {
    private TextView starOneText, starTwoText, starThreeText;

    public PocketStepMedalCheckDialog(@NonNull Context context) {
        super(context);
        initViews();
        applyWindowStyle();
    }

    public static void show(Context context, int medalType) {
        PocketStepMedalCheckDialog dialog = new PocketStepMedalCheckDialog(context);
        // Each label uses its own resolved pattern with the same medalType. Locale.CHINA fixes
        // number formatting regardless of the device locale.
        dialog.starOneText.setText(String.format(Locale.CHINA, StringResolver.resolve(""), medalType));
        dialog.starTwoText.setText(String.format(Locale.CHINA, StringResolver.resolve(""), medalType));
        dialog.starThreeText.setText(String.format(Locale.CHINA, StringResolver.resolve(""), medalType));
        dialog.show();
    }

    private void initViews() {
        setContentView(R.layout.dialog_pocketstep_medal_check);
        starOneText = findViewById(R.id.tv_star1);
        starTwoText = findViewById(R.id.tv_star2);
        starThreeText = findViewById(R.id.tv_star3);
        findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> onConfirmClick(v));
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        // A transparent window background leaves only the layout's own drawn shape visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT width combined with BOTTOM gravity spans the screen along its lower edge.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
