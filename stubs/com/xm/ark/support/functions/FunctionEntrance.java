// Stand-in for the ad SDK's page entrances: the SDK's own pages do not exist here, so nothing opens.
package com.xm.ark.support.functions;

import android.content.Context;

public class FunctionEntrance {
    public static void launchSettingActivity(Context context, Object settingConfig) {
    }

    public static void launchPolicyPage(Context context) {
    }

    public static void launchAgreementPage(Context context) {
    }
}
