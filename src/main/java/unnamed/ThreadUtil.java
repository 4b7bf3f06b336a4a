/*
 * Runs work on the main thread through ThreadUtils2, either inline or posted, and schedules
 * runnables after a delay.
 */
package unnamed;

import android.os.Looper;

import com.telravik.tool.utils.ThreadUtils2;

public class ThreadUtil {

    // Runs at once when already on the main thread, unless a post is forced
    public static void runInUiThread(Runnable runnable, boolean forcePost) {
        // Looper.myLooper() is null on threads without a looper, which never equals the main
        // looper, so those callers always post.
        if (!forcePost && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            ThreadUtils2.postDelayed(runnable, 0);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils2.postDelayed(runnable, delayMillis);
    }
}
