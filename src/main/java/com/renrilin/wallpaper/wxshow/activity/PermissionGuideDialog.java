/*
 * Opens a small page on top of the calling activity that shows a guide message built around the
 * app name, and closes it when the confirm text is tapped.
 */
package com.renrilin.wallpaper.wxshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.wallpaper.R$id;
import com.renrilin.wallpaper.R$layout;
import com.renrilin.wallpaper.R$string;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 引导授权弹窗页
 */
public class PermissionGuideDialog extends AppCompatActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PermissionGuideDialog.class);
        activity.startActivity(intent);
    }

    private void initView() {
        TextView tvConfirm = findViewById(R$id.tv_confirm);
        tvConfirm.setOnClickListener(view ->
                onConfirmClick(view)
        );
        TextView tvContent = findViewById(R$id.tv_content);
        String content = StringResolver.resolve("") + getString(R$string.app_name) + StringResolver.resolve("");
        tvContent.setText(Html.fromHtml(content));
        // The two-argument fromHtml is available only from API 24 (N), so older versions fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvContent.setText(Html.fromHtml(content));
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_permission_guide_dialog);
        initView();
        afterInit();
    }

    private void afterInit() {
    }


}
