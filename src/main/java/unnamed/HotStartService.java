/*
 * Provider contract for toggling activity ads by name and for checking or preparing them per
 * activity.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HotStartService extends IProvider {
    void setActivityAdEnabled(String name, boolean show);

    void checkActivityAd(Activity activity);

    void prepareActivityAd(Activity activity);
}
