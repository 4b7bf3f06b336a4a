/*
 * Abstract base for launchers that take a context and a URL and return a boolean.
 */
package unnamed;

import android.content.Context;

public abstract class UrlLauncher {

    public abstract boolean launch(Context context, String url);
}
