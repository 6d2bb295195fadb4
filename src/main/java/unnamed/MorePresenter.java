/*
 * Attaching a view triggers loadMenu, which reads the cached navigation menu on an IO thread and
 * passes the More item's visible sub-menu to showRows on the main thread. showRows renders the
 * rows with the signed-in flag and fingerprint support, and opens the Gift Cards row once if
 * navigateToGiftCards is set. The other methods forward user actions to the view or the session
 * and report navigation to the tracker; each view call is guarded because the view may be
 * detached. navigateToGiftCards and pendingSection survive recreation through saveState and
 * restoreState.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The More tab: its rows are the sub-menu of the More item in navigation_menu.json; sign in/out,
 * fingerprint and the row actions go back to the screen.
 */
public class MorePresenter extends BasePresenter<MoreFragment> {

    /**
     * Bundle keys shared by saveState and restoreState; renaming one means state saved under the
     * old name is not found.
     */
    public static final String STATE_GIFT_CARDS = "MORE_NAVIGATE_TO_GIFT_CARDS";
    public static final String STATE_SECTION = "MORE_PENDING_SECTION";

    public final AccountSessionView sessionView;
    public final DataKit appConfig;
    public final Object apiService;
    public final KeyStoreCryptoProvider sessionHelper;
    @Nullable
    public final CmsConfig config;
    @Nullable
    public final AnalyticsTracker tracker;
    public final Object featureToggles;

    /**
     * One-shot flag: showRows clears it on the first non-null row list, whether or not a Gift
     * Cards row is found.
     */
    public boolean navigateToGiftCards;
    public boolean fingerprintRequested;
    /**
     * Section sent with each trackMenuItemSelected event; set by updateSection and kept across
     * recreation.
     */
    @Nullable
    public String pendingSection;

    public MorePresenter(@NonNull AccountSessionView sessionView, @NonNull DataKit appConfig, Object apiService,
                         KeyStoreCryptoProvider sessionHelper, @Nullable CmsConfig config,
                         @Nullable AnalyticsTracker tracker, Object featureToggles) {
        this.sessionView = sessionView;
        this.appConfig = appConfig;
        this.apiService = apiService;
        this.sessionHelper = sessionHelper;
        this.config = config;
        this.tracker = tracker;
        this.featureToggles = featureToggles;
    }

    @Override
    public void attachView(MoreFragment view) {
        super.attachView(view);
        // Rows load on every attach, so a recreated screen shows the menu again.
        loadMenu(false);
    }

    /** Reads the More item's rows from the cached menu and shows them. */
    public void loadMenu(boolean force) {
        // The cache read runs on Schedulers.io and the result arrives on the main thread, where
        // showRows may touch the view.
        disposables.add(new NavigationRepository(appConfig).loadMenuItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    for (MenuItem item : items) {
                        // Only the first More item is used; if the menu has none, the view gets no
                        // rows at all.
                        if (item.getMenuItemType() == MenuItem.MenuItemType.More) {
                            showRows(item.getVisibleSubMenu());
                            return;
                        }
                    }
                }, error -> {
                    // On a read error no rows are shown; only the progress indicator is hidden.
                    if (view != null) {
                        view.hideProgress();
                    }
                }));
    }

    public void showRows(@Nullable List<SubMenuItem> rows) {
        // The view may have detached while the load was running.
        if (view == null) {
            return;
        }
        // The third argument is true when the session is not a guest. rows may be null here, and
        // the view has to accept that.
        view.showMenuItems(rows, false, !sessionView.isGuest(), isFingerprintSupported());
        // With null rows the flag stays set until a later load delivers rows.
        if (navigateToGiftCards && rows != null) {
            // Cleared before the search, so the jump happens at most once per
            // setNavigateToGiftCards(true), even when no row matches.
            navigateToGiftCards = false;
            for (SubMenuItem row : rows) {
                if (row.getModule() == ModuleCallbacks.Module.GiftCards) {
                    view.showModule(row);
                    // Only the first Gift Cards row is opened.
                    break;
                }
            }
        }
    }

    public boolean isFingerprintSupported() {
        // False without a provider or context. Otherwise this checks only that fingerprint
        // hardware exists, not that any fingerprint is enrolled.
        return sessionHelper != null && sessionHelper.context != null
                && FingerprintManagerCompat.from(sessionHelper.context).isHardwareDetected();
    }

    public void handleSignIn() {
        if (view != null) {
            view.startSignIn("More-Account");
        }
    }

    public void handleSignOut() {
        if (view != null) {
            // Only shows progress; the logout itself happens in signOut.
            view.showProgress();
        }
    }

    public void signOut() {
        // Rows are reloaded after the logout, so showRows reads the session's new guest state.
        sessionView.logout();
        loadMenu(true);
    }

    public void updateSection(@Nullable String section) {
        pendingSection = section;
    }

    public void openMenuItem(@NonNull SubMenuItem item) {
        if (view != null) {
            view.showModule(item);
        }
    }

    /** A link to one of the configured account pages needs a signed-in session. */
    public boolean requiresSignIn(@Nullable String link) {
        // Only guests can need to sign in. A signed-in user, an empty link or no configured urls
        // always gives false.
        if (TextUtils.isEmpty(link) || !sessionView.isGuest() || config == null || config.getUrls() == null) {
            return false;
        }
        for (String url : config.getUrls()) {
            // Substring match: for a guest, the link "shop/account/orders" matches a configured
            // "account". Empty entries are skipped because every link contains "".
            if (!TextUtils.isEmpty(url) && link.contains(url)) {
                return true;
            }
        }
        return false;
    }

    public void promptSignIn(boolean fromMenu) {
        if (view != null) {
            // "More-Account" for a prompt started from a menu row, the same label handleSignIn
            // uses; "More" otherwise.
            view.showMessage(fromMenu ? "More-Account" : "More");
        }
    }

    public void launchAngelCard() {
        if (view != null) {
            view.showRetry();
        }
    }

    public void setNavigateToGiftCards(boolean navigate) {
        navigateToGiftCards = navigate;
    }

    public void enableFingerprint() {
        fingerprintRequested = true;
    }

    public void disableFingerprint() {
        fingerprintRequested = false;
        // Turning fingerprint off also clears the stored credentials and remember-me on the
        // session.
        sessionView.setCredentials(null);
        sessionView.setRememberMe(false);
    }

    public void trackMenuItemSelected(@Nullable SubMenuItem item) {
        if (tracker != null && item != null) {
            // The link type is "Web" when the link contains "http" anywhere, else "Native". The
            // destination is the link when it is non-empty, else the path. Example: link "" gives
            // "Native" and sends the path.
            tracker.trackNavigation("More", false, item.link != null && item.link.contains("http") ? "Web" : "Native",
                    pendingSection, !TextUtils.isEmpty(item.link) ? item.link : item.path);
        }
    }

    public void trackWebView(@Nullable String url, @Nullable String title) {
        if (tracker != null) {
            tracker.trackScreenViewedWithPage(title, url);
        }
    }

    public void saveState(@NonNull Bundle outState) {
        // pendingSection may be null; putString keeps the null, and restoreState reads it back as
        // null.
        outState.putBoolean(STATE_GIFT_CARDS, navigateToGiftCards);
        outState.putString(STATE_SECTION, pendingSection);
    }

    public void restoreState(@NonNull Bundle state) {
        // Falls back to false when the Bundle lacks the key.
        navigateToGiftCards = state.getBoolean(STATE_GIFT_CARDS, false);
        pendingSection = state.getString(STATE_SECTION);
    }
}
