/*
 * Offers firstOrNull, which delegates to CollectionUtils, and a comma join that shows a URL array
 * as one string.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Array helpers for configured URL arrays (the gift card help link). */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /** The first element, or null for a null or empty array. */
    @Nullable
    public static <T> T firstOrNull(@Nullable T[] array) {
        return CollectionUtils.firstOrNull(array);
    }

    /** The elements joined with ", " (a one-URL array gives that URL). */
    public static String join(Object[] array) {
        // The array must not be null. An empty array gives "", and items print through
        // String.valueOf, so a null item shows as "null".
        StringBuilder builder = new StringBuilder();
        for (Object item : array) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
