package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/** List helpers for configured URL lists (the gift card help link). */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /** The first element, or null for a null or empty list. */
    @Nullable
    public static <T> T firstOrNull(@Nullable List<? extends T> list) {
        return CollectionUtils.firstOrNull(list);
    }

    /** The elements joined with ", " (a one-URL list gives that URL). */
    public static String join(List<?> list) {
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
