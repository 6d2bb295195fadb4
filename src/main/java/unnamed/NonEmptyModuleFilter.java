/*
 * Reactive mapping step that keeps only modules with at least one item, preserving their order. A
 * shared INSTANCE is used in the offers loading chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyModuleFilter<T, R> implements io.reactivex.functions.Function<List<? extends ModuleData>, List<? extends ModuleData>> {
    public static final NonEmptyModuleFilter INSTANCE = new NonEmptyModuleFilter<>();

    @Override
    public final List<ModuleData> apply(List<? extends ModuleData> offerModules) {
        Intrinsics.checkNotNullParameter(offerModules, "offerModules");
        List<ModuleData> nonEmptyModules = new ArrayList<>();

        for (final ModuleData module : offerModules) {
            ArrayList<ModuleTag> moduleItems = module.items;
            // A null items list counts as zero items, so such modules are dropped just like
            // modules whose list is empty.
            int numOfModules = moduleItems != null ? moduleItems.size() : 0;
            if (numOfModules > 0) {
                nonEmptyModules.add(module);
            }
        }
        return nonEmptyModules;
    }

}
