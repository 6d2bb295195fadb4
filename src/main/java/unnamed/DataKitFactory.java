package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DataKitFactory {

    public static final String PREFERENCES_NAME = "vs_datakit_settings";

    private DataKitFactory() {
    }

    /**
     * @param maxMemoryEntries how many values the memory store keeps before it drops the oldest
     */
    public static @NonNull DataKit create(@NonNull Context context, int maxMemoryEntries) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new DataKit(new MemoryValueStore(maxMemoryEntries),
                new PreferenceSettingsStore(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)),
                new DiskCache(app));
    }
}
