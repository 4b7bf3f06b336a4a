/*
 * An ARouter service registered under the main module path that gives other modules a home
 * activity. createHomeActivity builds a new LaunchActivity directly, and init does nothing.
 */
package com.renrilin.stepward.router;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.module.lauch.LaunchActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleMainService;

@Route(path = "/main/IModuleMainService")
public class MainModuleServiceImpl implements ModuleMainService {
    @Override
    public void init(Context context) {

    }

    @Override
    public AppCompatActivity createHomeActivity() {
        return new LaunchActivity();
    }
}
