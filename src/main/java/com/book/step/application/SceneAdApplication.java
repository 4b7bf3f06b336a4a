/*
 * Configures the ad SDK at application start by overriding hooks of BaseLaunchInitializer.
 * onCreate enables SDK logging and registers a login subscriber in every process, but stops there
 * outside the main process. In the main process it builds parameters with buildSceneAdParams and
 * passes them, with extra parameters and a logging callback, to oOO00ooO.o0o00oOo.
 * LoginEventSubscriber feeds o0OO0o.oo00OO00 a token from LoginEvent posts, and initRouter starts
 * the router service separately.
 */
package com.book.step.application;

import android.app.Application;
import android.text.TextUtils;

import com.renrilin.stepward.business.event.LoginEvent;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepward.business.utils.ApplicationHelper;
import com.renrilin.stepward.business.utils.SDKLogcatUtil;
import com.renrilin.stepward.module.logout.BeforeLogoutHandler;
import com.renrilin.stepward.module.main.MainActivity;
import com.telravik.tool.bucket.AppBootstrap;
import com.telravik.tool.network.ApiFactory;
import com.telravik.tool.router.RouterHolder;
import com.telravik.tool.utils.AppUtils2;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;
import com.noah.tool.launch.BaseLaunchInitializer;
import com.qq.e.R;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.o0OO0o;
import com.xm.ark.ext.o0oo00o;
import com.xm.ark.ext.oOO00ooO;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChannelUtils;
import unnamed.RestrictionState;
import unnamed.UserManager;

public class SceneAdApplication extends BaseLaunchInitializer {
    @Override
    public SceneAdParams buildSceneAdParams(Application application) {
        // Values come from the debug and test flags, the channel, restriction state, user id,
        // bucket id and the app_name resource. The test environment gives 0 to oo0oOOoO, and any
        // other environment gives 1. Two entries are lambdas, so the config value and request
        // parameters are read when they are invoked, not now. o0oOo0o0 receives MainActivity.class
        // twice, and the last entry is 1 only when the channel equals a resolved name.
        SceneAdParams.oO0Oo0oO builder = SceneAdParams.builder()
                .o00O0OoO(AppUtils2.isDebug())
                .o0oOo0o0(MainActivity.class)
                .oOooOOoo(BeforeLogoutHandler.class)
                .oo0oOOoO(AppUtils2.isTestEnvironment() ? 0 : 1)
                .oOO00ooO("")
                .o0oo00o("")
                .o00oOOOo(ChannelUtils.getChannel(application))
                .oO0OOOO(StringResolver.resolve(""))
                .OooO0Oo(201)
                .oo0000Oo(RestrictionState.getState())
                .o0000O00(application.getResources().getString(R.string.app_name))
                .oO0O00O0("")
                .oooOOO0(AppUtils2.isDebug())
                .o0o000oo(UserManager.getUserId())
                .ooOooo0O(StringResolver.resolve(""))
                .OooOooO("")
                .oOOOOo0(StringResolver.resolve(""))
                .oo00O0o("")
                .o0ooOO0O(AppBootstrap.getInstance().getBucketId())
                .o0oOoOOO("")
                .o00OOOO(() -> ApplicationHelper.getConfigValue(StringResolver.resolve(""), application))
                .ooooooOO(() -> ApiFactory.getRequestParams(application))
                .o0OoOO00(false)
                .oo00OOo(StringResolver.resolve(""))
                .ooO0oo0("")
                .ooO0oo("")
                .oOO0oO0("")
                .oOOOOoO("")
                .ooOOOoO0("")
                .oO0o0OoO("")
                .ooOoOoo0("")
                .oOO0o0OO("")
                .oOo000oo("")
                .o0O0O0O0("")
                .o0OoO0o0("")
                .oo00Oo(true)
                .oO000O(StringResolver.resolve(""))
                .oOOoOO0o(true)
                .o00o0o(true)
                .ooOOoO(StringResolver.resolve(""))
                .o0o00oOo("")
                .oOoOOoOO(StringResolver.resolve(""))
                .oo00000O("")
                .o0oOo0o0(MainActivity.class)
                .oooO(true)
                .oO0ooO00(Collections.singletonList(StringResolver.resolve("")))
                .o000o0o0(ChannelUtils.getChannel(application).equals(StringResolver.resolve("")) ? 1 : 0);
        // Two extra settings are added only when the channel equals one of two resolved names and
        // at least one of two resolved values is non-empty. getChannel is called again for each
        // comparison.
        if ((ChannelUtils.getChannel(application).equals(StringResolver.resolve(""))
                || ChannelUtils.getChannel(application).equals(StringResolver.resolve("")))
                && (!TextUtils.isEmpty(StringResolver.resolve(""))
                || !TextUtils.isEmpty(StringResolver.resolve("")))) {
            builder.oo0O0o0o(StringResolver.resolve(""))
                    .oOo000oO(StringResolver.resolve(""));
        }
        // Built after the optional settings, so they are included in the returned params.
        return builder.o0OOOO00();
    }


    @Override
    public void initRouter(Application application) {
        // A null application skips router setup without error.
        if (application != null) {
            RouterHolder.getInstance().getService().init(application, false);
        }
    }

    @Override
    public void onPostCreate(Application application) {
        super.onPostCreate(application);
    }
    @Override
    public void onCreate(Application application, boolean isMainProcess) {
        super.onCreate(application, isMainProcess);

        // Runs before the process check, as does the registration below, so both happen in every
        // process.
        SDKLogcatUtil.enable(SDKLogcatUtil.SdkType.SCENE);
        // A new subscriber is registered on each onCreate call, and no reference to it is kept.
        EventBus.getDefault().register(new LoginEventSubscriber());
        if (!isMainProcess) {
            return;
        }
        prepareSdk(application);

        o0oo00o extParams = new o0oo00o()
                .oo0000Oo(StringResolver.resolve(""))
                .ooO0oo0("");
        // The parameters are built afresh here, and the result callback only logs code, status and
        // message.
        oOO00ooO.o0o00oOo(application, buildSceneAdParams(application), extParams, ((code, status, msg) -> {
            LogUtils2.log(StringResolver.resolve("") + code + StringResolver.resolve("") + status + StringResolver.resolve("") + msg);
        }));
    }

    private void prepareSdk(Application application) {
    }
    public static final class LoginEventSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            // A null event is ignored.
            if (event == null) {
                return;
            }
            // Type 3 passes the token from a LoginResultBean payload, and type 4 passes an empty
            // string. Other types, or a type 3 event without that payload, change nothing.
            switch (event.getType()) {
                case 3:
                    if (event.getData() instanceof LoginResultBean) {
                        LoginResultBean bean = (LoginResultBean) event.getData();
                        if (bean != null) {
                            o0OO0o.oo00OO00(bean.getToken());
                        }
                    }
                    break;
                case 4:
                    o0OO0o.oo00OO00("");
                default:
                    break;
            }
        }
    }
}
