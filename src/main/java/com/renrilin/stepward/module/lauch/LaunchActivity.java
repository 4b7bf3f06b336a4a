/*
 * Runs the app's launch screen: it shows a StartupView, hands control to a StartHandler whose
 * callback reaches completeStartup, and reacts to agreement changes through onAgreementChanged.
 * From there, handleLaunchFlow, requestAuthorization and requestPermissions decide which
 * permission steps run. Those steps end in navigateWhenResumed or navigateToMainActivity, which
 * starts the main screen and finishes this one. The fields privacyAccepted, isReturningUser and
 * permissions are shared state that steers these branches. pendingNavigation lets a navigation
 * requested while the activity is not resumed be carried out later in onResume.
 */
package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.ActivityStackManager;
import com.renrilin.stepward.base.utils.CommonApp;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.base.utils.EventTracker;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.base.utils.StatusBarUtils;
import com.renrilin.stepward.base.utils.WindowUtils;
import com.renrilin.stepward.business.ab.CommonABTestManager;
import com.renrilin.stepward.business.event.SystemActionEvent;
import com.renrilin.stepward.business.utils.SettingsPrefs;
import com.renrilin.stepward.module.dialog.guide.AgreementListener;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.presenter.ShortCutManager;
import com.renrilin.stepward.module.main.view.StartupView;
import com.renrilin.stepward.module.notify.NotifyHelper;
import com.renrilin.stepward.module.notify.PushManager;
import com.renrilin.stepward.module.notify.PushNotification;
import com.renrilin.stepward.module.wallpaper.PermissionChecker;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.bucket.AppBootstrap;
import com.telravik.tool.utils.LogUtils2;
import com.telravik.tool.utils.ThreadUtils2;
import com.book.step.StringResolver;
import com.heytap.msp.push.HeytapPushManager;
import com.telravik.tool.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AnalyticsReporter;
import unnamed.AppInitializer;
import unnamed.MainProvider;
import unnamed.ProviderRouter;
import unnamed.RestrictionState;
import unnamed.VideoRewardView;

/**
 * 启动界面
 */
@Route(path = "/launch/LaunchActivity")
public class LaunchActivity extends AppCompatActivity implements AgreementListener {
    /**
     * Resolved once when the class loads and exposed as a public constant.
     */
    public static final String lookupKey = StringResolver.resolve("");
    /**
     * Wall-clock milliseconds, written only in the new-user branch of completeStartup.
     */
    public static long launchStartTime;
    /**
     * Set true in onCreate; nothing in this class sets it back to false.
     */
    public static boolean isLaunched = false;
    private StartupView startupView;
    /**
     * Defaults to true until completeStartup overwrites it; initAppServices reads it to decide
     * whether the new-user setup runs.
     */
    private boolean isReturningUser = true;
    /**
     * Set by onAgreementChanged; onStartupFinished, requestPermissions, requestAuthorization and
     * onActivityResult all branch on it.
     */
    private boolean privacyAccepted = false;
    /**
     * Set by navigateWhenResumed when navigation must wait for RESUMED, and consumed and cleared
     * in onResume.
     */
    private boolean pendingNavigation = false;
    /**
     * Passed to PermissionX. It starts empty and is replaced with a one-entry list only for new
     * users, so a returning user's request carries an empty list.
     */
    private List<String> permissions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLaunched = true;
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setContentView(R.layout.activity_launch);
        AppInitializer.INSTANCE.initialize();
        // Registration is needed for onReceiveSystemActionEvent to receive events, and it is
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        PreferenceUtils.putBoolean(StringResolver.resolve(""), true);
        startupView = findViewById(R.id.startupview);
        // Reads the launch intent before the startup flow begins, so tracking and deep-link or
        // shortcut handling happen once per creation.
        handleIntentExtras();

        startupView.setFinishCallback(() -> {
            onStartupFinished();
        });
        // StartHandler is given this activity and a method reference. When it reports back,
        // onPrivacyConfirmedCallback forwards the returning-user flag to completeStartup.
        new StartHandler(this, this::onPrivacyConfirmedCallback).start(this);

