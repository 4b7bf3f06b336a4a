/*
 * Inflates a permission-guide layout and caches its views as fields: the title, subtitle and
 * content texts, three option icons, one option row and a confirm button. The lookups happen once
 * in the constructor, so callers read the fields instead of searching the view tree again. getRoot
 * returns the inflated LinearLayout for use as the content view.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.wallpaper.view.ConfirmButton;

public final class ActivityWxPermisisonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView cbFloatWindow;
    @NonNull
    public final ImageView cbLockscreen;
    @NonNull
    public final LinearLayout huaweiOption;
    @NonNull
    public final ImageView cbBackground;
    @NonNull
    public final ConfirmButton confirmButton;

    private ActivityWxPermisisonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // A view missing from the layout leaves its field null despite the annotation.
        titleText = rootView.findViewById(R.id.title_text);
        subtitleText = rootView.findViewById(R.id.subtitle_text);
        contentText = rootView.findViewById(R.id.content_text);
        cbFloatWindow = rootView.findViewById(R.id.cb_float_window);
        cbLockscreen = rootView.findViewById(R.id.cb_lockscreen);
        huaweiOption = rootView.findViewById(R.id.huawei_option);
        cbBackground = rootView.findViewById(R.id.cb_background);
        confirmButton = rootView.findViewById(R.id.confirm_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxPermisisonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent ignores the root's layout_ attributes until it is attached, and
        // the cast throws if the root is not a LinearLayout.
        return new ActivityWxPermisisonBinding((LinearLayout) inflater.inflate(R.layout.activity_wx_permisison, null, false));
    }
}
