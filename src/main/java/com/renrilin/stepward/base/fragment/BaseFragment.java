/*
 * Base fragment whose hooks default to doing nothing, leaving back presses unhandled and allowing
 * finish; subclasses override only what they need.
 */
package com.renrilin.stepward.base.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telravik.tool.bucket.AppBootstrap;

public abstract class BaseFragment extends Fragment {

    public void openSettings() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onLoginStateChanged() {
    }

    public void openFeedback() {
        String url = AppBootstrap.getConfig().getFeedbackUrl();
        // A null or empty feedback URL means no browser is opened.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public <T extends View> T findViewById(int id) {
        // getView() is null before onCreateView and after the view is destroyed, so call this only
        // while the view exists.
        return getView().findViewById(id);
    }

    public String getTrackValue() {
        return getClass().getSimpleName();
    }

    public boolean canFinish() {
        return true;
    }
}
