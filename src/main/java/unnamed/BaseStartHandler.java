/*
 * A template for a start flow in which subclasses report whether privacy was accepted, show the
 * privacy dialog and receive the outcome in notifyResult. start either reports straight away or
 * waits for the dialog's answer.
 */
package unnamed;

import android.app.Activity;

import com.telravik.tool.utils.PreferenceUtils;
import com.xm.ark.privacyAgreement.ooO0oo0;

public abstract class BaseStartHandler {

    public abstract boolean isPrivacyAccepted();

    public abstract void notifyResult(boolean toMain);

    public abstract void showBusinessPrivacyDialog(ooO0oo0 callback);

    public abstract void loadAd();

    // A returning user goes on at once; a new user goes on after answering the privacy dialog
    public void start(Activity activity) {
        if (isPrivacyAccepted()) {
            notifyResult(true);
        } else {
            showBusinessPrivacyDialog(agreed -> {
                if (agreed) {
                    // Acceptance is written under PrivacyProviderImpl.KEY only on agreement, so a
                    // refusal leaves the key unset.
                    PreferenceUtils.putBoolean(PrivacyProviderImpl.KEY, true);
                }
                notifyResult(!agreed);
            });
        }
    }
}
