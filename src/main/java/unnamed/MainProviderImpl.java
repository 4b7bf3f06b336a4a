/*
 * Builds a new explicit Intent to MainActivity from the given activity on every call, with no
 * extras or flags. onAppLaunch and init hold no logic.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renrilin.stepward.module.main.MainActivity;

public class MainProviderImpl implements MainProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onAppLaunch(Activity activity) {
    }

    @Override
    public Intent getLaunchIntent(Activity activity) {
        return new Intent(activity, MainActivity.class);
    }
}
