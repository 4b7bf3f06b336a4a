/*
 * An eagerly created singleton whose two wrap methods return the given Resources object itself, so
 * callers get back the instance they passed in.
 */
package unnamed;

import android.content.res.Resources;

public class LocaleResources {
    private static final LocaleResources INSTANCE = new LocaleResources();

    public static LocaleResources getInstance() {
        return INSTANCE;
    }

    public Resources wrapCustom(Resources resources) {
        return resources;
    }

    public Resources wrapDefault(Resources resources) {
        return resources;
    }
}
