/*
 * Supplies the current session; callers must handle a null result.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SessionProvider2 {
    @Nullable
    SubMenuItem getSession();
}
