/*
 * Shows the about-us screen routed at /main/AboutusPage. initView sets the status bar style, wires
 * click handlers through bindClickListeners, sets up the toolbar and fills the app name, version
 * and channel texts. Taps on the app name count down channelCount and, at zero, navigate through
 * ARouter. Each click handler ends by passing its view to SensorsDataAutoTrackHelper to record the
 * click.
 */
package com.renrilin.stepward.module.aboutus;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.utils.AppNavigator;
import com.renrilin.stepward.base.utils.ToolbarUtils;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.base.utils.AppUtils;
import com.renrilin.stepward.base.utils.StatusBarUtils;
import com.renrilin.stepward.databinding.ActivityAboutusBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.base.activity.AbstractActivity;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.functions.FunctionEntrance;

import java.util.Locale;

import unnamed.AnalyticsReporter;
import unnamed.ChannelUtils;

@Route(path = "/main/AboutusPage")
public class AboutusActivity extends
        AbstractActivity<ActivityAboutusBinding> {

    /**
     * Taps still needed: from 8, taps one to four drop it silently to 4, taps five to eight toast
     * 3, 2, 1, 0, and the ninth navigates.
     */
    private int channelCount = 8;

    private void showToast(String msg) {
        AppNavigator.showToast(getApplicationContext(), msg);
    }

    /**
     * 连续点击计数，归零后打开渠道页面
     */
    @SensorsDataInstrumented
    private void onVersionClicked(View view) {
        // At zero the count is no longer decremented, so every later tap navigates too.
        if (channelCount == 0) {
            ARouter.getInstance().build(StringResolver.resolve("")).navigation();
        } else if (--channelCount <= 3) {
            showToast(String.format(getString(R.string.show_channel_count), channelCount));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 检查文本填充状态
     */
    private void checkTextEmpty(TextView textView) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(textView.getText())) {
        }
    }

    @SensorsDataInstrumented
    private void onPrimaryTextClick(View view) {
        checkTextEmpty(binding.channelText);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondaryTextClick(View view) {
        checkTextEmpty(binding.secondaryText);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarStyle(this, false);
        bindClickListeners();
        ToolbarUtils.setupToolbar(this, binding.toolbarLayout);
        binding.appNameText.setText(getString(R.string.app_name));
        binding.titleBar.titleText.setText(R.string.setting_about_us);

        // Appends a resolved format pattern to the app name and fills it with this package's
        // version name; Locale.CHINA fixes formatting whatever the device locale.
        binding.versionText.setText(
                String.format(Locale.CHINA, getString(R.string.app_name) + StringResolver.resolve(""),
                        AppUtils.getVersionName(this, getPackageName())));

        binding.channelText.setText(String.format(Locale.CHINA,
                StringResolver.resolve(""), ChannelUtils.getChannel(this)));
        // Has to follow the earlier setText, because when the config flag is on this replaces that
        // app name text.
        if (ConfigUtils.isEnabled()) {
            binding.appNameText
                    .setText(StringResolver.resolve(""));
        }
        binding.hiddenSection.setVisibility(View.GONE);
    }

    private void bindClickListeners() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.secondaryText.setOnClickListener(this::onSecondaryTextClick);
        binding.appNameText.setOnClickListener(this::onVersionClicked);
        binding.channelText.setOnClickListener(this::onPrimaryTextClick);
    }

    @Override
    protected ActivityAboutusBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAboutusBinding.inflate(inflater);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only views with the activity_aboutus_focus_wechat id send the analytics report; other
        // ids only get the click tracked.
        if (v.getId() == R.id.activity_aboutus_focus_wechat) {
            StringResolver.resolve("");
            AnalyticsReporter.report(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void goToPrivacy(View v) {
        // Hands off to FunctionEntrance to open the policy page; the View argument is not read.
        FunctionEntrance.launchPolicyPage(this);
    }

    public void goToUserProtocol(View v) {
        FunctionEntrance.launchAgreementPage(this);
    }

}
