/*
 * Returns the channel from AppBootstrap's config, turning null into an empty string so callers
 * never get null; context is not read.
 */
package unnamed;

import android.content.Context;

import com.telravik.tool.bucket.AppBootstrap;

public class ChannelUtils {

    public static String getChannel(Context context) {
        String channel = AppBootstrap.getConfig().getChannel();
        return channel == null ? "" : channel;
    }
}
