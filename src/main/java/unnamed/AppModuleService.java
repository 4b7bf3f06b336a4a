/*
 * An ARouter provider contract through which callers start the module, get three BaseFragment
 * pages, forward int events, set the module up with an isFirst flag and pass on the debug setting.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renrilin.stepward.base.fragment.BaseFragment;

public interface AppModuleService extends IProvider {
    void onStart(Context context);

    BaseFragment getFirstFragment();

    BaseFragment getSecondFragment();

    BaseFragment getThirdFragment();

    void onEvent(Context context, int event);

    void setupModule(Context context, boolean isFirst);

    void setDebug(boolean debug);
}
