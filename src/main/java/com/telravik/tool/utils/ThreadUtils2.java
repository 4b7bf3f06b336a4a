/*
 * Posts runnables to the main thread after a delay or runs them on a new background thread.
 * runDelayed is the same as postDelayed, and runInBackground starts a fresh, unpooled thread on
 * every call.
 */
package com.telravik.tool.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runInBackground(Runnable runnable) {
        new Thread(runnable).start();
    }
}
