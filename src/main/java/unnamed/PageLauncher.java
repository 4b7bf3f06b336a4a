/*
 * Opens a URL by creating a fresh WebLaunchManager for each call and delegating to it.
 */
package unnamed;

import android.content.Context;

import com.telravik.tool.web.WebLaunchManager;

public class PageLauncher {

    public static void launch(Context context, String url) {
        new WebLaunchManager().launch(context, url);
    }
}
