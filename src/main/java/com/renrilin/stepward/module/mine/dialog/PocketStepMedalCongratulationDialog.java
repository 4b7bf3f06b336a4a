/*
 * Shows a centered dialog that picks a medal image and title from a progress number, with a
 * confirm button that dismisses it. The constructor inflates the layout and binds views before
 * styling the window. The static show method then maps the number to one of three tiers through
 * bindMedal and displays the dialog.
 */
package com.renrilin.stepward.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PocketStepMedalCongratulationDialog extends Dialog {
    private ImageView medalImage;
    private TextView titleText;
    public PocketStepMedalCongratulationDialog(@NonNull Context context) {
        super(context);
        initViews();
        applyWindowStyle();
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // WRAP_CONTENT in both directions with CENTER gravity sizes the window to its content in
        // the middle of the screen.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public static void show(Context context, int medalType) {
        PocketStepMedalCongratulationDialog dialog = new PocketStepMedalCongratulationDialog(context);
        // Must follow construction, because bindMedal writes to the views that initViews found.
        dialog.bindMedal(medalType);
        dialog.show();
    }

    private void initViews() {
        setContentView(R.layout.dialog_pocketstep_medal_congratulation);

        findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> onConfirmClick(v));
        titleText = findViewById(R.id.tv_title);
        medalImage = findViewById(R.id.iv_medal);
    }

    // Medal tier: below 21, 21 to 89, 90 and up
    private void bindMedal(int progress) {
        // Defaults are tier one, so only the two branches below override them. Tracing through: 20
        // or a negative value gives medal1, 21 and 89 give medal2, and 90 or more gives medal3.
        String title = StringResolver.resolve("");
        int src = R.mipmap.img_pocket_step_medal1;
        if (progress >= 21 && progress < 90) {
            title = StringResolver.resolve("");
            src = R.mipmap.img_pocket_step_medal2;
        } else if (progress >= 90) {
            title = StringResolver.resolve("");
            src = R.mipmap.img_pocket_step_medal3;
        }
        // The null guards let a missing view skip its update instead of throwing.
        if (medalImage != null) {
            medalImage.setImageResource(src);
        }

        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // Dismisses first, then records the click.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
