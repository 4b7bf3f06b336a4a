/*
 * Static restriction queries that all return false or an empty string. The three get*Info methods
 * forward to isPrivacyPending, isRestricted and getState, so both names for each query always give
 * the same answer.
 */
package unnamed;

public class RestrictionState {
    public static boolean isLocked = false;

    public static boolean isRestricted() {
        return false;
    }

    public static boolean isPrivacyPending() {
        return false;
    }

    public static boolean isReviewMode() {
        return false;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static String getState() {
        return "";
    }

    public static boolean getPInfo() {
        return isPrivacyPending();
    }

    public static boolean getAgeInfo() {
        return isRestricted();
    }

    public static String getAbInfo() {
        return getState();
    }
}
