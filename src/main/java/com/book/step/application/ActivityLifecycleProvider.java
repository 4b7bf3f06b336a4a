/*
 * Receives activity lifecycle callbacks as a routed provider and decides when a return to the app
 * counts. onActivityCreated sets the static flag allowBackToApp from keywords in the class name
 * and stacks some activities. backToApp runs shouldSkipActivity, then restriction, guide and
 * launch gates, before firing the return handlers. leaveApp may clear the flag, re-enables the
 * stack manager and reports the move to background, so the flag carries state from one event to
 * the next backToApp call.
 */
package com.book.step.application;

import android.app.Activity;
import android.content.Context;

import com.renrilin.stepward.base.ActivityStackManager;
import com.renrilin.stepward.business.utils.AppLogger;
import com.renrilin.stepward.business.utils.AppSession;
import com.renrilin.stepward.module.appQuit.AppQuitUtils;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.lauch.StartupGuard;
import com.renrilin.stepward.module.main.MainActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityManagerProvider;
import unnamed.RestrictionState;

@Route(path = "/activity_manager/provider/mallProviderService")
public class ActivityLifecycleProvider implements ActivityManagerProvider {
    /**
     * Static, so all instances share it. While it is true, the next backToApp call is skipped, and
     * that skip also clears it.
     */
    public static boolean allowBackToApp = false;
    private List<Class<?>> ignoredClasses = new ArrayList<>();

    @Override
    public void init(Context context) {

    }

    /**
     * Returns true when the return event should be ignored. The checks run in order and stop at
     * the first hit, so the reflective hook and the flag win over any name test. Name tests use
     * String.contains, so a keyword matches anywhere in the local class name.
     */
    private boolean shouldSkipActivity(Activity activity) {
        // 反射检查
        if (reflectiveCheck(activity)) {
            return true;
        }
        // 标记位检查
        if (allowBackToApp) {
            return true;
        }
        // 类名关键字检查
        String className = activity.getLocalClassName();
        if (className.contains(StringResolver.resolve(""))) {
            AppLogger.log(StringResolver.resolve(""), StringResolver.resolve("") + className);
            return true;
        }

        // 黑名单关键字检查
        String[] blackList = new String[]{
                StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""),
                StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""),
                StringResolver.resolve(""), StringResolver.resolve("")
        };

        // Keywords are tried in array order, and the first substring match logs and ends the
        // search.
        for (String keyword : blackList) {
            if (className.contains(keyword)) {
                AppLogger.log(StringResolver.resolve(""), StringResolver.resolve("") + className);
                return true;
            }
        }

        // Reached only when no check matched, so this activity counts as a real return.
        AppLogger.log(StringResolver.resolve(""), StringResolver.resolve("") + className);
        return false;
    }

    /**
     * Invokes a static method, looked up by resolved class and method names, that takes the
     * Activity and returns a boolean. It is consulted only for activities whose class name
     * contains the app's package name. Each caught lookup or invocation exception is printed and
     * read as false, so the return goes ahead.
     */
    private boolean reflectiveCheck(Activity activity) {
        if (activity.getClass().getName().contains(activity.getPackageName())) {
            try {
                return (boolean) Class.forName(StringResolver.resolve(""))
                        .getMethod(StringResolver.resolve(""), Activity.class)
                        .invoke(null, activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return false;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return false;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 返回当前应用（应用内部）
     */
    @Override
    public void backToApp(Activity activity) {

        LogUtils2.log(AppSession.TAG + StringResolver.resolve("") + activity.getLocalClassName());

        // A skip clears the flag, so one flagged creation suppresses just one return event.
        if (shouldSkipActivity(activity)) {
            allowBackToApp = false;
            return;
        }

        LogUtils2.log(AppSession.TAG + StringResolver.resolve("") + RestrictionState.isRestricted() + StringResolver.resolve("") + !GuideRewardUtils.isFinishGuide() + StringResolver.resolve("") + StartupGuard.INSTANCE.isLaunching());

        // These gates return without touching the flag or the stack manager, leaving both as they
        // were for the next call.
        if (RestrictionState.isRestricted()) {
            return;
        }
        if (!GuideRewardUtils.isFinishGuide()) {
            return;
        }
        if (StartupGuard.INSTANCE.isLaunching()) {
            return;
        }

        // leaveApp sets isEnabled back to true, so the two callbacks toggle it.
        allowBackToApp = false;
        ActivityStackManager.isEnabled = false;

        GuideRewardUtils.backToApp();
        AppQuitUtils.onAppForeground(activity);
        // Set before AppSession.onBackToApp is called.
        AppSession.fromMainActivity = (activity instanceof MainActivity);
        AppSession.isBackToApp = true;

        AppSession.onBackToApp(activity);
    }

    /**
     * 离开当前应用（应用内部）
     */
    @Override
    public void leaveApp(Activity activity) {
        String name = activity.getLocalClassName();
        LogUtils2.log(AppSession.TAG + StringResolver.resolve("") + name);

        // Leaving from an activity whose name holds one of three resolved keywords drops any
        // pending skip.
        if (name.contains(StringResolver.resolve(""))
                || name.contains(StringResolver.resolve(""))
                || name.contains(StringResolver.resolve(""))) {
            allowBackToApp = false;
        }

        // Unlike backToApp, this path has no gates and runs on every call.
        ActivityStackManager.isEnabled = true;
        AppQuitUtils.onAppBackground(activity);
        AppSession.onLeaveApp();
    }

    @Override
    public void onActivityCreated(Activity activity) {
        String name = activity.getLocalClassName();
        LogUtils2.log(AppSession.TAG + StringResolver.resolve("") + activity.getLocalClassName());

        // Each creation overwrites the flag with true or false, so the latest created activity
        // overrides earlier ones.
        if (name.contains(StringResolver.resolve(""))
                || name.contains(StringResolver.resolve(""))
                || name.contains(StringResolver.resolve(""))) {
            allowBackToApp = true;
        } else {
            allowBackToApp = false;
        }

        // Only activities whose name contains the resolved keyword are added to the stack manager.
        if (activity.getLocalClassName().contains(StringResolver.resolve(""))) {
            ActivityStackManager.getInstance().addActivity(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removal is unconditional, so activities that were never added are passed to
        // removeActivity too.
        ActivityStackManager.getInstance().removeActivity(activity);
    }
}
