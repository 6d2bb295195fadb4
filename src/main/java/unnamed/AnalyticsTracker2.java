/*
 * Singleton that reports checkout-form actions and page views through the shared AnalyticsEvents
 * instance. Each action method sends a fixed action name and fixed extra strings. When the
 * caller's page name is null it substitutes "edit shipping address". The static *Default methods
 * reset skipped arguments from a bit mask and then delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker2 {
    public static final AnalyticsTracker2 INSTANCE = new AnalyticsTracker2();

    private AnalyticsTracker2() {
    }

    // events

    public final void trackCancel(String str) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Cancel", str == null ? "edit shipping address" : str, null, "header cta", "cancel", null, null, null, null, null, null, 2020, null);
    }

    public final void trackClearAll(String str) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Clear All", str == null ? "edit shipping address" : str, null, "header cta", "clear all", null, null, null, null, null, null, 2020, null);
    }

    /**
     * Unlike the two header actions, th is forwarded here, so a failed save can be reported with
     * its error.
     */
    public final void trackSave(String str, Throwable th) {
        AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Save", str == null ? "edit shipping address" : str, null, "confirmation cta", "save", null, null, th, null, null, null, 1892, null);
    }

    /**
     * Bit 0x1 of i resets str and bit 0x2 resets th. For example, i = 3 calls trackSave(null,
     * null), which reports under "edit shipping address".
     */
    public static void trackSaveDefault(AnalyticsTracker2 analyticsTracker2, String str, Throwable th, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            th = null;
        }
        analyticsTracker2.trackSave(str, th);
    }

    // pages

    public final void trackPage(String pageName, Throwable th) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        AnalyticsEvents.trackPage$default(AnalyticsEvents.INSTANCE, "Page Name", pageName, Analytics2.INSTANCE.getPageName(), null, th, null, null, 104, null);
    }

    /**
     * Only bit 0x2 is honoured, so pageName passes through unchanged and still faces the non-null
     * check in trackPage.
     */
    public static void trackPageDefault(AnalyticsTracker2 analyticsTracker2, String pageName, Throwable th, int i, Object obj) {
        if ((i & 2) != 0) {
            th = null;
        }
        analyticsTracker2.trackPage(pageName, th);
    }

}
