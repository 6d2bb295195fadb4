package unnamed;

import com.obnolix.vsaa.common.VSApplication;

import java.util.Map;

public final class AepEventReporter implements EventReporter {
    public final AdobeAnalyticsTracker aepTracker;
    public final SessionManager sessionManager;
    public final VSApplication vsApplication;

    public AepEventReporter(AdobeAnalyticsTracker aepTracker, SessionManager sessionManager, VSApplication vsApplication) {
        KotlinChecks.checkNotNullParameter(aepTracker, "aepTracker");
        KotlinChecks.checkNotNullParameter(sessionManager, "sessionManager");
        KotlinChecks.checkNotNullParameter(vsApplication, "vsApplication");
        this.aepTracker = aepTracker;
        this.sessionManager = sessionManager;
        this.vsApplication = vsApplication;
    }

    @Override
    public void track(String eventName, Map<String, String> eventData) {
        KotlinChecks.checkNotNullParameter(eventName, "event");
        // Copied into a mutable map so the test-variant key can be added for page events.
        Map<String, String> params = MapExtensions.toMutableMap(AnalyticsParamMapper.INSTANCE.mapAnalyticsParams(eventData, this.sessionManager));
        // Only "Page Name" events carry the A/B test variant and go through trackEventWithContext;
        // every other event uses trackEvent.
        if (KotlinChecks.areEqual("Page Name", eventName)) {
            String shoppingTestVariant = AEPHelper.getShoppingTestVariant(this.vsApplication);
            KotlinChecks.checkNotNullExpressionValue(shoppingTestVariant, "AEPHelper.getShoppingTestVariant(vsApplication)");
            // An empty variant leaves the key out instead of sending an empty value.
            if (TextUtils2.isNotEmpty(shoppingTestVariant)) {
                params.put("lb.allactiveabtest", shoppingTestVariant);
            }
            this.aepTracker.trackEventWithContext(eventName, params);
            return;
        }
        this.aepTracker.trackEvent(eventName, params);
    }
}
