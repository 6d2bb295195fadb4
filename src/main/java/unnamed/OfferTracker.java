/*
 * Sends one analytics event per action on the offer barcode pager, carrying the offer id, the
 * action and the page label fixed at construction.
 */
package unnamed;

/**
 * Tracks what is done on the in-store offer barcode pager ("next", "previous", "close", details)
 * for the page label it was opened on.
 */
public class OfferTracker {
    public final String pageLabel;
    public final AnalyticsTracker tracker;

    public OfferTracker(String pageLabel, AnalyticsTracker tracker) {
        this.pageLabel = pageLabel;
        this.tracker = tracker;
    }

    /**
     * Does nothing without a tracker. Each null argument, and a null page label, is sent as "N/A",
     * so all three attributes are always present: trackAction(null, "next") sends Offer "N/A" and
     * Action "next".
     */
    public void trackAction(String offerId, String action) {
        if (tracker == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Offer", offerId == null ? "N/A" : offerId);
        event.addAttribute("Action", action == null ? "N/A" : action);
        event.addAttribute("Page", pageLabel == null ? "N/A" : pageLabel);
        tracker.sendEvent("Offer Barcode Modal Engagement", event);
    }
}
