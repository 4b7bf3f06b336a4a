/*
 * Provider contract for widget pinning. It has check-and-pin and pin-if-supported flows that
 * continue through a Function0 callback, a pin-prompt flag, a guide opener, error and status
 * reporting, and cleanup. It also has pinned and added queries and the widget class name.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface WidgetService extends IProvider {
    void checkAndPinWidget(Context context, boolean isPermission, Function0<Unit> onContinue);

    void setPinPrompted(boolean prompted);

    void openGuide(Context context, boolean manual);

    void pinWidgetIfSupported(Context context, boolean isGuideFlow, Function0<Unit> onContinue);

    void onError(Context context, String action, int state, String message);

    void onWidgetStatus(Context context, String widget, boolean isAdding);

    void onDestroy(Context context);

    boolean isWidgetPinned(Context context);

    boolean isWidgetAdded(Context context);

    void pinWidgetIfNeeded(Context context);

    String getWidgetClassName();
}
