package unnamed;

import java.util.Map;

/**
 * Reports errors and outcomes to the analytics back end. The session holds the app's reporter
 * (UserSession2.getErrorReporter()); it is null when none is set, and callers then report nothing.
 */
public interface ErrorReporter {

    /** Reports an error event with its attributes (e.g. "apiError/..." with errorType and message). */
    void report(String event, Map<String, ? extends Object> attributes);

    /** Reports a caught exception, tagged with the reporting class. */
    void report(Throwable throwable, String source);

    /** Logs an error, tagged with the reporting class. */
    void logError(Throwable throwable, String source);

    /** Logs a caught exception with extra text. */
    void logException(Throwable throwable, String extra);

    /** Logs a successful attempt for the given value (e.g. an applied offer code). */
    void logSuccess(String value);

    /** Logs a failed attempt for the given value and the reason. */
    void logFailure(String value, String reason);

    /** A value the reporter stored under key, or null. */
    String getStoredValue(String key);

    void logScreen(String screenName);

    void trackEvent(String event, Map<String, ? extends Object> data);

    void setSessionValue(String header, String value);

    String getProperty(String key);
}
