/*
 * Keeps a static skipGuide flag that setSkipGuide overwrites and reset clears, plus a fixed log
 * tag.
 */
package unnamed;

public class SessionManager {
    private static boolean skipGuide;

    public static String logTag() {
        return "SessionManager";
    }

    public static void setSkipGuide(boolean skip) {
        skipGuide = skip;
    }

    public static void reset() {
        skipGuide = false;
    }
}
