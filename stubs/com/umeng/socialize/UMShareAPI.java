// Stand-in for Umeng's sign-in: the user backs out, unless a test has set the data to answer with.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> authData;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public static void setAuthDataForTest(Map<String, String> data) {
        authData = data;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (authData != null) {
            listener.onComplete(platform, 0, authData);
        } else {
            listener.onCancel(platform, 0);
        }
    }

    /**
     * Does nothing, while Umeng's passes the platform's result on to the waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
