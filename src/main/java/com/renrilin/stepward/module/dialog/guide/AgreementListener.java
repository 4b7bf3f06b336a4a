/*
 * Callback carrying whether the user agreed; GuideRewardUtils fires it with the privacy-agreement
 * state.
 */
package com.renrilin.stepward.module.dialog.guide;

public interface AgreementListener {
    void onAgreementChanged(boolean agreed);
}
