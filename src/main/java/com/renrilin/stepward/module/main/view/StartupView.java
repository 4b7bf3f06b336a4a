/*
 * Shows a startup overlay and calls a finish callback on the main thread 1000 ms after start.
 * Calling start or show again first removes the pending task, so the timer restarts instead of
 * firing twice, and hide cancels it so the callback never runs.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telravik.tool.utils.LogUtils2;

public class StartupView extends FrameLayout {
    private static final long SHOW_DURATION = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that removeCallbacks finds and cancels the same Runnable that was
     * posted.
     */
    private final Runnable finishTask = this::onFinish;
    private Runnable finishCallback;
    private String adPosition;

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinishCallback(Runnable callback) {
        finishCallback = callback;
    }

    public void setAdPosition(String position) {
        adPosition = position;
    }

    public void start() {
        LogUtils2.log("startup view start, ad position: " + adPosition);
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, SHOW_DURATION);
    }

    public void show() {
        setVisibility(VISIBLE);
        start();
    }

    public void hide() {
        handler.removeCallbacks(finishTask);
        setVisibility(GONE);
    }

    private void onFinish() {
        if (finishCallback != null) {
            finishCallback.run();
        }
    }
}
