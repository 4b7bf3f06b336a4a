/*
 * Keeps registered modules in one static list shared across the process. register appends in call
 * order, so the same module registered twice appears twice, and init takes an Application without
 * using it.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    private static final List<DefaultModule> modules = new ArrayList<>();

    public static void init(Application app) {
    }

    public static void register(DefaultModule module) {
        modules.add(module);
    }
}
