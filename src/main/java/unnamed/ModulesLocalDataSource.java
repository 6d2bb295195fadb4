/*
 * Keeps module lists per navigation type in two tiers, both using the key from key(navType).
 * saveModules puts a copy in the memory cache and starts a disk write. loadModules reads memory
 * first and falls back to the disk JSON, which may hold a single object or an array. Dismissed
 * module ids sit apart from this, as a string array under one fixed file name. loadModuleState
 * reads the last ApiError straight from memory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

/**
 * The module lists kept on this device, one per navigation type (memory first, then the disk
 * cache, under "{navType}_MODULE_LIST_FILE"), the last load state and the dismissed module ids.
 */
public class ModulesLocalDataSource {

    public static final String DISMISSED_MODULES_FILE = "DISMISSED_MODULES_FILE";

    public final DataKit dataKit;
    public final Gson gson = new Gson();

    public ModulesLocalDataSource(@NonNull DataKit dataKit) {
        this.dataKit = dataKit;
    }

    /**
     * For navType "home" this gives "home_MODULE_LIST_FILE"; a null navType gives
     * "null_MODULE_LIST_FILE". Every read and write uses this, so changing it orphans stored
     * lists.
     */
    public static String key(String navType) {
        return navType + "_MODULE_LIST_FILE";
    }

    public boolean hasModules(String navType) {
        // True when either tier holds the key; an empty stored list still counts as having
        // modules.
        return dataKit.getMemoryCache().get(key(navType)) != null || dataKit.getDiskCache().contains(key(navType));
    }

    public Single<List<ModuleData>> loadModules(final String navType) {
        return Single.fromCallable(() -> {
            List<ModuleData> cached = dataKit.getMemoryCache().get(key(navType));
            if (cached != null) {
                // Returns a copy, so callers can add or remove entries without changing the list
                // held in the memory cache.
                return new ArrayList<>(cached);
            }
            // Reached only on a memory miss; what is read from disk is not put back into memory
            // here.
            String json = dataKit.getDiskCache().readString(key(navType));
            List<ModuleData> items = new ArrayList<>();
            if (json != null) {
                // One module is stored as an object, several as an array.
                if (json.trim().startsWith("[")) {
                    items.addAll(Arrays.asList(gson.fromJson(json, ModuleData[].class)));
                } else {
                    items.add(gson.fromJson(json, ModuleData.class));
                }
            }
            // With nothing on disk the result is an empty list, not an error.
            return items;
        });
    }

    public void saveModules(String navType, List<? extends ModuleData> moduleItems) {
        // Each tier gets its own copy, so later changes to the caller's list reach neither cache.
        dataKit.getMemoryCache().put(key(navType), new ArrayList<>(moduleItems));
        // Completion and any error of the disk write go to no-op handlers, so a failed write
        // leaves only the memory copy.
        dataKit.getDiskCache().put(key(navType), (Object) new ArrayList<>(moduleItems))
                .subscribe(NoOpAction.instance, IgnoreErrorConsumer.instance);
    }

    /** The state of the last load, or null when none was recorded. */
    @Nullable
    public ApiError loadModuleState() {
        return dataKit.getMemoryCache().get(ApiError.class);
    }

    public Single<List<String>> loadDismissedModules() {
        // A missing file gives an empty list through toSingle; a stored array comes back as a
        // mutable ArrayList.
        return dataKit.getDiskCache().read(String[].class, DISMISSED_MODULES_FILE)
                .map(ids -> (List<String>) new ArrayList<>(Arrays.asList(ids)))
                .toSingle(new ArrayList<>());
    }

    public void saveDismissedModules(ArrayList<String> dismissedModules) {
        // Stored as a String[] so loadDismissedModules can read it back by that class; write
        // errors are discarded.
        dataKit.getDiskCache().put(DISMISSED_MODULES_FILE, (Object) dismissedModules.toArray(new String[0]))
                .subscribe(NoOpAction.instance, IgnoreErrorConsumer.instance);
    }
}
