/*
 * Provider contract returning an AppCompatActivity from createHomeActivity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleMainService extends IProvider {
    AppCompatActivity createHomeActivity();
}
