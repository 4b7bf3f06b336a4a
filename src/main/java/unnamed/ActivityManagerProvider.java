/*
 * An ARouter provider contract that is told about activity creation and destruction and that
 * offers backToApp and leaveApp actions on a given activity.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ActivityManagerProvider extends IProvider {
    void backToApp(Activity activity);

    void leaveApp(Activity activity);

    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
