/*
 * Holds one RouterService as a process-wide singleton; its init starts ARouter and first turns on
 * ARouter logging and debug mode when the debug flag is set. The one-argument init reads that flag
 * from AppUtils2, so AppUtils2.setDebug must run before it for debug mode to apply.
 */
package com.telravik.tool.router;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.utils.AppUtils2;

public class RouterHolder {

    private static final RouterHolder INSTANCE = new RouterHolder();
    private final RouterService service = new RouterService();

    public static RouterHolder getInstance() {
        return INSTANCE;
    }

    public RouterService getService() {
        return service;
    }

    public static final class RouterService {

        public void init(Context context) {
            init((Application) context.getApplicationContext(), AppUtils2.isDebug());
        }

        public void init(Application application, boolean debug) {
            // openLog and openDebug are called before init so that their settings apply to that
            // init.
            if (debug) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(application);
        }
    }
}
