/*
 * Sends the delivery method screen's page view and its back, shipping-rates and method-change
 * actions through AnalyticsEvents. Each carries the page label "delivery method" and the current
 * page name read from Analytics2 at call time. INSTANCE is the single instance callers use. The
 * class keeps no state, so the calls can come in any order.
 */
package unnamed;

/** Events of the delivery method screen of checkout, sent through AnalyticsEvents. */
public final class DeliveryAnalytics {
    public static final DeliveryAnalytics INSTANCE = new DeliveryAnalytics();

    /**
     * One shared label, so all four events report the same page.
     */
    private static final String PAGE = "delivery method";

    public final void trackBackClick() {
        AnalyticsEvents.INSTANCE.trackAction("Back", PAGE, Analytics2.INSTANCE.getPageName(), "header cta", "back", null, null, null, null, null, null);
    }

    public final void trackCtaClick() {
        AnalyticsEvents.INSTANCE.trackAction("Shipping Rates", PAGE, Analytics2.INSTANCE.getPageName(), "header cta", "shipping rates", null, null, null, null, null, null);
    }

    public final void onDeliveryMethodChanged() {
        AnalyticsEvents.INSTANCE.trackAction("Delivery Method", PAGE, Analytics2.INSTANCE.getPageName(), "delivery method cta", "delivery method changed", null, null, null, null, null, null);
    }

    public final void trackScreenView() {
        AnalyticsEvents.INSTANCE.trackPage("Page Name", PAGE, Analytics2.INSTANCE.getPageName(), null, null, null, null);
    }
}
