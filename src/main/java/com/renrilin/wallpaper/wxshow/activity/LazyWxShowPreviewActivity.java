/*
 * An activity whose onResult ignores its tag and whose onPreviewDone closes the screen with
 * finish.
 */
package com.renrilin.wallpaper.wxshow.activity;

import androidx.appcompat.app.AppCompatActivity;

public class LazyWxShowPreviewActivity extends AppCompatActivity {

    void onResult(String resultTag) {
    }

    void onPreviewDone() {
        finish();
    }
}
