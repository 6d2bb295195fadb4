// Stand-in for the Localytics SDK's LocalyticsConfiguration (localytics.xml): the places background service stays off.
package com.localytics.android;

public class LocalyticsConfiguration {
    private static final LocalyticsConfiguration INSTANCE = new LocalyticsConfiguration();

    public static LocalyticsConfiguration getInstance() {
        return INSTANCE;
    }

    public boolean isPlacesBackgroundServiceEnabled() {
        return false;
    }
}
