/*
 * Builds a profile screen that shows either the signed-in user's nickname, avatar and sign-out
 * button, or a login button, and sends each row tap to a handler. onViewCreated looks up the
 * views, binds the listeners and loads the saved push flag. onResume then refreshes the user area
 * from UserManager each time the screen comes back, which relies on the views already being bound.
 * The push toggle lives in messagePushEnabled, is mirrored into the switch image and is written
 * back to PreferenceUtils on each tap, and every click path reports the tapped view to
 * SensorsDataAutoTrackHelper after its own work.
 */
package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.business.drawable.ImageLoader;
import com.telravik.tool.utils.PreferenceUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.o0OO0o;
import com.xm.ark.support.functions.FunctionEntrance;

import unnamed.ProtocolUrls;
import unnamed.UserManager;

public class AuroraMineFragment extends BaseFragment {

    /**
     * In-memory copy of the stored push preference: loadPushSetting seeds it, with false when
     * nothing is stored, and onPushSwitchClick flips it, so both the switch image and the stored
     * value follow this field.
     */
    private boolean messagePushEnabled;

    /**
     * These view fields are assigned in onViewCreated and stay null until then, so updateUserInfo
     * in onResume depends on onResume coming after view creation.
     */
    ImageView messagePushSwitch;
    TextView nicknameText;
    TextView signOutButton;
    FrameLayout logoutLayout;
    TextView loginButton;
    ImageView avatarImage;

    @Override
    public void openSettings() {
        // Runs the base behaviour first, then opens the settings screen through FunctionEntrance,
        // passing null as the second argument.
        super.openSettings();
        FunctionEntrance.launchSettingActivity(requireContext(), null);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, so the fragment does nothing of its own on back.
        return false;
    }

    /**
     * Left empty; the user area is refreshed in onResume and right after sign-out instead.
     */
    @Override
    public void onLoginStateChanged() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the layout without adding it to container,
        // leaving attachment to the fragment framework.
        return inflater.inflate(R.layout.fragment_aurora_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads user data on every resume, so changes made while this fragment was hidden
        // appear when it returns.
        updateUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nicknameText = view.findViewById(R.id.tv_nickname);
        signOutButton = view.findViewById(R.id.tv_sign_out_btn);
        logoutLayout = view.findViewById(R.id.fl_logout);
        loginButton = view.findViewById(R.id.tv_login_btn);
        avatarImage = view.findViewById(R.id.iv_avatar);
        messagePushSwitch = view.findViewById(R.id.iv_message_push);

        // loadPushSetting must run after the lookups above, because refreshPushSwitch writes to
        // messagePushSwitch.
        bindClickListeners(view);

        loadPushSetting();
    }

    /**
     * Most rows go to a named handler. The about and login entries instead navigate inline via
     * ARouter to a path from StringResolver and then log the click themselves.
     */
    private void bindClickListeners(View view) {
        view.findViewById(R.id.fl_feedback).setOnClickListener(v -> onFeedbackClick(v));
        view.findViewById(R.id.fl_user_protocol).setOnClickListener(v -> onUserProtocolClick(v));
        view.findViewById(R.id.fl_about_us).setOnClickListener(v -> {
            ARouter.getInstance().build(StringResolver.resolve("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.fl_policy_privacy).setOnClickListener(v -> onPrivacyPolicyClick(v));
        view.findViewById(R.id.tv_login_btn).setOnClickListener(v -> {
            ARouter.getInstance().build(StringResolver.resolve("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_sign_out_btn).setOnClickListener(v -> onSignOutClick(v));
        view.findViewById(R.id.fl_logout).setOnClickListener(v -> onLogoutClick(v));
        view.findViewById(R.id.fl_message_push).setOnClickListener(v -> onPushSwitchClick(v));
    }

    /**
     * The default of false means the switch shows off when no value has been stored yet.
     */
    private void loadPushSetting() {
        messagePushEnabled = PreferenceUtils.getBoolean(StringResolver.resolve(""), false);
        refreshPushSwitch();
    }

    /**
     * A user counts as present when either the nickname or the avatar URL is non-empty. For
     * example, an empty nickname with a set avatar URL still takes the signed-in branch and shows
     * an empty nickname text.
     */
    private void updateUserInfo() {
        boolean hasUser = !TextUtils.isEmpty(UserManager.getNickname()) || !TextUtils.isEmpty(UserManager.getAvatarUrl());
        if (hasUser) {
            loginButton.setVisibility(View.GONE);
            nicknameText.setText(UserManager.getNickname());
            nicknameText.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), avatarImage, UserManager.getAvatarUrl());
        } else {
            nicknameText.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            avatarImage.setImageResource(R.mipmap.icon_summore_avator);
        }
    }

    @SensorsDataInstrumented
    private void onLogoutClick(View view) {
        o0OO0o.o0O0O0O0(getActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View view) {
        openFeedback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUserProtocolClick(View view) {
        // Passes two string extras: a text formatted with the app name, and
        // ProtocolUrls.USER_PROTOCOL. The route, keys and format all come from StringResolver.
        ARouter.getInstance().build(StringResolver.resolve(""))
                .withString(StringResolver.resolve(""), String.format(StringResolver.resolve(""), getString(R.string.app_name)))
                .withString(StringResolver.resolve(""), ProtocolUrls.USER_PROTOCOL)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPrivacyPolicyClick(View view) {
        // Same route shape as onUserProtocolClick; only the URL extra differs, carrying
        // ProtocolUrls.PRIVACY_POLICY.
        ARouter.getInstance().build(StringResolver.resolve(""))
                .withString(StringResolver.resolve(""), String.format(StringResolver.resolve(""), getString(R.string.app_name)))
                .withString(StringResolver.resolve(""), ProtocolUrls.PRIVACY_POLICY)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSignOutClick(View view) {
        // Signing out before updateUserInfo lets the refresh read the post-sign-out nickname and
        // avatar at once, rather than waiting for the next resume.
        UserManager.signOut();
        updateUserInfo();
        ToastUtils.showShort(StringResolver.resolve(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPushSwitchClick(View view) {
        // Flips the flag, repaints the switch, then persists the new value so the next
        // loadPushSetting restores it. For example, stored false, then one tap, is shown as on and
        // saved as true.
        messagePushEnabled = !messagePushEnabled;
        refreshPushSwitch();
        PreferenceUtils.putBoolean(StringResolver.resolve(""), messagePushEnabled);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void refreshPushSwitch() {
        // The icon is the switch's only visual state and is derived solely from
        // messagePushEnabled.
        messagePushSwitch.setImageResource(messagePushEnabled ? R.mipmap.icon_switch_btn_on : R.mipmap.icon_switch_btn_off);
    }
}
