/*
 * Reports analytics for the module details modal: a page view under a fixed page name, and link
 * taps enriched with the module's label, its title and its one-based position among the feed's
 * modules. All values come from the constructor and are final.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.common.VSApplication;

import com.alvenia.modulesframework.model.LBModuleLink;

/**
 * Tracking of the module details modal: its screen view and its links (close, CTAs), reported with
 * the module's name, type and position in the feed.
 */
public class ModuleTracker extends BasePresenter<Activity> {

    /**
     * Used both as the global screen name and as the page name of every event.
     */
    public static final String PAGE_NAME = "Mosaic Modal";

    public final AdobeAnalyticsTracker tracker;
    public final int modulePosition;
    public final int totalModules;
    @Nullable
    public final String navText;
    @Nullable
    public final ModuleData moduleData;

    public ModuleTracker(@NonNull AdobeAnalyticsTracker tracker, int modulePosition, int totalModules,
                         @Nullable String navText, @Nullable ModuleData moduleData) {
        this.tracker = tracker;
        this.modulePosition = modulePosition;
        this.totalModules = totalModules;
        this.navText = navText;
        this.moduleData = moduleData;
    }

    public void trackScreenView() {
        // Sets the global screen name before sending the page view.
        VSApplication.globalState.setScreenName(PAGE_NAME);
        tracker.trackPageView(PAGE_NAME, null, null);
    }

    /** Tracks a link of the modal; a link that is not trackable is not reported. */
    public void trackLink(@Nullable String trackingText, @Nullable LBModuleLink cta, boolean isTrackable) {
        if (!isTrackable) {
            return;
        }
        // A null cta gives a null href and a null module a null title; the position is made
        // one-based, so module 0 of 5 is sent as "1" and "5".
        tracker.trackModalCta(cta == null ? null : cta.href, PAGE_NAME,
                ModuleHelper.isShopTabLink(cta), ModuleHelper.getModuleLabel(moduleData), trackingText,
                moduleData == null ? null : moduleData.title,
                Integer.toString(modulePosition + 1), Integer.toString(totalModules));
    }
}
