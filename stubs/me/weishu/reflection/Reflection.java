// Stand-in for FreeReflection: nothing to unseal on the JVM.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    /**
     * This stub always returns 0 and changes nothing, while FreeReflection itself lifts the app's
     * hidden-API limits on Android 9 and later.
     */
    public static int unseal(Context context) {
        return 0;
    }
}
