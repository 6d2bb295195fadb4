/*
 * Contract for one navigation tab's module list: fetching, saving and updating the list, recording
 * dismissed ids, and reading back the state of the last load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/** The module list of one navigation tab: loaded remotely, cached locally, with dismissed ids. */
public interface ModulesRepository2 {

    /** The state of the last load (its error, if any); null when none is stored. */
    ApiError getModuleSettings();

    /** The ids of the modules the user dismissed. */
    Observable<List<String>> observeModules();

    /**
     * Emits the module list once; how forceRefresh, loyaltyId and appSignUpTime shape the load is
     * up to the implementation.
     */
    Single<List<ModuleData>> fetchModules(boolean forceRefresh, String loyaltyId, String appSignUpTime);

    void saveVsModules(List<? extends ModuleData> vsModuleItemList);

    void dismissModules(ArrayList<String> dismissedModules);

    void updateModules(List<? extends ModuleData> moduleItems);
}
