/*
 * Launch-time provider contract: a start task that signals completion through a Kotlin Function0,
 * plus shortcut and push-message handling for an activity.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LaunchProvider extends IProvider {
    void startLaunchTask(Activity activity, boolean showAd, Function0<Unit> onDone);

    void handleShortcut(Activity activity);

    void handlePushMessage(Activity activity, String msgType, int index, String source);
}
