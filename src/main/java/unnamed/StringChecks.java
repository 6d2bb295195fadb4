/*
 * True for null or zero length; whitespace-only text such as " " is not empty.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Null-safe string checks. */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isEmpty(@Nullable CharSequence value) {
        return value == null || value.length() == 0;
    }
}
