/*
 * Builds a profile screen that shows a medal image, medal name and drop count from the drop
 * service next to a user area, with one onClick dispatching every tap by view id. onViewCreated
 * binds views and listeners, then fills both the medal and user sections. onResume refreshes only
 * the user section, so medal data stays as first loaded unless the public updateMedalInfo is
 * called again. Sign-in state, sign-out and user data all come from UserManager.
 */
package com.renrilin.stepward.module.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.business.drawable.ImageLoader;
import com.renrilin.stepward.business.view.RoundImageView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.o0OO0o;
import com.xm.ark.support.functions.FunctionEntrance;

import java.text.MessageFormat;

import unnamed.ProtocolUrls;
import unnamed.ProviderRouter;
import unnamed.UserManager;

/**
 * “我的” 页面
 */
public class DropMineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View references set in bindViews; they are null until onViewCreated runs.
     */
    private ImageView medalImage;
    private TextView medalNameText;
    private TextView dropCountText;
    private TextView nicknameText;
    private RoundImageView avatarImage;
    private TextView loginButton;
    private TextView signOutButton;
    /**
     * Shown and hidden together with the sign-out button.
     */
    private View signOutDivider;

    @Override
    public void openSettings() {
        super.openSettings();
        FunctionEntrance.launchSettingActivity(requireContext(), null);
    }


    @Override
    public boolean onBackPressed() {
        // Always returns false, so the fragment does nothing of its own on back.
        return false;
    }

    @Override
    public void onLoginStateChanged() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drop_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only the user area on each resume; medal values are not reloaded here.
        updateUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    /**
     * Looks up the views and sets this fragment as their shared listener. The medal views are
     * found through the fragment's own findViewById rather than on view. Both sections are filled
     * at the end, so updateUserInfo runs here and again in onResume.
     */
    private void bindViews(View view) {
        avatarImage = view.findViewById(R.id.iv_avatar);
        avatarImage.setOnClickListener(this);
        loginButton = view.findViewById(R.id.tv_login_btn);
        loginButton.setOnClickListener(this);
        nicknameText = view.findViewById(R.id.tv_nickname);
        nicknameText.setOnClickListener(this);
        signOutButton = view.findViewById(R.id.tv_sign_out);
        signOutButton.setOnClickListener(this);
        signOutDivider = view.findViewById(R.id.view_sign_out_divide_line);

        view.findViewById(R.id.tv_feedback).setOnClickListener(this);
        view.findViewById(R.id.tv_user_protocol).setOnClickListener(this);
        view.findViewById(R.id.tv_policy_privacy).setOnClickListener(this);
        view.findViewById(R.id.tv_about_us).setOnClickListener(this);
        view.findViewById(R.id.tv_logout).setOnClickListener(this);

        medalImage = findViewById(R.id.iv_medal);
        medalNameText = findViewById(R.id.tv_medal_name);
        dropCountText = findViewById(R.id.tv_drop_count);
        updateMedalInfo();

        updateUserInfo();
    }

    private void updateUserInfo() {
        // Either a non-empty nickname or a non-empty avatar URL counts as a user. The divider
        // always follows the sign-out button's visibility.
        boolean hasUser = !TextUtils.isEmpty(UserManager.getNickname()) || !TextUtils.isEmpty(UserManager.getAvatarUrl());
        if (hasUser) {
            loginButton.setVisibility(View.GONE);
            nicknameText.setText(UserManager.getNickname());
            nicknameText.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.VISIBLE);
            signOutDivider.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), avatarImage, UserManager.getAvatarUrl());
        } else {
            nicknameText.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            signOutDivider.setVisibility(View.GONE);
            avatarImage.setImageResource(R.mipmap.icon_mine_drop_avatar);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int viewId = view.getId();
        // The avatar and login button navigate only when UserManager.isLoggedIn() is false; for a
        // signed-in user the tap is only logged. This check sits outside the chain below, so these
        // ids match none of its branches. A nickname tap matches nothing anywhere and is only
        // logged.
        if (viewId == R.id.iv_avatar || viewId == R.id.tv_login_btn) {
            if (!UserManager.isLoggedIn()) {
                ARouter.getInstance().build(StringResolver.resolve("")).navigation();
            }
        }

        // At most one branch runs per id. The protocol and privacy rows pass the same two extras
        // and differ only in the URL.
        if (viewId == R.id.tv_feedback) {
            openFeedback();
        } else if (viewId == R.id.tv_user_protocol) {
            ARouter.getInstance().build(StringResolver.resolve(""))
                    .withString(StringResolver.resolve(""), String.format(StringResolver.resolve(""), getString(R.string.app_name)))
                    .withString(StringResolver.resolve(""), ProtocolUrls.USER_PROTOCOL)
                    .navigation();
        } else if (viewId == R.id.tv_policy_privacy) {
            ARouter.getInstance().build(StringResolver.resolve(""))
                    .withString(StringResolver.resolve(""), String.format(StringResolver.resolve(""), getString(R.string.app_name)))
                    .withString(StringResolver.resolve(""), ProtocolUrls.PRIVACY_POLICY)
                    .navigation();
        } else if (viewId == R.id.tv_about_us) {
            ARouter.getInstance().build(StringResolver.resolve("")).navigation();
        } else if (viewId == R.id.tv_logout) {
            o0OO0o.o0O0O0O0(getActivity());
        } else if (viewId == R.id.tv_sign_out) {
            // Refreshing right after sign-out updates the user area at once. No toast is shown
            // here, unlike the other profile screen.
            UserManager.signOut();
            updateUserInfo();
        }
        // Logs every tapped id, including those that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void updateMedalInfo() {
        // Returns early when there is no context, because each drop service call below needs one.
        if (getContext() == null) return;

        // getDropService() is fetched three times, each call passing the same context.
        int drop = ProviderRouter.getInstance().getDropService().getDropNum(getContext());
        Drawable medalDrawable = ProviderRouter.getInstance().getDropService().getDropDrawable(getContext());
        String name = ProviderRouter.getInstance().getDropService().getMedalNameByDrop(getContext());
        medalImage.setImageDrawable(medalDrawable);
        medalNameText.setText(name);
        // If the resolved pattern uses a plain {0}, MessageFormat formats the int with the
        // locale's grouping; for example, 1234 shows as 1,234 in an English locale.
        dropCountText.setText(MessageFormat.format(StringResolver.resolve(""), drop));
    }
}
