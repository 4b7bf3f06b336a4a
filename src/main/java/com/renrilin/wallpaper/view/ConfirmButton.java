/*
 * A TextView whose setOnConfirmListener only registers the listener as its ordinary click
 * listener.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ConfirmButton extends TextView {

    /**
     * Only this two-argument constructor exists, so the view can be inflated from XML but not
     * built from a Context alone.
     */
    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnConfirmListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
