/*
 * An AppProvider where most calls do nothing. The unlock code is empty, the exit dialog is skipped
 * and onExit runs at once, and shortcut preparation and the shown flag are ignored. Only
 * getOverlayInfo and isShortcutSupported query the system.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AppProviderImpl implements AppProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public String getUnlockCode() {
        return "";
    }

    @Override
    public Object getOverlayInfo() {
        // Returns a boxed Boolean. It is true below Android 6.0, where overlay permission comes
        // with installation; otherwise it reports whether canDrawOverlays is granted right now.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(Utils.getApp());
    }

    @Override
    public void prepareShortcut(Activity activity) {
    }

    @Override
    public void showExitDialog(Activity activity, boolean cancelable, Function0<Unit> onExit) {
        onExit.invoke();
    }

    @Override
    public boolean isShortcutSupported(Activity activity) {
        // Reports whether the current launcher accepts requests to pin a shortcut.
        return ShortcutManagerCompat.isRequestPinShortcutSupported(activity);
    }

    @Override
    public void setExitDialogShown(boolean shown) {
    }
}
