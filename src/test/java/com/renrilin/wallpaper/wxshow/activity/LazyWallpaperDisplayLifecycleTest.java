/*
 * Checks that LazyWallpaperDisplayLifecycle ties a video wallpaper's player to its
 * AppCompatActivity's lifecycle, and that the preview callbacks act on LazyWxShowPreviewActivity.
 * The first test steps the activity controller through pause, resume and full teardown, and checks
 * the player's state after each step.
 */
package com.renrilin.wallpaper.wxshow.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.wallpaper.bean.WallPaperSourceBean.RecordsBean;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.view.LazyWallpaperDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LazyWallpaperDisplayLifecycleTest {

    @Test
    public void videoFollowsOwnerLifecycle() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LazyWallpaperDisplayView view = new LazyWallpaperDisplayView(c.get());
        RecordsBean video = new RecordsBean();
        // The test treats type 1 as a video: after setData with this record, the view has a
        // VideoPlayView to play.
        video.setType(1);
        view.setData(video);
        c.get().setContentView(view);
        new LazyWallpaperDisplayLifecycle(c.get()).play(view, 0, true);
        VideoPlayView player = view.getVideoPlayView();
        assertTrue(player.isPlaying());
        c.pause();
        assertFalse(player.isPlaying());
        c.resume();
        assertTrue(player.isPlaying());
        // A full teardown both stops the player and detaches it from its parent.
        c.pause().stop().destroy();
        assertFalse(player.isPlaying());
        assertNull(player.getParent());
    }

    @Test
    public void previewCallbacksReachActivity() {
        LazyWxShowPreviewActivity a = Robolectric.buildActivity(LazyWxShowPreviewActivity.class).setup().get();
        // Both callbacks run before the single check, so it holds whichever of them finishes the
        // activity.
        new PreviewStringCallback(a).invoke("tag");
        new PreviewVoidCallback(a).invoke();
        assertTrue(a.isFinishing());
    }
}
