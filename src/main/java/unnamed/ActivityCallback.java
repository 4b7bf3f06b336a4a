package unnamed;

import android.app.Activity;

/**
 * 接收 Activity 与 ActivityLauncher 的回调接口。
 *
 * @param <T> ActivityLauncher 的类型参数。
 */
public interface ActivityCallback<T> {

    /**
     * 使用给定的 Activity 与 ActivityLauncher 执行。
     *
     * @param activity  传入的 Activity。
     * @param launcher  传入的 ActivityLauncher。
     */
    void startWithActivity(Activity activity, ActivityLauncher<T> launcher);
}
