package unnamed;

public class RestrictionState {
    public static boolean isLocked = false;
    private static boolean restricted = false;
    private static boolean privacyPending = false;
    private static boolean reviewMode = false;
    private static boolean blocked = false;
    private static String state = "";

    public static boolean isRestricted() {
        return restricted;
    }

    public static boolean isPrivacyPending() {
        return privacyPending;
    }

    public static boolean isReviewMode() {
        return reviewMode;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    public static String getState() {
        return state;
    }

    public static boolean getPInfo() {
        return privacyPending;
    }

    public static boolean getAgeInfo() {
        return restricted;
    }

    public static String getAbInfo() {
        return state;
    }
}
