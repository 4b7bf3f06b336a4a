/*
 * Keeps a process-wide stack of activities so the current screen can look up the one opened just
 * before it. Activities are pushed with addActivity and taken out with removeActivity. The two
 * lookups read the entry second from the top and return an empty string when there is none. All
 * state sits in one singleton's stack, and nothing here synchronizes access.
 */
package com.renrilin.stepward.base;

import android.app.Activity;

import com.renrilin.stepward.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Stack;

public class ActivityStackManager {

    public static boolean isEnabled = false;

    /**
     * Created eagerly, so getInstance normally returns this object; the null check there only
     * covers it being cleared.
     */
    private static ActivityStackManager instance = new ActivityStackManager();
    private Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * Null activities are ignored, and a missing stack is recreated so pushes never fail.
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            activityStack.push(activity);
        }

    }

    /**
     * The previous screen sits at size minus two. With three entries that is index 1, just under
     * the top at index 2. It needs at least two entries and an entry that implements
     * ScreenAutoTracker; otherwise it returns "".
     */
    public String getPreviousScreenUrl() {
        if (activityStack != null && !activityStack.empty() && activityStack.size() > 1) {
            Activity previousActivity = activityStack.get(activityStack.size() - 2);
            if (previousActivity instanceof ScreenAutoTracker) {
                return ((ScreenAutoTracker) previousActivity).getScreenUrl();
            }
        }
        return "";
    }

    /**
     * Returns "" unless there are at least two entries, the previous one is a BaseActivity and its
     * title is non-null.
     */
    public String getPreviousTitle() {
        if (activityStack != null && !activityStack.empty() && activityStack.size() > 1) {
            Activity previousActivity = activityStack.get(activityStack.size() - 2);
            if (previousActivity instanceof BaseActivity) {
                if (null != previousActivity.getTitle()) {
                    return (String) previousActivity.getTitle();
                }
            }
        }
        return "";
    }


}
