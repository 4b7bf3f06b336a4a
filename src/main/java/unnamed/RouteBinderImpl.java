/*
 * Attaches an activity by asking the ARouter singleton to inject it, which fills its @Autowired
 * fields from the intent extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteBinderImpl implements RouteBinder {
    @Override
    public void init(Context context) {
    }

    @Override
    public void attach(Activity activity) {
        ARouter.getInstance().inject(activity);
    }
}
