/*
 * View binding for layout_activity_app_info: inflate builds the LinearLayout root, and the
 * constructor looks up the title bar, a section with a code field, confirm button and tip, and a
 * second section with name, switch and info text.
 */
package com.renrilin.stepward.business.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.view.TitleBar;

public final class LayoutActivityAppInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout lockLayout;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView btnTip;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final Switch switchToggle;
    @NonNull
    public final TextView tvInfo;

    private LayoutActivityAppInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent from the layout, despite the @NonNull marks,
        // so the layout must contain every id.
        titleBar = rootView.findViewById(R.id.title_bar);
        lockLayout = rootView.findViewById(R.id.lock_layout);
        etCode = rootView.findViewById(R.id.et_code);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnTip = rootView.findViewById(R.id.btn_tip);
        infoLayout = rootView.findViewById(R.id.info_layout);
        tvName = rootView.findViewById(R.id.tv_name);
        switchToggle = rootView.findViewById(R.id.switch_toggle);
        tvInfo = rootView.findViewById(R.id.tv_info);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, no parent layout params are applied and the
        // caller attaches getRoot itself; the layout's root must be a LinearLayout or the cast
        // fails.
        return new LayoutActivityAppInfoBinding((LinearLayout) inflater.inflate(R.layout.layout_activity_app_info, null, false));
    }
}
