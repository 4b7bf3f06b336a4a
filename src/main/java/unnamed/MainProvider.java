/*
 * Provider contract for an app-launch hook and for producing a launch Intent from an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MainProvider extends IProvider {
    void onAppLaunch(Activity activity);

    Intent getLaunchIntent(Activity activity);
}
