/*
 * Null-or-zero-length check, the same as StringChecks.isEmpty: whitespace counts as text.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TextUtils2 {

    private TextUtils2() {
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
