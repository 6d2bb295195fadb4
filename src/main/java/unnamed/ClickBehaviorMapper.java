/*
 * Turns a click_behaviour_type into title case for analytics. It splits on runs of whitespace or
 * underscores, capitalizes each word and joins the words with single spaces.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Locale;

/** Maps a module link's click_behaviour_type to the link type name analytics reports. */
public final class ClickBehaviorMapper {

    /** click_behaviour_type of a link that opens a modal. */
    public static final String MODAL = "modal";

    private ClickBehaviorMapper() {
    }

    /** "shop tab link" -> "Shop Tab Link"; null or empty gives null. */
    @Nullable
    public static String toAnalyticsEquivalent(@Nullable String clickBehaviourType) {
        if (clickBehaviourType == null || clickBehaviourType.trim().isEmpty()) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        // Example: "shop_tab  link" splits into shop, tab and link and gives "Shop Tab Link".
        for (String word : clickBehaviourType.trim().split("[\\s_]+")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            // Locale.US keeps the case mapping the same whatever the device locale is.
            out.append(word.substring(0, 1).toUpperCase(Locale.US)).append(word.substring(1).toLowerCase(Locale.US));
        }
        return out.toString();
    }
}
