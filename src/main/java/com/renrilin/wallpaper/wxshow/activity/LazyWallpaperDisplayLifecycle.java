/*
 * Ties one wallpaper display view to a host lifecycle so that video playback follows the screen.
 * The constructor registers the object as an observer, and play() records the current view in a
 * weak reference. The pause, resume and destroy callbacks act on that view only when its data type
 * is 1. On create the ijk player native libraries are loaded and profiling begins, and on stop
 * profiling ends. On destroy the bound video view is released and removed from its parent, and the
 * reference is cleared, so pause and resume do nothing until play() binds a view again.
 */
package com.renrilin.wallpaper.wxshow.activity;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.view.LazyWallpaperDisplayView;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;

import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LazyWallpaperDisplayLifecycle implements LifecycleObserver {
    /**
     * Weak, so this observer does not by itself keep the bound view reachable; every read
     * re-checks get() for null.
     */
    private WeakReference<LazyWallpaperDisplayView> displayViewRef;

    public LazyWallpaperDisplayLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }


    /**
     * The reference is replaced only when there is none, when it has been cleared, or when it
     * points to a view not equal to the argument; binding the same view again keeps the existing
     * reference.
     */
    private void bindView(LazyWallpaperDisplayView displayView) {
        if (displayViewRef == null) {
            displayViewRef = new WeakReference<>(displayView);
        } else {
            if (displayViewRef.get() != null) {
                if (!displayViewRef.get().equals(displayView)) {
                    displayViewRef.clear();
                    displayViewRef = new WeakReference<>(displayView);
                }
            } else {
                displayViewRef = new WeakReference<>(displayView);

            }
        }
    }


    public void play(LazyWallpaperDisplayView displayView, int position, boolean isFirst) {
        // Binding happens before playback starts so that later pause, resume and release callbacks
        // reach the view that is now playing.
        bindView(displayView);
        displayView.setPlayState(position, isFirst);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Any exception from loading or profiling is caught and only logged, so creation of the
        // host goes on.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin(StringResolver.resolve(""));
        } catch (Exception e) {
            LogUtils2.error(StringResolver.resolve(""));
        }
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        IjkMediaPlayer.native_profileEnd();
    }


    public void detachVideoView(VideoPlayView videoPlayView) {
        if (videoPlayView != null) {
            videoPlayView.release();

            ViewParent rootParent = videoPlayView.getParent();
            if (rootParent instanceof ViewGroup) {
                ViewGroup fitSystemWindowLayout = (ViewGroup) rootParent;
                fitSystemWindowLayout.removeView(videoPlayView);
            }
            LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve(""));
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void pause() {
        // Views whose data type is not 1 are left alone.
        if (displayViewRef != null && displayViewRef.get() != null && displayViewRef.get().getData() != null) {

            if (displayViewRef.get().getData().getType() == 1) {
                displayViewRef.get().pause();
            }
        }
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {


    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void release() {
        // The reference is cleared only when a video view existed and was detached; otherwise the
        // view stays bound.
        if (displayViewRef != null && displayViewRef.get() != null && displayViewRef.get().getData() != null) {

            if (displayViewRef.get().getData().getType() == 1) {
                if (displayViewRef.get().getVideoPlayView() != null) {
                    VideoPlayView videoPlayView = displayViewRef.get().getVideoPlayView();
                    detachVideoView(videoPlayView);
                    displayViewRef.clear();
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (displayViewRef != null && displayViewRef.get() != null && displayViewRef.get().getData() != null) {

            if (displayViewRef.get().getData().getType() == 1) {
                displayViewRef.get().resume();
            }
        }
    }


}
