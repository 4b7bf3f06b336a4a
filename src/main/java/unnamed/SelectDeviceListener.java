/*
 * Receives the selected SelectDeviceBean, refresh requests and error text.
 */
package unnamed;

import com.renrilin.stepward.module.login.SelectDeviceBean;

public interface SelectDeviceListener {
    void onDeviceSelected(SelectDeviceBean bean);

    void onRefresh();

    void onError(String error);
}
