/*
 * View binding for activity_aboutus: inflate creates the LinearLayout root, and the constructor
 * resolves the toolbar area, a nested title bar binding, the app name, version, channel and
 * secondary texts, and a hidden section.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

public final class ActivityAboutusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView channelText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final LinearLayout hiddenSection;

    private ActivityAboutusBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
        // The title bar is an included layout, so its views come from LayoutTitleBarBinding.bind
        // on the included root instead of being held as one plain view.
        titleBar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        appNameText = rootView.findViewById(R.id.app_name_text);
        versionText = rootView.findViewById(R.id.version_text);
        channelText = rootView.findViewById(R.id.channel_text);
        secondaryText = rootView.findViewById(R.id.secondary_text);
        hiddenSection = rootView.findViewById(R.id.hidden_section);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, which must be a
        // LinearLayout for the cast to succeed.
        return new ActivityAboutusBinding((LinearLayout) inflater.inflate(R.layout.activity_aboutus, null, false));
    }
}
