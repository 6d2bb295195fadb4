/*
 * Process-wide holder of the current offer modules. update swaps in an unmodifiable copy of the
 * whole list, and getModules returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The valid offer modules of the latest offers load (OffersRepository keeps it current). */
public final class OfferModuleCache {
    /**
     * volatile, so a list published on one thread is seen by readers on others; a published list
     * never changes.
     */
    private static volatile List<ModuleData> modules = Collections.emptyList();

    private OfferModuleCache() {
    }

    public static void update(@Nullable List<ModuleData> validModules) {
        // null resets to empty. The copy keeps later changes to the caller's list from showing
        // through.
        modules = validModules == null ? Collections.<ModuleData>emptyList() : Collections.unmodifiableList(new ArrayList<>(validModules));
    }

    @NonNull
    public static List<ModuleData> getModules() {
        return modules;
    }
}
