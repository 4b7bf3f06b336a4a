/*
 * Text view that can fade in new text using a duration and an interpolator set beforehand.
 */
package com.renrilin.stepward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

public class AnimatedTitleView extends TextView {
    private long animationDuration;
    private Interpolator animationInterpolator;

    public AnimatedTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animationInterpolator = interpolator;
    }

    public void setText(String text, boolean withAnimation) {
        // Calls the inherited CharSequence setText, so the text changes at once whether or not the
        // fade runs.
        setText(text);
        if (withAnimation) {
            // Starting from alpha 0 makes the text appear from invisible; if no duration was set
            // it is 0 and the fade finishes at once.
            setAlpha(0f);
            animate().alpha(1f).setDuration(animationDuration).setInterpolator(animationInterpolator).start();
        }
    }
}
