/*
 * Wraps ConfigLoader and DataKit so screens can reload the app config and read its parsed form.
 * loadConfig discards the loaded text and reads the parsed response from the DataKit value store.
 * The loader must therefore store the response there before it emits.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import io.reactivex.Single;

/**
 * The app config (cms_urls_v2.json) for the screens: loads it through the config loader (server
 * first, the stored copy when the server fails) and hands out the CMS urls of the last load.
 */
public final class ConfigManager {

    public final ConfigLoader loader;
    public final DataKit dataKit;

    public ConfigManager(@NonNull ConfigLoader loader, @NonNull DataKit dataKit) {
        this.loader = loader;
        this.dataKit = dataKit;
    }

    /** Loads the config again; fails when neither the server nor the stored copy has it. */
    public @NonNull Single<AppConfigResponse> loadConfig() {
        return loader.load(ConfigLoader.CMS_FILE, dataKit).map(text -> {
            AppConfigResponse response = getResponse();
            // The IOException thrown inside map reaches subscribers as onError.
            if (response == null) throw new IOException("No " + ConfigLoader.CMS_FILE);
            return response;
        });
    }

    /** The parsed config of the last load, or null before one. */
    public @Nullable AppConfigResponse getResponse() {
        return dataKit.getValueStore().get(ConfigLoader.CMS_FILE);
    }

    /** The CMS urls of the last load, or null before one. */
    public @Nullable CmsConfig getConfig() {
        AppConfigResponse response = getResponse();
        // Reads the injected DataKit's value store rather than the application's config map.
        return response != null ? response.getWebHooks() : null;
    }
}
