/*
 * Image view that runs the rotaterepeat animation, starting it automatically when attached while
 * visible.
 */
package com.renrilin.stepward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.renrilin.stepward.R;

public class EffectView extends ImageView {

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            play();
        }
    }

    public void play() {
        // Loads a fresh animation on each call, replacing any animation already running on this
        // view.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat));
    }

    public void stop() {
        clearAnimation();
    }
}
