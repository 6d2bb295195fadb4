/*
 * Normalises card text. For example "  Red  " becomes "Red", while null, "" and "   " all become
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Text of a bag card: trimmed, and null when there is nothing to show (so the card hides the row). */
public final class BagProductFormatter {

    private BagProductFormatter() {
    }

    public static @Nullable String format(@Nullable CharSequence text) {
        if (text == null) return null;
        String trimmed = text.toString().trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
