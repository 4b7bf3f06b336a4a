/*
 * Binds a title bar layout whose root is a RelativeLayout, looking up its back button and title
 * text once when constructed so callers reach them as fields. Callers get an instance through bind
 * on a view that is already inflated, and getRoot hands back that same view.
 */
package com.renrilin.stepward.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

public final class LayoutTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;

    private LayoutTitleBarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the given view is not a RelativeLayout.
        return new LayoutTitleBarBinding((RelativeLayout) rootView);
    }
}
