/*
 * Completes the launch task by calling onDone right away, whatever showAd is. Shortcut handling
 * goes to the ShortCutManager singleton, and push messages and init do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.renrilin.stepward.module.main.presenter.ShortCutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LaunchProviderImpl implements LaunchProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void startLaunchTask(Activity activity, boolean showAd, Function0<Unit> onDone) {
        // onDone runs on the caller's thread before startLaunchTask returns.
        onDone.invoke();
    }

    @Override
    public void handleShortcut(Activity activity) {
        ShortCutManager.INSTANCE.handleShortcut(activity);
    }

    @Override
    public void handlePushMessage(Activity activity, String msgType, int index, String source) {
    }
}
