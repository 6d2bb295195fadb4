/*
 * Builds an attribute map fluently: addAttribute and its alias put store the pair and return the
 * same event for chaining. A repeated key replaces the earlier value. getAttributes returns the
 * live map, so later additions show through it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Attributes of one Localytics custom event. A null value is kept as the empty string, as the
 * Localytics attribute maps take no nulls.
 */
public class AnalyticsEvent {

    public final Map<String, String> attributes = new HashMap<>();

    public @NonNull AnalyticsEvent addAttribute(@NonNull String key, @Nullable String value) {
        attributes.put(key, value == null ? "" : value);
        return this;
    }

    public @NonNull AnalyticsEvent put(@NonNull String key, @Nullable String value) {
        return addAttribute(key, value);
    }

    public @NonNull Map<String, String> getAttributes() {
        return attributes;
    }
}
