package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.common.VSApplication;

/**
 * Sends the shop screens' actions and page views to the app's Adobe tracking service. Null
 * values are left out of the event data; before the application exists nothing is sent.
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
        events.trackAction((mask & 0x1) != 0 ? null : eventName, (mask & 0x2) != 0 ? null : pageName,
                (mask & 0x4) != 0 ? null : section, (mask & 0x8) != 0 ? null : ctaType, (mask & 0x10) != 0 ? null : ctaName,
                (mask & 0x20) != 0 ? null : order, (mask & 0x40) != 0 ? null : products, (mask & 0x80) != 0 ? null : error,
                (mask & 0x100) != 0 ? null : s9, (mask & 0x200) != 0 ? null : eventType, (mask & 0x400) != 0 ? null : s11);
    }

    /** Default-argument bridge of trackPage, with the same mask rule. */
    public static void trackPage$default(AnalyticsEvents events, String eventName, String pageName, String section,
                                         SimpleCheckoutOrderDetail order, Throwable error, String s6, String eventType,
                                         int mask, Object marker) {
        events.trackPage((mask & 0x1) != 0 ? null : eventName, (mask & 0x2) != 0 ? null : pageName,
                (mask & 0x4) != 0 ? null : section, (mask & 0x8) != 0 ? null : order, (mask & 0x10) != 0 ? null : error,
                (mask & 0x20) != 0 ? null : s6, (mask & 0x40) != 0 ? null : eventType);
    }

    /** A tap (ctaType/ctaName) on pageName, sent under eventName. */
    public void trackAction(@Nullable String eventName, @Nullable String pageName, @Nullable String section,
                            @Nullable String ctaType, @Nullable String ctaName, @Nullable SimpleCheckoutOrderDetail order,
                            @Nullable String products, @Nullable Throwable error, @Nullable String s9,
                            @Nullable String eventType, @Nullable String s11) {
        EventDataBuilder event = data(pageName, section, order, error, eventType);
        event.put("lb.actiontype", "tap");
        event.put("lb.ctatype", ctaType);
        event.put("lb.ctaname", ctaName);
        event.put("lb.products", products);
        event.put("lb.value", s9);
        event.put("lb.detail", s11);
        TrackingService tracker = tracker();
        if (tracker != null && eventName != null) {
            tracker.track(eventName, event);
        }
    }

    /** A page view of pageName. */
    public void trackPage(@Nullable String eventName, @Nullable String pageName, @Nullable String section,
                          @Nullable SimpleCheckoutOrderDetail order, @Nullable Throwable error, @Nullable String s6,
                          @Nullable String eventType) {
        EventDataBuilder event = data(pageName, section, order, error, eventType);
        event.put("lb.eventname", eventName);
        event.put("lb.detail", s6);
        TrackingService tracker = tracker();
        if (tracker != null && pageName != null) {
            tracker.trackPage(pageName, event);
        }
    }

    private static @NonNull EventDataBuilder data(String pageName, String section, SimpleCheckoutOrderDetail order,
                                                  Throwable error, String eventType) {
        EventDataBuilder event = new EventDataBuilder();
        event.put("lb.pagename", pageName);
        event.put("lb.section", section);
        event.put("lb.eventtype", eventType);
        if (order != null) {
            event.put("lb.ordernumber", order.getReference());
        }
        if (error != null) {
            event.put("lb.error", error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
        }
        return event;
    }

    private static @Nullable TrackingService tracker() {
        VSApplication application = VSApplication.instance;
        return application == null ? null : application.getAdobeAnalyticsTracker().tracker;
    }
}
