/*
 * Sends analytics events to the Adobe tracker after the session manager helps turn the caller's
 * event data into tracker parameters. A Page Name event also carries the active A/B test label
 * when there is one, and it goes through the context-tracking call. Every other event uses plain
 * tracking.
 */
package unnamed;

import com.obnolix.vsaa.common.VSApplication;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AepEventReporter implements EventReporter {
    public final AdobeAnalyticsTracker aepTracker;
    public final SessionManager sessionManager;
    public final VSApplication vsApplication;

    public AepEventReporter(AdobeAnalyticsTracker aepTracker, SessionManager sessionManager, VSApplication vsApplication) {
        Intrinsics.checkNotNullParameter(aepTracker, "aepTracker");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(vsApplication, "vsApplication");
        this.aepTracker = aepTracker;
        this.sessionManager = sessionManager;
        this.vsApplication = vsApplication;
    }

    @Override
    public void track(String eventName, Map<String, String> eventData) {
        Intrinsics.checkNotNullParameter(eventName, "event");
        // The mapped result is copied into a mutable map so the test label can be added without
        // changing what the mapper returned.
        Map<String, String> params = MapsKt.toMutableMap(AnalyticsParamMapper.INSTANCE.mapAnalyticsParams(eventData, this.sessionManager));
        if (Intrinsics.areEqual("Page Name", eventName)) {
            String shoppingTestVariant = ModuleHelper.getF605Label(this.vsApplication);
            Intrinsics.checkNotNullExpressionValue(shoppingTestVariant, "AEPHelper.getShoppingTestVariant(vsApplication)");
            // An empty label adds no key, so the Page Name event is sent without
            // lb.allactiveabtest.
            if (StringUtils.isNotEmpty(shoppingTestVariant)) {
                params.put("lb.allactiveabtest", shoppingTestVariant);
            }
            this.aepTracker.trackEventWithContext(eventName, params);
            return;
        }
        this.aepTracker.trackEvent(eventName, params);
    }
}
