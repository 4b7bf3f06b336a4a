/*
 * Shows a full-screen tip dialog that the back key cannot close, so the user leaves only through
 * its confirm or close image. Confirm first sends reportValue, filled by the ARouter injector from
 * the launching intent, as a nested JSON event through o0OO0o. Both buttons then log a click
 * through AnalyticsReporter, finish the activity and record the click with
 * SensorsDataAutoTrackHelper, in that order.
 */
package com.renrilin.stepward.module.dialog.newUser;

import android.view.KeyEvent;
import android.view.View;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.o0OO0o;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsReporter;

@Route(path = "/main/Dialog/WheelTipDialogActivity")
public class WheelTipDialogActivity extends BaseActivity {
    @Autowired
    String reportValue;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from dismissing the dialog; every other key still reaches the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // don't allow the user escape
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_wheel_tip_btn).setOnClickListener(this::onConfirmClicked);
        findViewById(R.id.iv_wheel_tip_close).setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wheel_tip_dialog;
    }


    /**
     * Builds an outer object with one fixed key/value pair plus a nested object whose single field
     * is value, then passes the serialized string and the application context to o0OO0o.o0oOo0o0.
     * A JSONException is only printed, so no report goes out but the confirm click still closes
     * the dialog.
     */
    private void sendReport(String value) {
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put(StringResolver.resolve(""), StringResolver.resolve(""));
            JSONObject paramObj = new JSONObject();
            paramObj.put(StringResolver.resolve(""), value);
            eventObj.put(StringResolver.resolve(""), paramObj);
            o0OO0o.o0oOo0o0(getApplicationContext(), eventObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isTransitionDisabled() {
        return true;
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        AnalyticsReporter.report(StringResolver.resolve(""), StringResolver.resolve(""));
        finish();
        // finish() only schedules teardown, so the view is still usable for the tracking call that
        // follows it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        sendReport(reportValue);

        AnalyticsReporter.report(StringResolver.resolve(""), StringResolver.resolve(""));
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
