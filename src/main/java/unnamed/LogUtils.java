package unnamed;

import android.util.Log;

/**
 * Static helpers; each method checks Log.isLoggable for its level, VERBOSE or WARN.
 */
public final class LogUtils {

    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, android.util.Log.VERBOSE)) {
            // No output; only the loggability check is performed
        }
    }

    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, android.util.Log.WARN)) {
            // No output; only the loggability check is performed
        }
    }
}
