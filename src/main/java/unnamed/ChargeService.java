/*
 * An ARouter provider contract that takes a level string and a charging flag.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ChargeService extends IProvider {
    void onChargeChanged(Context context, String level, boolean charging);
}
