/*
 * Presenter for a push prompt: it reports allow and deny choices to analytics, keeps a denial
 * count in settings, and drives the attached view's spinner and retry display.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ShopOnboardViewModel extends BasePresenter<SpinnerHost> {
    @NonNull
    public final AnalyticsTracker4 analytics;
    @NonNull
    public final SettingsStore preferences;

    public ShopOnboardViewModel(@NonNull SettingsStore preferences, @NonNull AnalyticsTracker4 analytics) {
        this.preferences = preferences;
        this.analytics = analytics;
    }

    @Override
    public void onViewAttached() {
        if (this.isDenialLimitReached()) {
            this.view.hideSpinner();
        }
    }

    /**
     * The check is exact equality, so a stored count above 5 does not count as reaching the limit.
     */
    public final boolean isDenialLimitReached() {
        return this.preferences.getIntValue("KEY_USER_ONBOARD_DENIAL_COUNT") == 5;
    }

    public void onAllowed() {
        this.analytics.trackPushAllow();
        this.view.showRetry();
    }

    public void onDenied() {
        int denialCount = this.preferences.getIntValue("KEY_USER_ONBOARD_DENIAL_COUNT");
        if (denialCount == -1 || denialCount == 5) {
            this.preferences.putIntValue("KEY_USER_ONBOARD_DENIAL_COUNT", ++denialCount);
        }

        // Tracking and showing the spinner happen on every denial, whatever the stored count.
        this.analytics.trackPushNotNow();
        this.view.showSpinner();
    }

    public void enableSendPush() {
        this.preferences.putBooleanValue("SEND_PUSH", true);
    }
}
