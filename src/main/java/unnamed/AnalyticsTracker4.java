/*
 * Groups the tracking calls for permission prompts, navigation, offers, menu pages, onboarding and
 * sign-in screens, so callers depend on this interface instead of on the Adobe implementation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The Adobe tracking calls the screens make; {@link AdobeAnalyticsTracker} implements them. */
public interface AnalyticsTracker4 {

    void trackLocationAllow();

    void trackLocationDeny();

    void trackLocationAllowWhileUsing();

    void trackLocationAllowAlways();

    void trackLocationDenyForever();

    void trackNavigationTap(@Nullable String destination, @Nullable String pageName, @Nullable String ctaName);

    void trackPushAllow();

    void trackPushNotNow();

    void trackWelcomeOfferCta(@NonNull String ctaName);

    void trackPageIfNamed(@Nullable MenuItem menuItem, @Nullable String notificationType);

    void trackOnboardingCta(@Nullable String swipe, @NonNull String ctaName);

    /**
     * Here swipe is a boolean, while trackOnboardingCta takes it as a nullable string.
     */
    void trackAuthCta(boolean swipe, @Nullable String pageName, @NonNull String ctaName);

    void trackOnboardingView(@Nullable String pageName, @Nullable String previousPageName);

    void trackAuthScreenView(@NonNull String pageName, @NonNull String previousPageName);
}
