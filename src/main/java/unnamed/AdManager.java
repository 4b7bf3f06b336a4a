/*
 * An eagerly created singleton with no state or behaviour beyond getInstance.
 */
package unnamed;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
