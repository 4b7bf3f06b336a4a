/*
 * Implements ViewBinding for a layout rooted in a ConstraintLayout; getRoot returns that stored
 * field with its exact type.
 */
package com.renrilin.stepward.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WallpaperLayoutTopBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
