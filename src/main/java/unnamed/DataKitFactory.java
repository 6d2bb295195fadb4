/*
 * Builds a DataKit from an LRU memory store, a settings store backed by SharedPreferences, and a
 * disk cache.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DataKitFactory {

    private DataKitFactory() {
    }

    /**
     * @param maxMemoryEntries how many values the memory store keeps before it drops the least recently used
     */
    public static @NonNull DataKit create(@NonNull Context context, int maxMemoryEntries) {
        // Prefers the application context so the stores do not hold on to an activity, and falls
        // back to the given context when that is null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new DataKit(LruCacheManager.Companion.create(maxMemoryEntries),
                SharedPreferencesStore.Companion.create(app),
                new DiskCache(app));
    }
}
