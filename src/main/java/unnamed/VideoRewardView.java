/*
 * Exposes a static prepare hook that takes an activity and does no work.
 */
package unnamed;

import android.app.Activity;

public class VideoRewardView {

    public static void prepare(Activity activity) {
    }
}
