/*
 * Forwards screen views and events to an AnalyticsTracker, doing nothing whenever the tracker is
 * null.
 */
package unnamed;

/**
 * Screen tracking for fragments, on the application's Localytics tracker. A null tracker (no
 * application yet) tracks nothing.
 */
public class FragmentTracker {
    private final AnalyticsTracker tracker;

    public FragmentTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void track(String screenName) {
        if (tracker != null) {
            tracker.trackScreenViewed(screenName);
        }
    }

    public void trackChild(String parentScreenName, String screenName) {
        if (tracker != null) {
            tracker.trackScreenViewedWithPage(parentScreenName, screenName);
        }
    }

    public void trackDecline() {
        event("Location Onboarding Declined");
    }

    public void trackGotIt() {
        event("Location Onboarding Got It");
    }

    public void trackPrivacyLink() {
        event("Location Onboarding Privacy Link");
    }

    /** An action on the screen, with its attributes when there are any. */
    public void trackAction(String action, java.util.Map<String, String> attributes) {
        // Attributes are sent only when present; a null map falls back to a plain event with the
        // same name.
        if (tracker != null && attributes != null) {
            tracker.sendTaggedEvent(action, attributes);
        } else {
            event(action);
        }
    }

    /**
     * The single place where named events are null-checked, shared by the fixed
     * location-onboarding events.
     */
    private void event(String name) {
        if (tracker != null) {
            tracker.trackEvent(name);
        }
    }
}
