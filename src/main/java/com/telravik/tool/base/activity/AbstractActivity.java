/*
 * A base activity that runs a fixed start sequence in onCreate. It injects ARouter fields,
 * inflates the subclass's ViewBinding, sets that binding's root as the content view, and then
 * calls initData and initView.
 */
package com.telravik.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    protected abstract void initView();

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so @Autowired fields are filled before any subclass hook reads
        // them.
        ARouter.getInstance().inject(this);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding exists before either hook runs, and initData comes before initView, so views
        // can be built from data that is already loaded.
        initData();
        initView();
    }
}
