/*
 * Answers isNeedExitConfirm with false on every call, and init keeps no state.
 */
package unnamed;

import android.content.Context;

public class ExitProviderImpl implements ExitProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isNeedExitConfirm() {
        return false;
    }
}
