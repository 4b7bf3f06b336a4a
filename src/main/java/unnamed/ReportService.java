/*
 * Declares a service type that ARouter can register and look up as a provider, adding no methods
 * of its own.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ReportService extends IProvider {
}
