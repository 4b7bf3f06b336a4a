/*
 * Maps a drop count read from preferences onto one of three medal tiers, and that tier picks both
 * the drawable and the number put into the name string. Each getter reads the count again, so
 * nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.renrilin.stepward.R;
import com.telravik.tool.utils.PreferenceUtils;

public class DropServiceImpl implements DropService {
    private static final String KEY_DROP_NUM = "drop_num";
    private static final int[] MEDALS = {R.mipmap.img_pocket_step_medal1, R.mipmap.img_pocket_step_medal2, R.mipmap.img_pocket_step_medal3};

    @Override
    public void init(Context context) {
    }

    @Override
    public int getDropNum(Context context) {
        return PreferenceUtils.getInt(KEY_DROP_NUM);
    }

    @Override
    public Drawable getDropDrawable(Context context) {
        // The tier is always 1 to 3, so the index stays inside MEDALS. For example, 50 drops gives
        // tier 2 and MEDALS[1], and 0 or a negative count gives tier 1.
        return ContextCompat.getDrawable(context, MEDALS[tier(getDropNum(context)) - 1]);
    }

    @Override
    public String getMedalNameByDrop(Context context) {
        return context.getString(R.string.medal_name, tier(getDropNum(context)));
    }

    // The tiers of PocketStepMedalCongratulationDialog: below 21, 21 to 89, 90 and up.
    private static int tier(int drops) {
        return drops >= 90 ? 3 : drops >= 21 ? 2 : 1;
    }
}
