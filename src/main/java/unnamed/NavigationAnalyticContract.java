/*
 * Analytics contract for navigation. initialize sets it up, trackNavigationClick reports tab
 * clicks, trackNavigation reports a single header or footer event, and beginSession releases
 * held-back in-app messages.
 */
package unnamed;

/**
 * Navigation analytics the dashboard view model reports: set up once, then one event per tab click.
 */
public interface NavigationAnalyticContract {

    /**
     * Meant to run before any of the tracking calls.
     */
    void initialize();

    /**
     * @param title        text of the clicked item
     * @param isSubMenu    true for a sub-menu entry
     * @param linkType     "Shop" or "Native"
     * @param previousTitle text of the item selected before
     * @param path         path of the clicked item
     */
    void trackNavigationClick(String title, boolean isSubMenu, String linkType, String previousTitle, String path);
    /** Releases the in-app messages held back until the session has begun. */
    void beginSession();

    /** One navigation event: the item's text, header or footer, link type, screen and destination. */
    void trackNavigation(String section, boolean isMainNav, String linkType, String screen, String linkDestination);
}
