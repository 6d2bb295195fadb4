/*
 * A null tracker turns every call into a no-op, so callers need no null check of their own.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Screen tracking of the embedded account centre: a page view, with the notification title that
 * led there when there was one.
 */
public class PluginAnalytics {

    @Nullable
    public final AdobeAnalyticsTracker tracker;

    public PluginAnalytics(@Nullable AdobeAnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackScreenView(@NonNull String screenName, @Nullable String notificationTitle) {
        if (tracker != null) {
            // The middle argument is always null here, and the title may be null too.
            tracker.trackPageView(screenName, null, notificationTitle);
        }
    }
}
