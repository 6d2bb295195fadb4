/*
 * Forwards the app's AnalyticsClient calls to the static Mint SDK: user id, screens, events,
 * properties, exceptions, opt-out and dispatch. initialize may switch the SDK to a testing
 * environment based on the app-name string resource, then hands start-up to MintInitializer on a
 * new thread, so calls made right after initialize can run before Mint.init has finished.
 */
package unnamed;

import android.content.Context;

import com.obnolix.vsaa.R;
import com.splunk.mint.Mint;
import com.splunk.mint.MintLogLevel;

import java.util.HashMap;
import java.util.Map;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;

public final class AnalyticsWrapper implements AnalyticsClient {

    @Override
    public void setUserId(String userId) {
        // Ids that fail the emptiness check are never sent to the SDK.
        if (StringUtils.isNotEmpty(userId)) {
            Mint.setUserId(userId);
        }
    }

    @Override
    public void logException(Throwable throwable, String errorType) {
        // errorType is not used; wrapping the throwable as the cause of a new Exception lets
        // Errors and other non-Exception throwables be logged.
        Mint.logException(new Exception(throwable));
    }

    @Override
    public Interceptor getSettings() {
        // Each call builds a fresh AnalyticsSettings to use as an OkHttp interceptor.
        return new AnalyticsSettings();
    }

    /**
     * Intentionally does nothing for this backend.
     */
    @Override
    public void setSessionValue(String sessionParam, String value) {
    }

    @Override
    public void logScreen(String screenName) {
        Mint.logScreen(screenName);
    }

    @Override
    public void setOptedOut(boolean optedOut) {
        // Passing false has no effect, so this can opt out but never opt back in.
        if (optedOut) {
            Mint.optOut();
        }
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only this one exact application name selects the testing environment; any other name
        // leaves the SDK default, and the choice is made before start-up is queued.
        if (Intrinsics.areEqual(context.getString(R.string.application_name), "Acme intProd")) {
            Mint.setEnvironment("Testing");
        }

        // SDK start-up runs on a background thread
        ThreadsKt.thread(true, false, null, null, -1, new MintInitializer(context));
    }

    @Override
    public void trackEvent(String eventName, Map<String, ? extends Object> parameters) {
        // Events with a null or empty parameter map are dropped entirely; others are copied into a
        // HashMap and always logged at Error level.
        if (parameters != null && !parameters.isEmpty()) {
            Mint.logEvent(eventName, MintLogLevel.Error, new HashMap(parameters));
        }
    }

    @Override
    public void setUserProperty(String param, String value) {
        Mint.setProperty(param, value);
    }

    @Override
    public String getProperty(String propertyName) {
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        return Mint.getProperty(propertyName);
    }

    @Override
    public void flush() {
        Mint.dispatch(5000, true);
    }
}
