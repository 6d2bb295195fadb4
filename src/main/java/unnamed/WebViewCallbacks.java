/*
 * Callbacks the web view page uses to reach its activity: sharing, showing and hiding the header,
 * reloading, navigating inside or outside the app, dismissing offers, a cookie hook for QA tools
 * and module removal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Requests the modal web view's page and QA tools make of the WebViewActivity. */
public interface WebViewCallbacks {
    void shareLink(@Nullable String address);

    void onHeaderHidden();

    void onReloadRequested();

    void dismissOffers();

    void navigateTo(@Nullable String rawUrl);

    void openExternal(@NonNull String link);

    void onNavigatedBack();

    void onPageResumed();

    /** QA tools: stores a cookie for the shop domain. */
    void injectCookie(@NonNull String newCookieName, @NonNull String cookieName, @NonNull String cookieValue);

    void onModuleDeleted();

    void hideHeader();

    void showHeader();
}
