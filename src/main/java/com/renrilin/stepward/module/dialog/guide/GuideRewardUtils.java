/*
 * Keeps a persisted guide-finished flag and relays the privacy-agreement state to one static
 * listener. finishGuide sets the flag for good, so isFinishGuide returns true from then on and
 * false before.
 */
package com.renrilin.stepward.module.dialog.guide;

import com.telravik.tool.utils.PreferenceUtils;

import unnamed.ProviderRouter;

public class GuideRewardUtils {
    private static final String KEY_GUIDE_FINISHED = "guide_reward_finished";

    /**
     * Single shared slot, so assigning a listener replaces any earlier one.
     */
    public static AgreementListener mNewUserListener;

    public static void requestNewUserStatus() {
        // Does nothing when no listener is registered.
        if (mNewUserListener != null) {
            mNewUserListener.onAgreementChanged(ProviderRouter.getInstance().getPrivacyProvider().isPrivacyAgreed());
        }
    }

    public static boolean isFinishGuide() {
        return PreferenceUtils.getBoolean(KEY_GUIDE_FINISHED, false);
    }

    public static void finishGuide() {
        PreferenceUtils.putBoolean(KEY_GUIDE_FINISHED, true);
    }

    public static void backToApp() {
    }
}
