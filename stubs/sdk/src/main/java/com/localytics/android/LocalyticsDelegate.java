// Stand-in for the Localytics SDK's LocalyticsDelegate: what a campaign tags its events through.
package com.localytics.android;

import java.util.Map;

public interface LocalyticsDelegate {
    void tagEvent(String eventName, Map<String, String> attributes);

    void upload();

    boolean isLoggingEnabled();
}
