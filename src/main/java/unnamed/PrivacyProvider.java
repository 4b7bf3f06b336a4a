/*
 * Provider contract with a single boolean query, isPrivacyAgreed.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PrivacyProvider extends IProvider {
    boolean isPrivacyAgreed();
}
