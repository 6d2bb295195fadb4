/*
 * Declares the requests a shop web controller can make of its host screen. Only onTitleChanged and
 * openOffers must be implemented. Every other method has a default body, and all but
 * onSignInRequested do nothing. A host overrides just the requests it can serve.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The web screen that ShopUrlController drives: the Shop tab (ShopWebFragment) or the modal web
 * view (WebViewActivity). A screen answers the requests it can serve; the others are ignored.
 */
public interface ShopFragmentListener {
    /**
     * A null title is passed through as received. The host decides what to show for it.
     */
    void onTitleChanged(@Nullable String title);

    void openOffers();

    /**
     * Like the defaults that follow, this body is empty, so calling it on a host that does not
     * override it does nothing.
     */
    default void onRefreshRequested() {
    }

    default void hideOverlay() {
    }

    default void loadAuthenticatedUrl(@Nullable String url) {
    }

    default void reloadIfPending() {
    }

    /** A sign-in page was requested while signed out; a screen without its own handling treats it as an account request. */
    default void onSignInRequested() {
        onAccountRequested();
    }

    default void onBannerDismissed() {
    }

    default void openExternalUrl(@Nullable String url) {
    }

    default void openUrlInBrowser(@NonNull String url) {
    }

    default void setShopUrl(@NonNull String shopUrl) {
    }

    default void onAccountRefreshed() {
    }

    default void markAccountChanged() {
    }

    default void openSignIn() {
    }

    default void onGuestSignIn() {
    }

    default void openSignInAsGuest(@Nullable String entryPoint) {
    }

    default void queueUrl(@NonNull String url) {
    }

    default void openDeepLink(@Nullable String url) {
    }

    /**
     * newAid is the new identity value reported to the host. By default it is ignored.
     */
    default void onIdentityReceived(@NonNull String newAid) {
    }

    default void onAccountClicked() {
    }

    default void onBackToShop() {
    }

    default void onAccountRequested() {
    }

    default void onShareRequested(@Nullable String url) {
    }

    /**
     * This overload takes an entry point. It is separate from the no-argument openSignIn, and each
     * has its own empty default.
     */
    default void openSignIn(@Nullable String entryPoint) {
    }

    default void openSignUp() {
    }

    default void markReturnedFromSignIn() {
    }

    default void onUrlSelected(@NonNull String url) {
    }

    default void onSessionChanged() {
    }
}
