/*
 * Wraps the Localytics calls the app's analytics makes: events, screen views and profile
 * attributes. Each method forwards straight to the static Localytics API. Attribute maps are
 * copied into a fresh HashMap, and a missing map becomes an empty one, so the library never gets
 * null attributes. The customer id and first name are stored as fixed profile keys rather than
 * through dedicated calls.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.localytics.android.Localytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The calls AnalyticsTracker makes on Localytics. Screens, the customer id and first name are
 * profile attributes and "Screen Viewed" events on the Localytics stand-in, which has no
 * tagScreen/setCustomerId.
 */
public class LocalyticsWrapper {

    /**
     * Held for callers; none of the methods here read it.
     */
    public final Application application;
    /**
     * Mirrors the last value passed to setDebugEnabled, which also switches Localytics logging.
     */
    public boolean debugEnabled;

    public LocalyticsWrapper(@NonNull Application application) {
        this.application = application;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        Localytics.setLoggingEnabled(debugEnabled);
    }

    public void sendEvent(@NonNull String eventName, @Nullable AnalyticsEvent event) {
        // A null event is tagged with an empty map; otherwise its attributes are copied, so later
        // changes to the event do not reach the tagged map.
        Localytics.tagEvent(eventName, event != null ? new HashMap<>(event.getAttributes()) : new HashMap<>());
    }

    public void sendTaggedEvent(@NonNull String tagName, @Nullable Map<String, String> attributes) {
        // Same null-to-empty rule as sendEvent, for callers that already hold a plain attribute
        // map.
        Localytics.tagEvent(tagName, attributes != null ? new HashMap<>(attributes) : new HashMap<>());
    }

    public void trackScreen(@NonNull String screenName) {
        Map<String, String> attributes = new HashMap<>();
        // The screen name travels as the single "Screen" attribute, so every screen shares one
        // event name and screens are told apart by this value.
        attributes.put("Screen", screenName);
        Localytics.tagEvent("Screen Viewed", attributes);
    }

    public void setCustomerId(@Nullable String customerId) {
        // Null is passed through unchanged.
        Localytics.setProfileAttribute("Customer ID", customerId);
    }

    public void setCustomerFirstName(@Nullable String firstName) {
        Localytics.setProfileAttribute("First Name", firstName);
    }

    public void setProfileAttribute(@NonNull String key, @Nullable String value) {
        Localytics.setProfileAttribute(key, value);
    }

    public void setProfileAttributes(@Nullable String key, @Nullable String[] values) {
        // Without a key there is nothing to set, so the call is dropped.
        if (key == null) return;
        // Multiple values are flattened into one comma-joined string, e.g. {"gold","vip"} becomes
        // "gold,vip"; a null array passes null.
        Localytics.setProfileAttribute(key, values == null ? null : String.join(",", values));
    }
}
