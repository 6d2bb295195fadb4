/*
 * A singleton that turns action and page-view calls into a string map and hands that map to a
 * newly built AepEventReporter. trackAction and trackPage both start from the map that data builds
 * (page, section, event type, order reference, error). They then add their own keys, skip nulls
 * through put, and finish in send. The $default statics let callers leave arguments out by
 * bitmask. send drops the event when VSApplication.instance or the event name is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.common.VSApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the shop screens' actions and page views through the app's event reporter (AepEventReporter,
 * on the Adobe tracker). Null values are left out of the event data; before the application exists
 * nothing is sent.
 */
public final class AnalyticsEvents {

    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    private AnalyticsEvents() {
    }

    /**
     * Default-argument bridge of trackAction: bit i of mask (0 = the first argument after the
     * instance) replaces that argument with null.
     */
    public static void trackAction$default(AnalyticsEvents events, String eventName, String pageName, String section,
                                           String ctaType, String ctaName, SimpleCheckoutOrderDetail order, String products,
                                           Throwable error, String s9, String eventType, String s11, int mask, Object marker) {
        // Example: a mask of 0x6 nulls pageName and section and passes every other argument
        // unchanged; marker is never read.
        events.trackAction((mask & 0x1) != 0 ? null : eventName, (mask & 0x2) != 0 ? null : pageName,
                (mask & 0x4) != 0 ? null : section, (mask & 0x8) != 0 ? null : ctaType, (mask & 0x10) != 0 ? null : ctaName,
                (mask & 0x20) != 0 ? null : order, (mask & 0x40) != 0 ? null : products, (mask & 0x80) != 0 ? null : error,
                (mask & 0x100) != 0 ? null : s9, (mask & 0x200) != 0 ? null : eventType, (mask & 0x400) != 0 ? null : s11);
    }

    /** Default-argument bridge of trackPage, with the same mask rule. */
    public static void trackPage$default(AnalyticsEvents events, String eventName, String pageName, String section,
                                         SimpleCheckoutOrderDetail order, Throwable error, String s6, String eventType,
                                         int mask, Object marker) {
        // Example: a mask of 0x18 nulls order and error and keeps the rest.
        events.trackPage((mask & 0x1) != 0 ? null : eventName, (mask & 0x2) != 0 ? null : pageName,
                (mask & 0x4) != 0 ? null : section, (mask & 0x8) != 0 ? null : order, (mask & 0x10) != 0 ? null : error,
                (mask & 0x20) != 0 ? null : s6, (mask & 0x40) != 0 ? null : eventType);
    }

    /** A tap (ctaType/ctaName) on pageName, sent under eventName. */
    public void trackAction(@Nullable String eventName, @Nullable String pageName, @Nullable String section,
                            @Nullable String ctaType, @Nullable String ctaName, @Nullable SimpleCheckoutOrderDetail order,
                            @Nullable String products, @Nullable Throwable error, @Nullable String s9,
                            @Nullable String eventType, @Nullable String s11) {
        Map<String, String> data = data(pageName, section, order, error, eventType);
        // actiontype is always "tap"; it is what marks an action apart from a page view, which
        // shares the same base keys.
        put(data, "actiontype", "tap");
        put(data, "ctatype", ctaType);
        put(data, "ctaname", ctaName);
        put(data, "products", products);
        put(data, "value", s9);
        put(data, "detail", s11);
        send(eventName, data);
    }

    /** A page view of pageName, sent under eventName ("Page Name"). */
    public void trackPage(@Nullable String eventName, @Nullable String pageName, @Nullable String section,
                          @Nullable SimpleCheckoutOrderDetail order, @Nullable Throwable error, @Nullable String s6,
                          @Nullable String eventType) {
        Map<String, String> data = data(pageName, section, order, error, eventType);
        put(data, "detail", s6);
        send(eventName, data);
    }

    /** The event's raw data under the shop's analytics names (AnalyticsParamMapper gives the Adobe ones). */
    private static @NonNull Map<String, String> data(String pageName, String section, SimpleCheckoutOrderDetail order,
                                                    Throwable error, String eventType) {
        Map<String, String> data = new HashMap<>();
        put(data, "pagename", pageName);
        put(data, "section", section);
        put(data, "events", eventType);
        // Only the order's reference is sent; nothing else is read from the order.
        if (order != null) {
            put(data, "ordernumber", order.getReference());
        }
        if (error != null) {
            // An error without a message falls back to its class's simple name; for example, an
            // IOException with no message gives "IOException".
            put(data, "errortype", error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
        }
        return data;
    }

    private static void put(Map<String, String> data, String key, @Nullable String value) {
        // Skipping nulls leaves the key out entirely, so no key is ever sent with an empty value.
        if (value != null) data.put(key, value);
    }

    private static void send(@Nullable String eventName, Map<String, String> data) {
        VSApplication application = VSApplication.instance;
        if (application != null && eventName != null) {
            // A new reporter is built for each event, from the application's Adobe tracker and
            // session manager.
            EventReporter reporter = new AepEventReporter(application.getAdobeAnalyticsTracker(), application.getSessionManager(), application);
            reporter.track(eventName, data);
        }
    }
}
