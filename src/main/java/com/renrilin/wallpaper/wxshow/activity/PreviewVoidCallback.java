/*
 * Adapts a no-argument Kotlin function to the preview activity: each call runs onPreviewDone and
 * returns null.
 */
package com.renrilin.wallpaper.wxshow.activity;

import kotlin.jvm.functions.Function0;

public final class PreviewVoidCallback implements Function0 {
    public final LazyWxShowPreviewActivity activity;

    public PreviewVoidCallback(LazyWxShowPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onPreviewDone();
        return null;
    }
}
