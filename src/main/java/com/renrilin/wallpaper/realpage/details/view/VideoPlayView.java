/*
 * Video view whose release stops playback and frees its media player.
 */
package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayView extends VideoView {
    public VideoPlayView(Context context) {
        super(context);
    }

    public void release() {
        stopPlayback();
    }
}
