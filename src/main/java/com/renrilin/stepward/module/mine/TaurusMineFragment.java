/*
 * Shows the user's "mine" page. It binds views from its layout, wires click handlers for login,
 * logout, health answers, privacy policy, user agreement and follow-us, and switches between
 * logged-in and logged-out views using UserManager data. refreshUserInfo recomputes login state on
 * each resume, after a sign-out, and when the page turns visible once its layout has been
 * requested. The click handlers read the userInfo snapshot that refreshUserInfo writes, so they
 * route to login only while that snapshot says logged out. Each handler ends by recording the
 * click with SensorsData.
 */
package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.utils.AdRouter;
import com.renrilin.stepward.business.drawable.ImageLoader;
import com.renrilin.stepward.business.fragment.BaseSimpleFragment;
import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.support.functions.FunctionEntrance;

import org.greenrobot.eventbus.EventBus;

import unnamed.ProtocolUrls;
import unnamed.BasePresenter;
import unnamed.MinePresenter;
import unnamed.UserManager;

public class TaurusMineFragment extends BaseSimpleFragment {

    private MinePresenter presenter;

    TextView coinText, nickNameText;

    LinearLayout logoutLayout;

    TextView logoutText, loginButton;

    /**
     * Login snapshot written only by refreshUserInfo. It stays null until the first refresh, and
     * the login handlers treat null as logged out.
     */
    private UserInfo userInfo;

    /**
     * Last value passed to setUserVisibleHint.
     */
    private boolean isUserVisible;

    ImageView avatarImage, backgroundImage;

    LinearLayout healthAnswerEntry, healthAnswerLayout, privacyPolicyLayout, followUsLayout, userAgreementLayout;

    /**
     * Bound to healthAnswerEntry. It runs openHealthAnswer first and then records the click.
     */
    @SensorsDataInstrumented
    private void onHealthAnswerClick(View view) {
        openHealthAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Must run after every view field is bound, because each listener is set on a field that would
     * otherwise be null. onViewCreated calls it last for that reason.
     */
    private void bindClickListeners() {

        healthAnswerEntry.setOnClickListener(v -> onHealthAnswerClick(v));

        // Local sign-out. It clears UserManager state, then refreshes at once so the views switch
        // to logged-out before the toast shows.
        logoutText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                UserManager.signOut();
                refreshUserInfo();
                ToastUtils.showShort(StringResolver.resolve(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Unlike logoutText, this hands off to AdCoreManager's logout screen and does not refresh
        // here. onResume picks up any change when the user comes back.
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                AdCoreManager.launchLogout(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Opens the login route only when the last refresh found no login. A tap while
                // logged in is only tracked.
                if (null == userInfo || !userInfo.isLogin()) {
                    ARouter.getInstance().build(StringResolver.resolve("")).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Repeats the login-button rule, so the background image also acts as a login target.
        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null == userInfo || !userInfo.isLogin()) {
                    ARouter.getInstance().build(StringResolver.resolve("")).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        healthAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                AdRouter.open(getContext(), StringResolver.resolve(""),
                        true, StringResolver.resolve("")
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Opens a route with two string extras: a pattern formatted with the app name, and
                // the privacy policy link from ProtocolUrls.
                ARouter.getInstance().build(StringResolver.resolve(""))
                        .withString(StringResolver.resolve(""), String.format(StringResolver.resolve(""), getString(R.string.app_name)))
                        .withString(StringResolver.resolve(""), ProtocolUrls.PRIVACY_POLICY).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        followUsLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(StringResolver.resolve(""))
                        .navigation();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        userAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Same route shape as the privacy policy handler; only the link differs
                // (USER_PROTOCOL).
                ARouter.getInstance().build(StringResolver.resolve(""))
                        .withString(StringResolver.resolve(""), String.format(StringResolver.resolve(""), getString(R.string.app_name)))
                        .withString(StringResolver.resolve(""), ProtocolUrls.USER_PROTOCOL).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Login is inferred from local profile data: true if either the nickname or the avatar URL is
     * non-empty. For example, an empty nickname with a non-empty avatar URL counts as logged in,
     * so loginButton hides and the nickname view shows blank text.
     */
    private void refreshUserInfo() {
        boolean isLogin = !TextUtils.isEmpty(UserManager.getNickname()) || !TextUtils.isEmpty(UserManager.getAvatarUrl());
        userInfo = new UserInfo(isLogin);
        if (isLogin) {
            loginButton.setVisibility(View.GONE);
            nickNameText.setText(UserManager.getNickname());
            nickNameText.setVisibility(View.VISIBLE);
            logoutText.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), avatarImage, UserManager.getAvatarUrl());
        } else {
            nickNameText.setVisibility(View.GONE);
            logoutText.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            // Resets to the default avatar so the previous user's loaded image does not stay on
            // screen after sign-out.
            avatarImage.setImageResource(R.mipmap.icon_summore_avator);
        }

    }

    @Override
    public void openSettings() {
        super.openSettings();
        // requireContext throws if the fragment is not attached when settings are opened.
        FunctionEntrance.launchSettingActivity(this.requireContext(), null);
    }


    private boolean enabled = true;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    boolean viewInitialized = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later visibility hint on this instance skips refreshing until getLayoutId
        // runs again.
        this.viewInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up a login or logout made on another screen, such as
        // the login route or the AdCoreManager logout screen.
        this.refreshUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter = new MinePresenter();
        this.coinText = view.findViewById(R.id.tv_coin);
        this.nickNameText = view.findViewById(R.id.nickNameTv);
        this.avatarImage = view.findViewById(R.id.avatarIv);
        this.logoutText = view.findViewById(R.id.logoutTv);
        this.loginButton = view.findViewById(R.id.login_btn_tv);
        this.healthAnswerEntry = view.findViewById(R.id.healthAnswerLl);
        this.logoutLayout = view.findViewById(R.id.ll_logout);
        this.backgroundImage = view.findViewById(R.id.bgIv);
        this.healthAnswerLayout = view.findViewById(R.id.ll_health_answer);
        this.privacyPolicyLayout = view.findViewById(R.id.privacyPolicyLl);
        this.followUsLayout = view.findViewById(R.id.ll_follow_us);
        this.userAgreementLayout = view.findViewById(R.id.userAgreementLl);
        this.bindClickListeners();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Setting this flag is a side effect that setUserVisibleHint depends on.
        this.viewInitialized = true;
        return R.layout.fragment_taurus_mine;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        // Both conditions are required. A hint can arrive before the layout has been requested,
        // and refreshUserInfo writes to view fields.
        if (this.isUserVisible && this.viewInitialized) {
            this.refreshUserInfo();
        }
    }

    @Override
    public void onFirstVisible() {
    }
}
