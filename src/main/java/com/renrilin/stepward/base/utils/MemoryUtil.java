/*
 * Walks an activity's view tree depth-first and clears each background drawable's callback,
 * recursing through every ViewGroup.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MemoryUtil {

    // Detaches the drawables of a closing activity's views, so they do not keep it alive.
    public static void recycle(Activity activity) {
        // peekDecorView returns null rather than creating a decor view, so a window whose decor
        // was never built is left alone.
        View decor = activity.getWindow().peekDecorView();
        if (decor != null) {
            unbindDrawables(decor);
        }
    }

    private static void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
        }
    }
}
