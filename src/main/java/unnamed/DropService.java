/*
 * Provider contract that reports a stored drop count, plus the medal image and medal name derived
 * from it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DropService extends IProvider {
    int getDropNum(Context context);

    Drawable getDropDrawable(Context context);

    String getMedalNameByDrop(Context context);
}
