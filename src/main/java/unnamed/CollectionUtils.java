package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/** List helpers the shop screens use on configured URL lists. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The first element, or null for a null or empty list. */
    @Nullable
    public static <T> T firstOrNull(@Nullable List<? extends T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
