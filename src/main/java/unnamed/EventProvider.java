/*
 * ARouter provider contract for registering events against the main activity.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renrilin.stepward.module.main.MainActivity;

public interface EventProvider extends IProvider {
    void registerEvents(MainActivity activity);
}
