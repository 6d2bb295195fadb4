/*
 * Sends analytics events for the "my offers" screen through AnalyticsEvents, using one shared
 * instance. Each track method fixes the event name, the "my offers" section and the CTA labels.
 * The selected, unselected and page-view events also carry an optional Throwable, and trackAction
 * maps action names onto those three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OfferAnalytics {
    public static final OfferAnalytics instance;

    static {
        instance = new OfferAnalytics();
    }

    public final void trackAddCode() {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Add Code", "my offers", null, "header cta", "add code", null, null, null, null, null, null, 2020, null);
    }

    public final void trackBack() {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Back", "my offers", null, "header cta", "back", null, null, null, null, null, null, 2020, null);
    }

    public final void trackDone() {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Done", "my offers", null, "confirmation cta", "done", null, null, null, null, null, null, 2020, null);
    }

    public final void trackAddOfferCode() {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "or add an offer code", "my offers", null, "offer cta", "or add an offer code", null, null, null, null, null, null, 2020, null);
    }

    public final void trackSelected(Throwable th) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Selected", "my offers", null, "offer cta", "selected", null, null, th, null, null, null, 1892, null);
    }

    public final void trackAction(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "action");
        // Matches the action by String.hashCode first and confirms with equals, so a different
        // string sharing a hash falls through. "addOffersToOrder" goes to trackSelected,
        // "reloadOffersList" to trackPageView, "removeOfferFromOrder" to trackUnselected, and any
        // other action sends nothing.
        int hashCode = str.hashCode();
        if (hashCode != -99508005) {
            if (hashCode != 805872974) {
                if (hashCode == 831992940 && str.equals("removeOfferFromOrder")) {
                    if (th == null) {
                        trackUnselected(null);
                    } else {
                        trackUnselected(th);
                    }
                }
            } else if (str.equals("reloadOffersList")) {
                if (th == null) {
                    trackPageView(null);
                } else {
                    trackPageView(th);
                }
            }
        } else if (str.equals("addOffersToOrder")) {
            if (th == null) {
                trackSelected(null);
            } else {
                trackSelected(th);
            }
        }
    }

    public final void trackPageView(Throwable th) {
        // The page value comes from Analytics2.INSTANCE.getPageName() at call time, and th is
        // passed in the fifth position.
        AnalyticsEvents.trackPage$default(AnalyticsEvents.INSTANCE, "Page Name", "my offers", Analytics2.INSTANCE.getPageName(), null, th, null, null, 104, null);
    }

    public final void trackUnselected(Throwable th) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Unselected", "my offers", null, "offer cta", "unselected", null, null, th, null, null, null, 1892, null);
    }
}
