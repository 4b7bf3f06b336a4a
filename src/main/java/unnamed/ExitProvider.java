/*
 * Provider contract with a single boolean query, isNeedExitConfirm.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ExitProvider extends IProvider {
    boolean isNeedExitConfirm();
}
