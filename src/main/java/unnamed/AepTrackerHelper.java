/*
 * Forwards onboarding view events, made of a screen name and a follow value, to the tracker's
 * trackOnboardingView; the tracker must be non-null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AepTrackerHelper extends BaseViewModel2 {
   public final AnalyticsTracker4 aepTracker;

   public AepTrackerHelper(AnalyticsTracker4 aepTracker) {
      super();
      Intrinsics.checkNotNullParameter(aepTracker, "aepTracker");
      this.aepTracker = aepTracker;
   }

   public final void trackEvent(String screenName, String primaryFollow) {
      this.aepTracker.trackOnboardingView(screenName, primaryFollow);
   }
}
