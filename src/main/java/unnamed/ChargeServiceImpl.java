/*
 * Forwards charge changes to MessageBus with level as the message key and 1 for charging or 0 for
 * not; for example, level "80" while charging posts Message("80", 1).
 */
package unnamed;

import android.content.Context;

import com.telravik.tool.core.bus.MessageBus;

public class ChargeServiceImpl implements ChargeService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onChargeChanged(Context context, String level, boolean charging) {
        MessageBus.post(level, charging ? 1 : 0);
    }
}
