// Stand-in for ijkplayer: loads no native library, profiles nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    /**
     * ijkplayer loads its native libraries here, once, through the given loader; this stub loads
     * none.
     */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