        ActivityStackManager.isEnabled = ConfigUtils.getConfig();
        ProviderRouter.getInstance().getRouteBinder().attach(this);
    }

    /**
     * Navigates unless all of these hold: the guard is active, privacy is not accepted, the
     * permission is missing and the ROM is not modified. For example, active guard plus no
     * acceptance plus no permission plus an unmodified ROM goes to handleLaunchFlow; any other
     * combination navigates.
     */
    private void onStartupFinished() {
        StartupGuard guard = StartupGuard.INSTANCE;
        if (!guard.isActive()) {
            navigateWhenResumed();
            return;
        }
        if (privacyAccepted) {
            navigateWhenResumed();
            return;
        }
        if (!PermissionChecker.hasPermission(this) && !guard.isRomModified()) {
            handleLaunchFlow();
        } else {
            navigateWhenResumed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference to this activity that completeStartup sets for new users, so
        // the static field does not keep a destroyed activity.
        GuideRewardUtils.mNewUserListener = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onReceiveSystemActionEvent(SystemActionEvent event) {
        // Only reports an analytics event; the event's contents are not read.
        AnalyticsReporter.reportEvent(StringResolver.resolve(""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors the condition under which navigateWhenResumed sets the flag. Clearing it first
        // keeps a later resume from navigating twice.
        if (pendingNavigation && RestrictionState.isRestricted()) {
            pendingNavigation = false;
            navigateToMainActivity();
        }
    }

    @Override
    public void onAgreementChanged(boolean agreed) {
        LogUtils2.info(StringResolver.resolve(""), StringResolver.resolve("") + agreed);
        requestNotificationPermission();
        // Stored before handleLaunchFlow runs, because requestPermissions and requestAuthorization
        // read it on that path.
        privacyAccepted = agreed;

        if (agreed) {
            handleLaunchFlow();
        } else {
            // On decline, the startup view is shown and a push-permission request is scheduled
            // after 500 ms. Runtime permissions are requested only if the permission is already
            // held or the ROM is modified.
            showStartupView();
            scheduleDelayedPushPermission();
            if (PermissionChecker.hasPermission(this) || StartupGuard.INSTANCE.isRomModified()) {
                requestPermissions();
            }
        }
    }

    protected void completeStartup(boolean returningUser) {
        VideoRewardView.prepare(this);
        WindowUtils.helper.applyStatusBar(this, true);
        isReturningUser = returningUser;
        startupView.hide();
        CommonABTestManager.apply();

        // The provider may be null, so onAppLaunch is skipped when none is registered.
        MainProvider mainProvider = ProviderRouter.getInstance().getMainProvider();
        if (mainProvider != null) {
            mainProvider.onAppLaunch(this);
        }

        // Returning users get a notification channel and the startup view. New users get a start
        // timestamp, the one-entry permission list and registration as the new-user listener. Both
        // paths call initAppServices, after isReturningUser has been set.
        if (isReturningUser) {
            NotifyHelper.INSTANCE.registerChannel(this);
            initAppServices();
            startupView.show();
        } else {
            launchStartTime = System.currentTimeMillis();
            permissions = new ArrayList<>();
            permissions.add(StringResolver.resolve(""));
            GuideRewardUtils.mNewUserListener = this;
            initAppServices();

            Intent intent = new Intent(CommonApp.getInstance().getContext(), LaunchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    private void showStartupView() {
        startupView.show();
    }

    /**
     * Checks run in a fixed order. A pending or restricted privacy state navigates at once. A
     * modified ROM requests permissions and schedules the push request. A restricted ROM only
     * logs, without navigating here. Any other case goes to requestAuthorization.
     */
    private void handleLaunchFlow() {
        if (RestrictionState.isPrivacyPending() || RestrictionState.isRestricted()) {
            LogUtils2.info(StringResolver.resolve(""), StringResolver.resolve(""));
            navigateWhenResumed();
        } else {
            if (StartupGuard.INSTANCE.isRomModified()) {
                requestPermissions();
                scheduleDelayedPushPermission();
            } else {
                if (Rom.INSTANCE.isRestricted()) {
                    LogUtils2.info(StringResolver.resolve(""), StringResolver.resolve(""));
                } else {
                    requestAuthorization();
                }
            }
        }
    }

    private void requestNotificationPermission() {
        // The push library is touched only when privacy is neither pending nor restricted.
        if (!RestrictionState.isPrivacyPending() && !RestrictionState.isRestricted()) {
            HeytapPushManager.isSupportPush(this);
            HeytapPushManager.requestNotificationPermission();
        }
    }

    private void initAppServices() {
        // Assigns the logger's shared static tag, which affects all later LogUtils2 output.
        LogUtils2.TAG = StringResolver.resolve("");
        // New-user status and notification setup run only for new users, while the preference
        // below is written on both paths.
        if (!isReturningUser) {
            LogUtils2.log(StringResolver.resolve(""));

            GuideRewardUtils.requestNewUserStatus();

            setupNotifications();
        }
        PreferenceUtils.putBoolean(StringResolver.resolve(""), true);
    }

    /**
     * In the restricted state, starting the next screen waits until the lifecycle is at least
     * RESUMED. For example, a permission callback arriving while the activity is paused sets
     * pendingNavigation, and onResume then navigates. Outside that state, navigation happens
     * immediately.
     */
    private void navigateWhenResumed() {
        if (RestrictionState.isRestricted()) {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                navigateToMainActivity();
            } else {
                pendingNavigation = true;
            }
        } else {
            navigateToMainActivity();
        }
    }

    private void handleIntentExtras() {
        Intent intent = getIntent();
        // An else-if chain: only the first extra found is handled, so the order of the checks
        // decides which source is tracked.
        if (intent.hasExtra(StringResolver.resolve(""))) {
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            // The navigator is told about the deep link before the event is tracked. The tracked
            // title is whatever string the extra holds, or null.
            ProviderRouter.getInstance().getNavigator().onDeepLink(this);
            String pushTitle = intent.getStringExtra(StringResolver.resolve(""));
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    pushTitle,
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    null
            );
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    null
            );
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            String pushSource = intent.getStringExtra(StringResolver.resolve(""));
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    pushSource,
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    NotifyHelper.INSTANCE.getExtraData()
            );
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            // The shortcut branch delegates to ShortCutManager and records no tracking event.
            ShortCutManager.INSTANCE.handleShortcut(this);
        } else if (intent.hasExtra(StringResolver.resolve(""))) {
            AnalyticsReporter.reportEvent(StringResolver.resolve(""), StringResolver.resolve(""));
        }
    }

    public void navigateToMainActivity() {
        // The first path uses the main provider's launch intent. The second reuses this activity's
        // own intent, retargeted to MainActivity, so its extras carry over to the main screen.
        if (AppBootstrap.getConfig().getLaunchMode().equals(StringResolver.resolve("")) && (RestrictionState.isPrivacyPending() || RestrictionState.isRestricted())) {
            Intent mainIntent = ProviderRouter.getInstance().getMainProvider().getLaunchIntent(this);
            startActivity(mainIntent);
        } else {
            Intent mainIntent = getIntent();
            mainIntent.setClass(this, MainActivity.class);
            startActivity(mainIntent);

            if (mainIntent.hasExtra(StringResolver.resolve(""))) {
                EventTracker.track(
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        ""
                );

                String entryUrl = mainIntent.getStringExtra(StringResolver.resolve(""));
                // A missing or empty URL is normalised to an empty string before openPage, and the
                // item id defaults to 0 when its extra is absent.
                if (TextUtils.isEmpty(entryUrl)) {
                    entryUrl = "";
                }

                int itemId = mainIntent.getIntExtra(StringResolver.resolve(""), 0);
                ProviderRouter.getInstance().getNavigator().openPage(this, entryUrl, itemId, StringResolver.resolve(""));
            }
        }
        // Runs on both paths, so the launch screen does not stay in the back stack.
        finish();
    }

    public void requestPushPermission() {
        // On HeyTap ROMs, the navigator is prepared and the shortcut check runs 200 ms later.
        // Elsewhere, a privacy request is made with a callback that does nothing.
        if (Rom.INSTANCE.isHeytap()) {
            ProviderRouter.getInstance().getNavigator().prepare(this);
            ThreadUtils2.postDelayed(() -> createShortcutIfNeeded(), 200L);
        } else {
            ProviderRouter.getInstance().getNavigator().requestPrivacy(this, false, () -> null);
        }
    }

    /**
     * Matches the Kotlin function shape StartHandler expects by returning Unit, then delegates to
     * completeStartup through onPrivacyConfirmed.
     */
    public Unit onPrivacyConfirmedCallback(Boolean returningUser) {
        onPrivacyConfirmed(returningUser);
        return null;
    }

    private Unit onPrivacyConfirmed(Boolean returningUser) {
        completeStartup(returningUser);
        return null;
    }

    private void createShortcutIfNeeded() {
        // A home-screen shortcut is created only when the navigator reports no support for this
        // activity.
        if (!ProviderRouter.getInstance().getNavigator().isSupported(this)) {
            LogUtils2.info(
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
            ShortCutManager.INSTANCE.createShortcut(this, true);
        }
    }

    private void scheduleDelayedPushPermission() {
        // A 500 ms delay defers the push request to the main thread queue instead of running it
        // inline.
        ThreadUtils2.postDelayed(() -> requestPushPermission(), 500L);
    }

    private void requestPermissions() {
        // The startup view is shown only after acceptance. The request itself is skipped when the
        // restriction state equals the resolved value.
        if (privacyAccepted) {
            showStartupView();
        }
        if (!RestrictionState.getState().equals(StringResolver.resolve(""))) {
            com.permissionx.guolindev.PermissionX.init(this).permissions(permissions)
                    .request(
                            (allGranted, grantedList, deniedList) -> {
                                // Every outcome goes to onPermissionResult, whether or not the
                                // permissions were granted.
                                onPermissionResult(allGranted, grantedList, deniedList);
                            }
                    );
        }
    }

    private void requestAuthorization() {
        // If the permission is already held, runtime permissions are requested directly. Otherwise
        // the system request with code 10001 is launched, and its answer arrives in
        // onActivityResult.
        if (PermissionChecker.hasPermission(this)) {
            LogUtils2.info(StringResolver.resolve(""), StringResolver.resolve(""));
            if (privacyAccepted) {
                scheduleDelayedPushPermission();
            }
            requestPermissions();
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    null,
                    StringResolver.resolve(""),
                    null,
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
        } else {
            try {
                PermissionChecker.requestPermission(this, 10001);
                if (privacyAccepted) {
                    scheduleDelayedPushPermission();
                } else {
                    // Without acceptance, runtime permissions are requested right away rather than
                    // through the delayed push step.
                    requestPermissions();
                }
                EventTracker.track(
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        null,
                        StringResolver.resolve(""),
                        null,
                        StringResolver.resolve(""),
                        StringResolver.resolve("")
                );
            } catch (Exception e) {
                // If the request cannot be launched, nothing navigates from here. After
                // acceptance, it falls back to the delayed push request and the startup view.
                e.printStackTrace();
                if (privacyAccepted) {
                    scheduleDelayedPushPermission();
                    showStartupView();
                }
            }
        }
    }

    private void setupNotifications() {
        PushNotification.INSTANCE.init();
        PushManager.INSTANCE.register();
        // The notification is shown when the flag is true or when the key has never been written.
        if (SettingsPrefs.getPrefs(this).getBoolean(StringResolver.resolve(""), true)) {
            NotifyHelper.INSTANCE.showNotification(this);
        }
    }

    /**
     * Marks the checker and navigates whatever the outcome; the granted and denied lists are not
     * read.
     */
    private void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PermissionChecker.markGranted(this);
        navigateWhenResumed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 10001 is handled, which is the code requestAuthorization passes to
        // PermissionChecker.
        if (requestCode != 10001) {
            return;
        }

        // The grant is judged by rechecking PermissionChecker, not by resultCode.
        if (PermissionChecker.hasPermission(this)) {
            PermissionChecker.markGranted(this);
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    null,
                    StringResolver.resolve(""),
                    null,
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
        } else {
            EventTracker.track(
                    StringResolver.resolve(""),
                    StringResolver.resolve(""),
                    null,
                    StringResolver.resolve(""),
                    null,
                    StringResolver.resolve(""),
                    StringResolver.resolve("")
            );
        }

        // After acceptance, the flow continues through requestPermissions, whose callback
        // navigates; otherwise it navigates directly.
        if (privacyAccepted) {
            requestPermissions();
        } else {
            navigateToMainActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the launch screen and only reports an event.
        AnalyticsReporter.reportEvent(StringResolver.resolve(""));
    }
}
