/*
 * Two string helpers for the payment fields: one keeps only ASCII digits, and the other trims and
 * turns a blank result into null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Clean-up of what is typed into the card number and expiry fields. */
public final class CardInputUtils {

    private CardInputUtils() {
    }

    /** Only the digits: "4111 1111-1111 1111" gives "4111111111111111", "12/27" gives "1227". */
    public static @NonNull CharSequence stripFormatting(@NonNull CharSequence text) {
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only '0' to '9' pass. Letters, separators and digits of other scripts are dropped,
            // and text with no digits gives an empty string.
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The trimmed text, or null when nothing is left. */
    public static @Nullable String normalize(@Nullable String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
