/*
 * Holds one wallpaper record and builds its VideoPlayView only when playback is first asked for.
 * Call setData before setPlayState, because setPlayState reads the record's type. For a type-1
 * record, setPlayState creates the player, adds it to this frame and starts it; pause and resume
 * then act on that same player.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;

public class LazyWallpaperDisplayView extends FrameLayout {
    private WallPaperSourceBean.RecordsBean data;
    private VideoPlayView videoPlayView;

    public LazyWallpaperDisplayView(Context context) {
        super(context);
    }

    /**
     * position and isFirst are not read; a null record or any type other than 1 returns without
     * building a player.
     */
    public void setPlayState(int position, boolean isFirst) {
        if (data == null || data.getType() != 1) {
            return;
        }
        // The player is built once and reused, so a repeated call restarts playback instead of
        // stacking a second player.
        if (videoPlayView == null) {
            videoPlayView = new VideoPlayView(getContext());
            addView(videoPlayView);
        }
        videoPlayView.start();
    }

    public void setData(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
    }

    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    public void pause() {
        videoPlayView.pause();
    }

    public void resume() {
        videoPlayView.start();
    }

    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }
}
