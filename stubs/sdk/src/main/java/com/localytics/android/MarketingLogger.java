// Stand-in for the Localytics SDK's MarketingLogger: logs campaign events, records impressions.
package com.localytics.android;

import java.util.Map;

public class MarketingLogger extends Logger {
    public void logWebViewImpression(Campaign campaign, Map<String, String> attributes, String creativeName) {
        Localytics.CALLS.add("impression: " + creativeName + " " + attributes);
    }
}
