/*
 * Reports gift-card screen actions and page views through AnalyticsEvents.INSTANCE. Each method
 * passes fixed event names, a page label and a CTA label. Where a boolean z is taken, true selects
 * the "account ..." label and false the plain one. The $default statics take a bit mask: bit 1
 * resets th to null and bit 2 resets z to false before they forward to the instance method. Page
 * events also pass the current page name, read from Analytics2.INSTANCE at call time.
 */
package unnamed;

public final class GiftCardAnalytics {
    public static final GiftCardAnalytics INSTANCE = new GiftCardAnalytics();

    /**
     * The obj argument is ignored. With mask 1, any th passed in is dropped. With mask 0, it is
     * forwarded as given.
     */
    public static void trackSelected$default(GiftCardAnalytics giftCardAnalytics, Throwable th, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        giftCardAnalytics.trackSelected(th);
    }

    /**
     * Example: mask 3 turns any call into trackPageView(null, false), and mask 2 keeps th but
     * forces z to false.
     */
    public static void trackPageView$default(GiftCardAnalytics giftCardAnalytics, Throwable th, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        giftCardAnalytics.trackPageView(th, z);
    }

    public static void trackUnselected$default(GiftCardAnalytics giftCardAnalytics, Throwable th, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        giftCardAnalytics.trackUnselected(th);
    }

    public final void trackAddCard(boolean z) {
        // The label choice here also applies to trackBack, trackCancel, trackHelp and
        // trackPageLoad: z = true gives "account my gift cards" and z = false gives "my gift
        // cards".
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Add Card", z ? "account my gift cards" : "my gift cards", null, "header cta", "add card", null, null, null, null, null, null, 2020, null);
    }

    public final void trackBack(boolean z) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Back", z ? "account my gift cards" : "my gift cards", null, "header cta", "back", null, null, null, null, null, null, 2020, null);
    }

    public final void trackDone() {
        // Done, toggle and rename always use the plain "my gift cards" label, since they take no
        // flag.
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Done", "my gift cards", null, "confirmation cta", "done", null, null, null, null, null, null, 2020, null);
    }

    public final void trackGiftCardSelected() {
        // This method always uses the account labels, whatever screen it is called from.
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "gift card selected", "account my gift cards", null, "account gift cards cta", "gift card selected", null, null, null, null, null, null, 2020, null);
    }

    public final void trackSelected(Throwable th) {
        // The throwable is passed as the eighth argument, and the final int argument differs from
        // that of the calls that pass no throwable.
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Selected", "my gift cards", null, "gift cards cta", "selected", null, null, th, null, null, null, 1892, null);
    }

    /** The Kotlin callers' static forms of trackPageView (th defaults to null, z to false). */
    public static void trackPageView() {
        INSTANCE.trackPageView(null, false);
    }

    public static void trackPageView(Throwable th) {
        INSTANCE.trackPageView(th, false);
    }

    public static void trackPageView(Throwable th, Boolean z) {
        // Boolean.TRUE.equals makes a null flag count as false, so trackPageView(th, null) reports
        // "my gift cards".
        INSTANCE.trackPageView(th, Boolean.TRUE.equals(z));
    }

    public final void trackPageView(Throwable th, boolean z) {
        AnalyticsEvents.trackPage$default(AnalyticsEvents.INSTANCE, "Page Name", z ? "account my gift cards" : "my gift cards", Analytics2.INSTANCE.getPageName(), null, th, null, null, 104, null);
    }

    /** z: the add-gift-card page of the profile flow ("account add a gift card"). */
    public final void trackCancel(boolean z) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Cancel", z ? "account add a gift card" : "add a gift card", null, "header cta", "cancel", null, null, null, null, null, null, 2020, null);
    }

    public final void trackHelp(boolean z) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Help", z ? "account add a gift card" : "add a gift card", null, "help cta", "help", null, null, null, null, null, null, 2020, null);
    }

    public final void trackPageLoad(boolean z) {
        // Unlike trackPageView, this page event passes no throwable.
        AnalyticsEvents.trackPage$default(AnalyticsEvents.INSTANCE, "Page Name", z ? "account add a gift card" : "add a gift card", Analytics2.INSTANCE.getPageName(), null, null, null, null, 120, null);
    }

    public final void trackGiftCardToggled() {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "gift card toggled", "my gift cards", null, "gift cards cta", "gift card toggled", null, null, null, null, null, null, 2020, null);
    }

    public final void trackGiftCardNameChanged() {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "gift card name changed", "my gift cards", null, "gift cards cta", "gift card name changed", null, null, null, null, null, null, 2020, null);
    }

    /** Removing a card from the profile; th is the failure, null on success. */
    public final void trackRemove(Throwable th) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Remove", "account gift card details", null, "gift cards cta", "remove", null, null, th, null, null, null, 1892, null);
    }

    public final void trackUnselected(Throwable th) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Unselected", "my gift cards", null, "gift cards cta", "unselected", null, null, th, null, null, null, 1892, null);
    }
}
