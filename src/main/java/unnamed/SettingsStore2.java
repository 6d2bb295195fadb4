/*
 * Reads named config files as text from the DataKit disk cache. It is one injected instance per
 * Dagger graph.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The remote config: the config files the config service stored in the disk cache, by name. */
@Singleton
public class SettingsStore2 {

    public final DataKit dataKit;

    @Inject
    public SettingsStore2(@NonNull DataKit dataKit) {
        this.dataKit = dataKit;
    }

    /** The stored text of a config file, or null when it was never loaded. */
    public @Nullable String getConfig(@NonNull String file) {
        try {
            // A read error is turned into null, so the caller cannot tell a failed read from a
            // file that was never stored.
            return dataKit.getDiskCache().readString(file);
        } catch (IOException e) {
            return null;
        }
    }
}
