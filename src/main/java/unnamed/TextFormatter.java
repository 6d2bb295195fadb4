/*
 * Turns offer descriptions into displayable text, rendering their HTML markup with the legacy
 * mode's paragraph spacing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

/**
 * Text formatting for served offer texts, which may carry simple HTML markup.
 */
public final class TextFormatter {
    private TextFormatter() {}

    /** The description with its HTML markup rendered; "" when there is none. */
    @NonNull
    public static CharSequence formatDescription(@Nullable String description) {
        // Checked first, so null and empty input return "" without calling HtmlCompat.
        if (description == null || description.isEmpty()) {
            return "";
        }
        return HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
