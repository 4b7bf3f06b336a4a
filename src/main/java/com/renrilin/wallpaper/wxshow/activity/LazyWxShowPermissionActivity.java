/*
 * Shows three toggles, for the floating window, background running and lockscreen, and decides on
 * back whether to report RESULT_OK. Tapping an unselected floating-window or background toggle
 * sends the user to system settings and sets a flag. On return, onResume reads the flags: it shows
 * a confirmation dialog for background running, or tracks whether overlay was granted, then
 * refreshes the toggles from live permission checks and MMVK. The lockscreen toggle only flips a
 * stored boolean. Huawei devices hide an option, let only the overlay permission decide the
 * result, and read background state from storage instead of the auto-start check.
 */
package com.renrilin.wallpaper.wxshow.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.base.utils.AppNavigator;
import com.renrilin.wallpaper.R$id;
import com.renrilin.wallpaper.R$string;
import com.renrilin.wallpaper.databinding.ActivityWxPermisisonBinding;
import com.renrilin.wallpaper.utils.EventTracker;
import com.renrilin.wallpaper.utils.MMVK;
import com.renrilin.wallpaper.utils.PermissionRequester;
import com.renrilin.wallpaper.view.ToastUtil;
import com.renrilin.wallpaper.view.dialog.NormalDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.book.step.StringResolver;
import com.imusic.ringshow.accessibilitysuper.permissionfix.PermissionChecker;
import com.imusic.ringshow.accessibilitysuper.util.AccessibilityHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.thread.ThreadUtils;

import unnamed.DeviceConfig;
import unnamed.PermissionCallback;

/**
 * 微锁屏开启相关权限页
 */
@Route(path = "/wallpaper/wxShowPermission")
public class LazyWxShowPermissionActivity extends AppCompatActivity implements View.OnClickListener {

    private boolean backgroundPermissionFlag = false;
    /**
     * Set before app settings are opened from the background toggle and cleared in onResume once
     * the dialog is shown, so the dialog appears on that single return only.
     */
    private boolean awaitingSettingsReturn = false;
    /**
     * Cleared in onResume after the overlay result has been tracked.
     */
    private boolean awaitingOverlayReturn = false; // 从悬浮窗设置页返回标记

    private void showPermissionGuide() {
        // Any exception from starting the guide page is ignored.
        try {
            PermissionGuideDialog.start(this);
        } catch (Exception ignored) {
        }
    }

    private ActivityWxPermisisonBinding binding;

