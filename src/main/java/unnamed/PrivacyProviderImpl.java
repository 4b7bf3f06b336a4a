/*
 * Answers isPrivacyAgreed by reading the boolean preference stored under KEY. KEY has package
 * access, so other classes in this package can share the same key.
 */
package unnamed;

import android.content.Context;

import com.telravik.tool.utils.PreferenceUtils;

public class PrivacyProviderImpl implements PrivacyProvider {
    @Override
    public void init(Context context) {
    }

    // BaseStartHandler stores the answer of the privacy dialog under this key
    static final String KEY = "privacy_agreed";

    @Override
    public boolean isPrivacyAgreed() {
        return PreferenceUtils.getBoolean(KEY);
    }
}
