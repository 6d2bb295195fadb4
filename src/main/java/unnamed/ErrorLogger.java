/*
 * Writes handled exceptions to the Android log at error level through one shared instance.
 */
package unnamed;

import android.util.Log;

/** Logs handled exceptions under the caller's tag. */
public class ErrorLogger {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable, String tag) {
        // String.valueOf keeps a null message from failing; such a message is logged as "null".
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    public void logError(Throwable throwable, String tag) {
        logException(throwable, tag);
    }
}
