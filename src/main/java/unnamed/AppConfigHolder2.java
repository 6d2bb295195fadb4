/*
 * The contract for config loading: getConfigLoader gives the loader for single files, and
 * loadConfig fetches every name in CONFIG_FILES into a DataKit and completes when it is done.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

/**
 * The app config service (R.string.config_url): downloads the config files into the DataKit.
 */
public interface AppConfigHolder2 {

    /** Files the app reads by name from the disk cache. */
    String[] CONFIG_FILES = {"cms_urls_v2.json", "navigation_menu.json", "onboarding.json", "app_updates.json"};

    @NonNull
    ConfigLoader getConfigLoader();

    /** Loads every config file (remote first, the stored copy when the server fails). */
    @NonNull
    Completable loadConfig(@NonNull DataKit dataKit);
}
