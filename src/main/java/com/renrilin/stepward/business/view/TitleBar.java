/*
 * Title bar frame that adds a back button at its start edge; callers attach a click handler
 * through setOnBackClickListener.
 */
package com.renrilin.stepward.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrilin.stepward.R;

public class TitleBar extends FrameLayout {
    private final ImageView backButton;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        backButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        // The content description lets accessibility services announce the image button.
        backButton.setContentDescription(context.getString(R.string.back));
        // 48 dp in pixels, truncated toward zero, e.g. 144 px at density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(backButton, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
