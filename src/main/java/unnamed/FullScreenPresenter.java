/*
 * Reports the carousel modal's link taps and page swipes to AdobeAnalyticsTracker. Each report
 * carries the page name and the module's label and title. Each also carries the module's 1-based
 * position and the total number of modules, both passed as strings.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;

import java.util.List;

/**
 * Tracking of the full-screen carousel modal: its links (close, image CTA) and the pages swiped
 * to, reported with the carousel module's name, type and position in the feed.
 */
public class FullScreenPresenter extends BasePresenter<Activity> {

    public static final String PAGE_NAME = "Carousel Modal";

    public final AdobeAnalyticsTracker tracker;
    public final int totalModules;
    /**
     * Zero-based; it is reported as modulePosition + 1.
     */
    public final int modulePosition;
    @Nullable
    public final ModuleData moduleData;

    public FullScreenPresenter(@NonNull AdobeAnalyticsTracker tracker, int totalModules, int modulePosition,
                               @Nullable ModuleData moduleData) {
        this.tracker = tracker;
        this.totalModules = totalModules;
        this.modulePosition = modulePosition;
        this.moduleData = moduleData;
    }

    /** Tracks a link of the modal; a link that is not trackable is not reported. */
    public void trackLink(@Nullable String trackingText, @Nullable LBModuleLink cta, boolean isTrackable) {
        if (!isTrackable) {
            return;
        }
        // Example: the first of five modules (modulePosition 0) is reported as position "1" of
        // "5". A null cta is passed as a null href.
        tracker.trackModalCta(cta == null ? null : cta.href, PAGE_NAME, ModuleHelper.isShopTabLink(cta),
                ModuleHelper.getModuleLabel(moduleData), trackingText, getModuleName(),
                Integer.toString(modulePosition + 1), Integer.toString(totalModules));
    }

    /** Tracks a swipe to the page at position (0-based), named "Image N of M". */
    public void trackPageView(int position, @Nullable List<LBModuleImage> images) {
        // The href is always null for a swipe, and the image label is omitted when the image list
        // is null.
        tracker.trackModalSwipeCta(null, PAGE_NAME, ModuleHelper.getModuleLabel(moduleData), getModuleName(),
                Integer.toString(modulePosition + 1), Integer.toString(totalModules),
                images == null ? null : ModuleHelper.getImageCountLabel(position, images.size()));
    }

    @Nullable
    public final String getModuleName() {
        // Null when there is no module data, and that null goes into every report.
        return moduleData == null ? null : moduleData.title;
    }
}
