// Stand-in for the Localytics SDK's AnalyticsListenerAdapter: session callbacks the app may override.
package com.localytics.android;

public class AnalyticsListenerAdapter {
    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
    }
}
