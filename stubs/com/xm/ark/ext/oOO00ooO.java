// Stand-in for the ad SDK's init entry: hands the app and parameters to the core, then reports success.
package com.xm.ark.ext;

import android.app.Application;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

public class oOO00ooO {
    public interface InitCallback {
        void onInitResult(int code, boolean success, String message);
    }

    public static void o0o00oOo(Application application, SceneAdParams params, o0oo00o extParams, InitCallback callback) {
        AdCoreManager.init(application, params);
        callback.onInitResult(0, true, "");
    }
}
