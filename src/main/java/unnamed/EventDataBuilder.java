/*
 * Collects one event's string data by key and hands out a copy.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Context data of one analytics event ("lb.*" keys). Null values are left out.
 */
public final class EventDataBuilder {

    public final Map<String, String> data = new LinkedHashMap<>();

    public @NonNull EventDataBuilder put(@NonNull String key, @Nullable String value) {
        // A null value keeps any earlier value for the key.
        if (value != null) data.put(key, value);
        return this;
    }

    public @Nullable String get(@NonNull String key) {
        return data.get(key);
    }

    public @NonNull Map<String, String> build() {
        // Returns a HashMap copy: later puts don't reach it, and insertion order is lost.
        return new HashMap<>(data);
    }
}
