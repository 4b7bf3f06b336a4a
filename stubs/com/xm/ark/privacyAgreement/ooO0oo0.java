// Stand-in for the ad SDK's privacy-dialog callback: receives the user's answer.
package com.xm.ark.privacyAgreement;

public interface ooO0oo0 {
    void oO0Oo0oO(boolean agreed);
}
