/*
 * Singleton that returns the application held by the utility library, so it works only after
 * Utils.init.
 */
package com.renrilin.stepward.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class CommonApp {
    private static final CommonApp instance = new CommonApp();

    public static CommonApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