    private void initView() {
        if (RomUtils.isHuawei()) {
            binding.huaweiOption.setVisibility(View.GONE);
        }
        // 保存
        binding.confirmButton.setOnConfirmListener(view ->
                onBackButtonClick(view)
        );
        binding.titleText.setText(StringResolver.resolve(""));
        binding.subtitleText.setText(StringResolver.resolve(""));
        binding.cbFloatWindow.setOnClickListener(this);
        binding.cbLockscreen.setOnClickListener(this);
        binding.cbBackground.setOnClickListener(this);
        String content = StringResolver.resolve("") + getString(R$string.app_name) + StringResolver.resolve("");
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older
        // versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.contentText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.contentText.setText(Html.fromHtml(content));
        }


    }

    @SensorsDataInstrumented
    private void onBackButtonClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // On Huawei only the overlay permission decides OK; elsewhere auto-start, accessibility
        // and overlay must all be granted. When the check fails no result is set, so the caller
        // gets the default canceled result.
        if (RomUtils.isHuawei()) {
            boolean hasOverlayPermission = PermissionChecker.isOverlayGranted(this);

            if (hasOverlayPermission) {
                setResult(Activity.RESULT_OK);
            }

        } else {
            if (PermissionChecker.isAutoStartGranted() && PermissionChecker.isAccessibilityEnabled(this)
                    && PermissionChecker.isOverlayGranted(this)) {
                setResult(Activity.RESULT_OK);
            }
        }
        finish();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R$id.cb_background) {
            // A selected toggle means the permission is already on, so only a toast is shown;
            // otherwise app settings are opened and the flag makes onResume show the follow-up
            // dialog.
            if (binding.cbBackground.isSelected()) {
                showAppNameToast();
            } else {
                EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""));
                awaitingSettingsReturn = true;
                AccessibilityHelper.openAppSettings(this, getPackageName(), true);
            }
        } else if (id == R$id.cb_float_window) {
            if (binding.cbFloatWindow.isSelected()) {
                showAppNameToast();
            } else {
                EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""));
                awaitingOverlayReturn = true; // 标记：从悬浮窗设置页返回
                PermissionRequester.request(this, 30001);
                // The guide page starts 500 ms later on slow devices and 1500 ms later otherwise,
                // after the permission request has been issued.
                ThreadUtils.runInUIThreadDelayed(() -> showPermissionGuide(), DeviceConfig.isSlowDevice() ? 500 : 1500);
            }
        } else if (id == R$id.cb_lockscreen) {
            // No system permission is involved here: the toggle flips first, the new state is
            // written to MMVK, and turning it off is also tracked.
            binding.cbLockscreen.setSelected(!binding.cbLockscreen.isSelected());
            if (binding.cbLockscreen.isSelected()) {
                MMVK.INSTANCE.putBoolean(StringResolver.resolve(""), true);
            } else {
                MMVK.INSTANCE.putBoolean(StringResolver.resolve(""), false);
                EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = ActivityWxPermisisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventTracker.trackPage(StringResolver.resolve(""));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The early return skips the refresh below, so after returning from app settings the
        // background toggle is set only by the dialog callbacks.
        if (awaitingSettingsReturn) {
            NormalDialog dialog = new NormalDialog(this);
            dialog.setTitle(StringResolver.resolve(""));
            dialog.setContent(StringResolver.resolve(""));
            dialog.setConfirmText(StringResolver.resolve(""));
            dialog.setCallback(new PermissionCallback() {
                @Override
                public void onConfirm() {
                    ActivityManager activityManager = (ActivityManager) getSystemService(StringResolver.resolve(""));
                    // Before Android P (API 28) this stays true, so the non-Huawei branch treats
                    // the app as restricted. Example: on API 26 with auto-start granted, the
                    // toggle is first selected and stored, then deselected and the page is opened,
                    // because the restricted branch runs after.
                    boolean isBackgroundRestricted = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        isBackgroundRestricted = activityManager.isBackgroundRestricted();
                    }
                    // On Huawei the user's confirmation alone marks background running as on.
                    if (RomUtils.isHuawei()) {
                        binding.cbBackground.setSelected(true);
                        MMVK.INSTANCE.putBoolean(StringResolver.resolve(""), true);
                    } else {
                        boolean autoStartGranted = PermissionChecker.isAutoStartGranted();
                        if (autoStartGranted) {
                            binding.cbBackground.setSelected(true);
                            MMVK.INSTANCE.putBoolean(StringResolver.resolve(""), true);
                        }
                        if (!isBackgroundRestricted) {
                            binding.cbBackground.setSelected(true);
                            MMVK.INSTANCE.putBoolean(StringResolver.resolve(""), true);
                        } else {
                            binding.cbBackground.setSelected(false);
                            AppNavigator.openPage(LazyWxShowPermissionActivity.this, StringResolver.resolve(""));
                        }
                    }
                }

                /**
                 * 拒绝
                 */
                @Override
                public void onDeny() {
                    // Denying deselects the toggle and opens the same page as the restricted case.
                    binding.cbBackground.setSelected(false);
                    AppNavigator.openPage(LazyWxShowPermissionActivity.this, StringResolver.resolve(""));
                }

                /**
                 * 关闭
                 */
                @Override
                public void onDismiss() {


                }
            });
            dialog.show();

            // Cleared here so that later resumes skip the dialog and do the normal refresh.
            awaitingSettingsReturn = false;
            return;
        } else if (awaitingOverlayReturn) {
            // 用户从悬浮窗设置页返回
            boolean granted = PermissionChecker.isOverlayGranted(this);
            EventTracker.trackResult(StringResolver.resolve(""), StringResolver.resolve(granted ? "" : ""));
            awaitingOverlayReturn = false;
        }

        // Every toggle is refreshed on each resume, so changes made in system settings show up
        // when the user comes back.
        binding.cbFloatWindow.setSelected(PermissionChecker.isOverlayGranted(this));
        binding.cbLockscreen.setSelected(MMVK.INSTANCE.getBoolean(StringResolver.resolve("")));

        if (RomUtils.isHuawei()) {
            binding.cbBackground.setSelected(MMVK.INSTANCE.getBoolean(StringResolver.resolve("")));
        } else {
            binding.cbBackground.setSelected(PermissionChecker.isAutoStartGranted());
        }


    }

    /**
     * Shown when a toggle that is already on is tapped; the message ends with the app's name.
     */
    public void showAppNameToast() {
        ToastUtil.show(StringResolver.resolve("") + Utils.getApp().getString(R$string.app_name));
    }
}
