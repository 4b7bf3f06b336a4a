package com.renrilin.wallpaper.wxshow.activity;

import kotlin.jvm.functions.Function1;

public final class PreviewStringCallback implements Function1 {
    public final LazyWxShowPreviewActivity activity;

    public PreviewStringCallback(LazyWxShowPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        String resultTag = (String) p1;
        this.activity.onResult(resultTag);
        return null;
    }
}
