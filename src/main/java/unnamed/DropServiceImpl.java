package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.renrilin.stepward.R;
import com.telravik.tool.utils.PreferenceUtils;

public class DropServiceImpl implements DropService {
    private static final String KEY_DROP_NUM = "drop_num";

    @Override
    public void init(Context context) {
    }

    @Override
    public int getDropNum(Context context) {
        return PreferenceUtils.getInt(KEY_DROP_NUM);
    }

    @Override
    public Drawable getDropDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.img_pocket_step_medal1);
    }

    @Override
    public String getMadelNameByDrop(Context context) {
        return "";
    }
}
