/*
 * Provider contract covering deep links, opening a page by URL, preparation, a privacy request
 * that reports back through a Function0 callback, and a support check for an activity.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Navigator extends IProvider {
    void onDeepLink(Activity activity);

    void openPage(Activity activity, String url, int itemId, String source);

    void prepare(Activity activity);

    void requestPrivacy(Activity activity, boolean force, Function0<Unit> onDone);

    boolean isSupported(Activity activity);
}
