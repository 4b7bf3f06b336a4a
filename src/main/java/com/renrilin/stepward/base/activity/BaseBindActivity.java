/*
 * Base for view-binding activities that adds locale-aware resources, back-press handling by the
 * current fragment, a transparent status bar and routing injection for new intents. initData runs
 * before the superclass's onCreate. Each getResources call wraps the platform resources in either
 * the custom or the default locale wrapper. Subclasses assign currentFragment so back presses go
 * to it first.
 */
package com.renrilin.stepward.base.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.base.activity.AbstractActivity;
import com.telravik.tool.base.fragment.AbstractFragment;
import com.renrilin.stepward.base.utils.MemoryUtil;
import com.renrilin.stepward.base.utils.StatusBarUtils;

import unnamed.LocaleResources;

public abstract class BaseBindActivity<VB extends ViewBinding> extends AbstractActivity<VB> {
    protected Fragment currentFragment;

    /**
     * Chooses between the custom and the default wrapping in getResources; return false to use the
     * default one.
     */
    protected boolean isCustomResourcesEnabled() {
        return true;
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    protected void initData(){

    }

    @Override
    public Resources getResources() {
        if (this.isCustomResourcesEnabled()) {
            return LocaleResources.getInstance().wrapCustom(super.getResources());
        } else {
            return LocaleResources.getInstance().wrapDefault(super.getResources());
        }
    }

    /**
     * An AbstractFragment that returns true consumes the press. A null or other fragment, or
     * false, falls through to the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = currentFragment;
        if (fragment != null && fragment instanceof AbstractFragment) {
            if (((AbstractFragment) fragment).onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

    /**
     * initData runs before super.onCreate, so it must not rely on anything the superclass's
     * onCreate sets up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initData();
        super.onCreate(savedInstanceState);
        if (isStatusBarEnabled()) {
            StatusBarUtils.setTransparent(this, false);
        }
    }

    @Override
    protected void onDestroy() {
        MemoryUtil.recycle(this);
        super.onDestroy();
    }

    /**
     * Replaces the stored intent so getIntent returns the new one, then re-runs injection on it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }
}
