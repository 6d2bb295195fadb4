/*
 * Classifies each URL a shop web screen is about to load against the configured shop site, and
 * tells the attached view whether to open it externally, prompt for sign-in, or let the web view
 * load it. handleUrl makes that decision and records the last URL it lets through.
 * onPageLoaded(WebView, String) also overwrites that URL, and trackPageView reports it as a screen
 * name. The site base URL is read from resources once in the constructor, and the view comes from
 * BasePresenter.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.Locale;

/**
 * Decides for the shop web screens (ShopWebFragment, WebViewActivity) what a link does: a page of
 * another site opens outside the app, an account or sign-in page asks a signed-out user to sign
 * in, every other shop page loads in the web view.
 */
public class ShopUrlController extends BasePresenter<ShopFragmentListener> {

    /** The shop site the screens show. */
    public static class SiteConfig {
        public final String baseUrl;

        public SiteConfig(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @NonNull
        public String getBaseUrl() {
            return baseUrl;
        }
    }

    public final AccountSessionView session;
    public final DiskCache cache;
    public final SettingsStore settings;
    public Object config;
    public Object tracker;
    public Object profile;
    public SiteConfig siteConfig;
    /**
     * Passed to LinkChecker.classifyUrl on every check; isAppMode and isQaMode both return it.
     */
    public boolean appMode = true;
    @Nullable
    public String lastUrl;

    public ShopUrlController(@NonNull AccountSessionView session, @Nullable Object config, @Nullable DiskCache cache,
                             @Nullable SettingsStore settings, @Nullable Object tracker) {
        super(settings);
        this.session = session;
        this.config = config;
        this.cache = cache;
        this.settings = settings;
        this.tracker = tracker;
        this.siteConfig = new SiteConfig(VSApplication.getInstance().getString(R.string.shop_url));
    }

    public boolean isAppMode() {
        return appMode;
    }

    public boolean isQaMode() {
        return appMode;
    }

    @NonNull
    public SiteConfig getSiteConfig() {
        return siteConfig;
    }

    public void updateConfig(@Nullable Object config) {
        this.config = config;
    }

    public void setProfile(@Nullable Object profile) {
        this.profile = profile;
    }

    /**
     * Handles url for the screen; true when the web view must not load it.
     */
    public boolean handleUrl(@Nullable String url) {
        // Without an attached view there is nothing to open external pages or ask for sign-in, so
        // the web view keeps its own handling.
        if (url == null || url.isEmpty() || view == null) {
            return false;
        }
        // Script, blank, local file and inline data URLs are never classified and are left for the
        // web view.
        if (url.startsWith("javascript:") || url.startsWith("about:") || url.startsWith("file:") || url.startsWith("data:")) {
            return false;
        }
        int type = LinkChecker.classifyUrl(siteConfig.getBaseUrl(), url, appMode);
        // A URL that LinkChecker cannot classify is also left for the web view to load.
        if (type == LinkChecker.LINK_INVALID) {
            return false;
        }
        if (type == LinkChecker.LINK_EXTERNAL) {
            view.openExternalUrl(url);
            return true;
        }
        // Only URLs not classified as external reach this check, so an account or login path on
        // another site opens externally instead of asking for sign-in.
        if (isSignInPage(url) && !session.isLoggedIn()) {
            view.onSignInRequested();
            return true;
        }
        // lastUrl changes only for URLs the web view will load, so a page that was sent outside or
        // blocked for sign-in is never tracked from here.
        lastUrl = url;
        return false;
    }

    /** An account or sign-in page of the shop site. */
    public static boolean isSignInPage(@NonNull String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        path = path.toLowerCase(Locale.US);
        return path.contains("/account") || path.contains("signin") || path.contains("sign-in") || path.contains("/login");
    }

    /** The offer tray belongs to shop pages only. */
    public void checkOffers(@Nullable WebView webView, @Nullable String url) {
        // Only an external page hides the overlay; shop pages leave it as it is.
        if (view != null && LinkChecker.classifyUrl(siteConfig.getBaseUrl(), url, appMode) == LinkChecker.LINK_EXTERNAL) {
            view.hideOverlay();
        }
    }

    public void onPageLoaded() {
        if (view != null) {
            view.reloadIfPending();
        }
    }

    public void onPageLoaded(@Nullable WebView webView, @Nullable String url) {
        // Overwrites lastUrl with the page that finished loading, which can differ from the last
        // URL handleUrl accepted and can be null.
        lastUrl = url;
    }

    public void trackPageView() {
        // Reports nothing when no page is recorded or when the tracker is not an AnalyticsTracker;
        // the screen name comes only from the URL's path.
        if (lastUrl != null && tracker instanceof AnalyticsTracker) {
            ((AnalyticsTracker) tracker).trackScreenViewed(CommonUtils.pageNameFromPath(Uri.parse(lastUrl).getPath()));
        }
    }

    public void deleteModule(@Nullable ModuleData module) {
        // The caller reloads its module feed on the RC_MODULE_CHANGES result; nothing is kept here.
    }

    public void release() {
        detachView();
    }
}
