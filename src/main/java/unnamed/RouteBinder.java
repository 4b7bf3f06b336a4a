/*
 * Provider contract with one method, attach, that takes an activity.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteBinder extends IProvider {
    void attach(Activity activity);
}
