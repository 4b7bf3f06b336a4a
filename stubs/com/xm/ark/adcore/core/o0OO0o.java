// Stand-in for the ad SDK's account entry: the login token, event reports and the logout page do nothing here.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

public class o0OO0o {
    public static void oo00OO00(String accessToken) {
    }

    public static void o0oOo0o0(Context context, String eventJson) {
    }

    public static void o0O0O0O0(Activity activity) {
    }
}
