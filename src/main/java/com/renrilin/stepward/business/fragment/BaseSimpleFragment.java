/*
 * Fragment base that owns a presenter and inflates a layout by id. The presenter is created in
 * onCreate, resumed and paused with the fragment, and destroyed in onDestroy. onFirstVisible runs
 * once, at the first moment the fragment is both resumed and visible to the user, whichever of
 * onResume or setUserVisibleHint brings that about last.
 */
package com.renrilin.stepward.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.base.fragment.BaseFragment;

import unnamed.BasePresenter;

public abstract class BaseSimpleFragment<T extends BasePresenter> extends BaseFragment {

    protected T presenter;

    /**
     * Guards onFirstVisible so it runs at most once per fragment instance.
     */
    private boolean firstVisibleDone;

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

    public void onFirstVisible() {
    }

    public void openHealthAnswer() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstVisible();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            // Cleared so later lifecycle calls skip the destroyed presenter through the null
            // checks above.
            presenter = null;
        }
    }

    private void checkFirstVisible() {
        if (!firstVisibleDone && isResumed() && getUserVisibleHint()) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }
}
