/*
 * Opens pages by passing only the URL to PageLauncher, and completes privacy requests at once by
 * invoking onDone. isSupported asks ShortcutManagerCompat whether the launcher accepts
 * pinned-shortcut requests. Deep links, prepare and init do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NavigatorImpl implements Navigator {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onDeepLink(Activity activity) {
    }

    @Override
    public void openPage(Activity activity, String url, int itemId, String source) {
        PageLauncher.launch(activity, url);
    }

    @Override
    public void prepare(Activity activity) {
    }

    @Override
    public void requestPrivacy(Activity activity, boolean force, Function0<Unit> onDone) {
        // onDone runs before requestPrivacy returns, whatever force is.
        onDone.invoke();
    }

    @Override
    public boolean isSupported(Activity activity) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(activity);
    }
}
