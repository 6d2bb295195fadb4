/*
 * Bundles three stores created elsewhere and hands them out under several names. Every ValueStore
 * getter returns the same valueStore instance, and every SettingsStore getter returns the same
 * settingsStore instance, so data written through one name is seen through all the others.
 * getConfigFiles is the only method that computes anything.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's local data: an in-memory value store, the persistent settings store and the JSON disk
 * cache that the config loader fills.
 */
public class DataKit {

    public final ValueStore valueStore;
    public final SettingsStore settingsStore;
    public final DiskCache diskCache;

    /**
     * The constructor keeps the given instances as they are. The fields are public and final, so
     * callers may also read them directly.
     */
    public DataKit(@NonNull ValueStore valueStore, @NonNull SettingsStore settingsStore, @NonNull DiskCache diskCache) {
        this.valueStore = valueStore;
        this.settingsStore = settingsStore;
        this.diskCache = diskCache;
    }

    public @NonNull ValueStore getValueStore() {
        return valueStore;
    }

    /** The memory cache; cleared when the system asks the app to trim memory. */
    public @NonNull ValueStore getSession() {
        return valueStore;
    }

    public @NonNull ValueStore getMemoryCache() {
        return valueStore;
    }

    public @NonNull SettingsStore getSettingsStore() {
        return settingsStore;
    }

    public @NonNull SettingsStore getDataStore() {
        return settingsStore;
    }

    public @NonNull SettingsStore getPreferences() {
        return settingsStore;
    }

    /** Parsed config files (e.g. "cms_urls_v2.json"), kept in the memory store by name. */
    public @NonNull ValueStore getConfigs() {
        return valueStore;
    }

    /** The config files parsed so far, by name (cms_urls_v2.json as an AppConfigResponse). */
    public @NonNull Map<String, Object> getConfigFiles() {
        // Builds a fresh map on each call. It lists only the names in
        // AppConfigHolder2.CONFIG_FILES that the store holds right now, so a file not yet loaded
        // is absent rather than mapped to null. Changing the returned map does not touch the
        // store.
        Map<String, Object> files = new HashMap<>();
        for (String name : AppConfigHolder2.CONFIG_FILES) {
            Object parsed = valueStore.get(name);
            if (parsed != null) files.put(name, parsed);
        }
        return files;
    }

    public @NonNull SettingsStore getPushSettings() {
        return settingsStore;
    }

    public @NonNull DiskCache getDiskCache() {
        return diskCache;
    }
}
