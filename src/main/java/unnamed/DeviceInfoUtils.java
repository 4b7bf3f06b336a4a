/*
 * Builds one line in the form "MAKER MODEL, Android RELEASE (API n)" from the Build fields;
 * context is not read.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class DeviceInfoUtils {

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
