/*
 * Container whose release stops every VideoPlayView among its direct children; video views nested
 * deeper are not reached.
 */
package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WallpaperDetailView extends FrameLayout {
    public WallpaperDetailView(Context context) {
        super(context);
    }

    public void release() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof VideoPlayView) {
                ((VideoPlayView) getChildAt(i)).release();
            }
        }
    }
}
