/*
 * Adds nothing to AnalyticsTracker. The constructor passes the possibly null application and the
 * debug flag straight through.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.obnolix.vsaa.common.VSApplication;

/**
 * The Localytics tracker the object graph provides; all behaviour is {@link AnalyticsTracker}'s.
 */
public class LocalyticsAnalyticsTracker extends AnalyticsTracker {

    public LocalyticsAnalyticsTracker(@Nullable VSApplication application, boolean appDebugEnabled) {
        super(application, appDebugEnabled);
    }
}
