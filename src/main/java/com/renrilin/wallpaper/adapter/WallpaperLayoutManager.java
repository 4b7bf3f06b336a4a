/*
 * Tracks which page of a snapping RecyclerView is current by watching child views attach and
 * detach, and tells a PageChangeListener when it changes. The first child ever attached becomes
 * the selected page. After that, a detach of any child other than the one attached last makes the
 * last-attached page the selection and notifies the listener. Then the detached page's
 * WallpaperDetailView is released.
 */
package com.renrilin.wallpaper.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.realpage.details.view.WallpaperDetailView;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;

/**
 * 按页吸附的壁纸列表布局，页面切换时通知监听器
 */
public class WallpaperLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Stays true until the first child attaches; that attach sets the starting selection and fires
     * onPageChanged once.
     */
    private boolean isFirstAttach = true;
    private int selectedPosition = -1;
    private PageChangeListener pageChangeListener;
    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * The last scroll distance passed to either scroll method; its sign follows the direction of
     * the scroll.
     */
    private int scrollDelta;
    /**
     * Position of the child attached most recently; the detach handler reads it to decide the new
     * page.
     */
    private int lastAttachedPosition = -1;

    public interface PageChangeListener {
        void onPageSelected(WallpaperDetailView targetView, int position);

        void onPageChanged(WallpaperDetailView targetView, int position);
    }

    public WallpaperLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes flings stop on whole pages. Removing the listener before adding it
        // keeps a single registration if the manager is attached again.
        pagerSnapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        int position = getPosition(view);
        LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + position);
        if (isFirstAttach) {
            selectedPosition = position;
            isFirstAttach = false;

            if (pageChangeListener != null) {
                // The cast assumes every child view is a WallpaperDetailView.
                WallpaperDetailView targetView = (WallpaperDetailView) findViewByPosition(position);
                pageChangeListener.onPageChanged(targetView, selectedPosition);
            }
        }
        lastAttachedPosition = position;
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        int position = getPosition(view);
        // Suppose page 0 is shown and the user drags toward page 1, so page 1 attaches and last
        // becomes 1. If the drag springs back, page 1 detaches; 1 equals last, so nothing fires.
        // If the swipe completes, page 0 detaches instead, and the selection moves to 1.
        if (lastAttachedPosition != position) {
            selectedPosition = lastAttachedPosition;
            WallpaperDetailView targetView = (WallpaperDetailView) findViewByPosition(lastAttachedPosition);
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(targetView, selectedPosition);
                LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + position);
                LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + selectedPosition);
                targetView = (WallpaperDetailView) findViewByPosition(position);
                if (targetView != null) {
                    // onPageSelected gets the detached page's view and position, and only while
                    // that view can still be found.
                    pageChangeListener.onPageSelected(targetView, position);
                }
            }
            // If the detached position is no longer found, or its view is not a
            // WallpaperDetailView, the cast or the call throws. That exception is swallowed so the
            // detach handling always finishes.
            try {
                ((WallpaperDetailView) findViewByPosition(position)).release();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}
