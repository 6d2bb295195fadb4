// Stand-in for the Localytics SDK's CallToActionListenerAdapterV2: asked before a campaign's deep link opens.
package com.localytics.android;

public class CallToActionListenerAdapterV2 {
    public boolean localyticsShouldDeeplink(String url, Campaign campaign) {
        return true;
    }
}
