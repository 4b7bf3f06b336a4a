/*
 * Adapts a one-argument Kotlin function to the preview activity: the argument is cast to String
 * and passed to onResult, and invoke always returns null.
 */
package com.renrilin.wallpaper.wxshow.activity;

import kotlin.jvm.functions.Function1;

public final class PreviewStringCallback implements Function1 {
    public final LazyWxShowPreviewActivity activity;

    public PreviewStringCallback(LazyWxShowPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        String resultTag = (String) result;
        this.activity.onResult(resultTag);
        return null;
    }
}
