/*
 * Callback that receives a non-null module tag and a message that may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResponseCallback {
    void onResponse(@NonNull ModuleTag tag, @Nullable String message);
}
