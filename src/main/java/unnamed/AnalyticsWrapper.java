package unnamed;

import android.content.Context;

import com.obnolix.vsaa.R;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsWrapper implements AnalyticsTracker5 {

    @Override
    public void setUserId(String userId) {
        // User ids rejected by StringUtils.isNotEmpty are not forwarded, so the previously set id
        // stays in place.
        if (StringUtils.isNotEmpty(userId)) {
            Logger2.setUserId(userId);
        }
    }

    @Override
    public void logException(Throwable throwable, String errorType) {
        Logger2.logException(new Exception(throwable));
    }

    @Override
    public Interceptor2 getSettings() {
        return new AnalyticsSettings();
    }

    @Override
    public void setSessionValue(String sessionParam, String value) {
    }

    @Override
    public void logScreen(String screenName) {
        Logger2.logScreen(screenName);
    }

    @Override
    public void setOptedOut(boolean optedOut) {
        // Only opting out is forwarded. Passing false calls nothing on the logger.
        if (optedOut) {
            Logger2.optOut();
        }
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds whose application_name is exactly this string report to the Testing environment.
        if (Intrinsics.areEqual(context.getString(R.string.application_name), "Acme intProd")) {
            Logger2.setEnvironment("Testing");
        }

        // SDK start-up runs on a background thread
        Async.runInitializer(true, false, null, null, 0, new MintInitializer(context), 30, null);
    }

    @Override
    public void trackEvent(String eventName, Map<String, ? extends Object> parameters) {
        // Events with null or empty parameters are dropped. The rest are sent at Error severity
        // along with a HashMap copy of the parameters.
        if (parameters != null && !parameters.isEmpty()) {
            Logger2.logEvent(eventName, Severity.Error, new HashMap(parameters));
        }
    }

    @Override
    public void setUserProperty(String param, String value) {
        Logger2.setProperty(param, value);
    }

    @Override
    public String getProperty(String propertyName) {
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        return Logger2.getProperty(propertyName);
    }

    @Override
    public void flush() {
        Logger2.dispatch(5000, true);
    }
}
