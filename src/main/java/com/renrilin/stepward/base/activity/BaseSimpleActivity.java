/*
 * Adds a presenter to BaseActivity and ties it to the activity lifecycle. The presenter is created
 * before super.onCreate, so initView can use it, and it is destroyed and cleared after the
 * activity's own teardown.
 */
package com.renrilin.stepward.base.activity;

import android.os.Bundle;

import unnamed.BasePresenter;

public abstract class BaseSimpleActivity<T extends BasePresenter> extends BaseActivity {

     protected T presenter;

     protected abstract T createPresenter();

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          presenter = createPresenter();
          super.onCreate(savedInstanceState);
     }

     @Override
     public void onDestroy() {
          super.onDestroy();

          if (presenter != null) {
               presenter.destroy();
               presenter = null;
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
     public void onResume() {
          super.onResume();

          if (presenter != null) {
               presenter.resume();
          }
     }
}
