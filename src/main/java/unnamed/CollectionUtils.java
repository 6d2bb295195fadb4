/*
 * Returns the first element of an array or null, so callers can take the first configured URL
 * without checking the length.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Array helpers the shop screens use on configured URL arrays. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The first element, or null for a null or empty array. */
    @Nullable
    public static <T> T firstOrNull(@Nullable T[] array) {
        return array == null || array.length == 0 ? null : array[0];
    }
}
