package com.renrilin.wallpaper.wxshow.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.telravik.tool.utils.LogUtils2;

public class LazyWxShowPreviewActivity extends AppCompatActivity {

    void onResult(String resultTag) {
        LogUtils2.log(resultTag);
    }

    void onPreviewDone() {
        finish();
    }
}
