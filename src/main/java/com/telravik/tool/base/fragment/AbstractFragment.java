/*
 * A base fragment whose onBackPressed returns false unless a subclass overrides it.
 */
package com.telravik.tool.base.fragment;

import androidx.fragment.app.Fragment;

public abstract class AbstractFragment extends Fragment {

    public boolean onBackPressed() {
        return false;
    }
}
