/*
 * Modal permission prompt built from a fixed layout with confirm and cancel buttons. It cannot be
 * dismissed by touching outside, and the back key is ignored, so only the two buttons close it.
 * Each button dismisses the dialog first, then calls the matching listener method if one was set,
 * then records the click for analytics. setListener can be called any time before a click, and a
 * null listener just skips the callback.
 */
package com.renrilin.stepward.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepward.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.common.CustomDialog;

/**
 * 权限弹窗
 */

public class AskPermissionDialog extends CustomDialog {

    private TextView confirmButton;
    private TextView cancelButton;
    private PermissionListener listener;


    public AskPermissionDialog(Context context) {
        super(context, R.layout.dialog_location_ask);
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // The views exist only after super.onCreate inflates the layout, so the lookups must come
        // after it.
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }


    @Override
    public void onBackPressed() {
        //返回键暂不做任何处理
    }

    /**
     * Dismisses before calling onCancel, so the callback runs with the dialog already closing. The
     * click is tracked even when no listener is set.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        //点击埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
        //点击埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Exactly one of the two methods is called per dialog, matching the button that was pressed.
     */
    public interface PermissionListener {
        void onConfirm();

        void onCancel();
    }
}
