/*
 * Defines the error and analytics reporter: implementers supply six methods, and the default
 * methods map the other names onto them.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Reports errors and outcomes to the error-reporting back end. The session holds the app's reporter
 * (UserSession.getErrorReporter(), set at the app's start to the Mint client, AnalyticsWrapper); it
 * is null when none is set, and callers then report nothing.
 * <p>
 * A reporter has the six methods that AnalyticsClient redeclares. The callers also use them under
 * other names: report(event, attributes) is trackEvent, report(throwable, source) and logError are
 * logException, logSuccess and logFailure report the outcome as an event (a failure with its reason),
 * and getStoredValue is getProperty.
 */
public interface ErrorReporter {

    void logScreen(String screenName);

    /** Reports an event with its attributes (e.g. "apiError/..." with errorType and errorMessage). */
    void trackEvent(String event, Map<String, ? extends Object> data);

    void setSessionValue(String header, String value);

    String getProperty(String key);

    /** The interceptor that hands the responses of an API client to the reporter (ResponseErrorLogger). */
    Interceptor getSettings();

    /** Reports a caught exception with extra text (the reporting class). */
    void logException(Throwable throwable, String extra);

    default void report(String event, Map<String, ? extends Object> attributes) {
        // Overriding trackEvent also changes this method and the two outcome methods, since all
        // three forward to it.
        trackEvent(event, attributes);
    }

    default void report(Throwable throwable, String source) {
        // logError forwards the same way, so both reach logException unchanged.
        logException(throwable, source);
    }

    default void logError(Throwable throwable, String source) {
        logException(throwable, source);
    }

    /**
     * A success is reported as an event named by the value, with no attributes.
     */
    default void logSuccess(String value) {
        trackEvent(value, Collections.emptyMap());
    }

    default void logFailure(String value, String reason) {
        // The reason becomes the single "reason" attribute; the map is immutable, so an
        // implementation must not add to it.
        trackEvent(value, Collections.singletonMap("reason", reason));
    }

    default String getStoredValue(String key) {
        return getProperty(key);
    }
}
