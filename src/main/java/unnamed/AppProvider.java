/*
 * An ARouter provider contract for an unlock code, overlay information, shortcut preparation and
 * support checks, and an exit dialog that ends by calling onExit; getOverlayInfo is typed only as
 * Object.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AppProvider extends IProvider {
    String getUnlockCode();

    Object getOverlayInfo();

    void prepareShortcut(Activity activity);

    void showExitDialog(Activity activity, boolean cancelable, Function0<Unit> onExit);

    boolean isShortcutSupported(Activity activity);

    void setExitDialogShown(boolean shown);
}
