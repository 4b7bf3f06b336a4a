/*
 * An ARouter provider contract whose wechatLogin passes a String to onSuccess or calls onFailure
 * with no value; the Kotlin function types let Kotlin callers pass lambdas.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AccountService extends IProvider {
    void wechatLogin(Context context, Function1<String, Unit> onSuccess, Function0<Unit> onFailure);
}
