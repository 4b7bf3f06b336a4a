/*
 * Stores an AppCompatActivity and an integer index given at construction, in private fields with
 * no accessors.
 */
package com.renrilin.wallpaper.realpage.home;

import androidx.appcompat.app.AppCompatActivity;

public class HomeLaunchConfig {
    private int index;
    private AppCompatActivity activity;

    public HomeLaunchConfig(AppCompatActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
