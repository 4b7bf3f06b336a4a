/*
 * Gives callers the layout's ConstraintLayout root through getRoot, with the exact type rather
 * than a plain View, so no cast is needed.
 */
package com.renrilin.stepward.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 返回一个ViewBinding对象，用作绑定根视图
 */
public final class LayoutQuestionBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
