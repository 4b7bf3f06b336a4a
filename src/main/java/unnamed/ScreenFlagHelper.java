/*
 * Holds two process-wide flags in static fields. The setters overwrite them one at a time, while
 * resetScreenFlags sets both back to false together.
 */
package unnamed;

public class ScreenFlagHelper {
    private static boolean screenAlwaysOn;
    private static boolean ignoreScreenEvents;

    public static void setScreenAlwaysOn(boolean alwaysOn) {
        screenAlwaysOn = alwaysOn;
    }

    public static void setIgnoreScreenEvents(boolean ignore) {
        ignoreScreenEvents = ignore;
    }

    public static void resetScreenFlags() {
        screenAlwaysOn = false;
        ignoreScreenEvents = false;
    }
}
