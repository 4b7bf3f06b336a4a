/*
 * Provider contract that receives an extra string plus a fromPush flag.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ExtraProvider extends IProvider {
    void handleExtra(String extra, boolean fromPush);
}
