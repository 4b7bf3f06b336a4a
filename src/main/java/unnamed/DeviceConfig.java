/*
 * Reports a device as slow when the system flags it as low-RAM, asking ActivityManager through the
 * application context.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class DeviceConfig {

    public static boolean isSlowDevice() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        return am.isLowRamDevice();
    }
}
