/*
 * Accepts any extra and flag in handleExtra without reading them or keeping state.
 */
package unnamed;

import android.content.Context;

public class ExtraProviderImpl implements ExtraProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void handleExtra(String extra, boolean fromPush) {
    }
}
