/*
 * Returns the app's display label as text, read from its ApplicationInfo through the
 * PackageManager.
 */
package unnamed;

import android.content.Context;

public class AppNameUtils {

    public static String getName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
