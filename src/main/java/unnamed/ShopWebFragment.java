/*
 * Runs the shop tab. It keeps one WebView inside the binding's container, loads it with
 * authenticated URLs and extra headers, and surrounds it with a sliding toolbar,
 * back/forward/share buttons, a progress bar, an offline/retry view and an offer tray. Listener
 * callbacks do not navigate directly: they set the pending fields and flags. reloadPendingPage,
 * loadPendingUrl and refreshPage later act on them when the fragment resumes, the Shop tab is
 * selected or a deep link arrives. An account change is detected by comparing the static
 * lastUserId with the session's current user id. onCreate must run before onViewCreated, because
 * the URL controller, offer presenter and headers it builds are used by every later step.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adobe.marketing.mobile.Identity;
import com.alvenia.libs.widgets.progress.LBAProgressBar;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The fragment is its own listener for clicks, global layout, progress-bar completion and the
 * host's selected-tab LiveData. The registrations in onAttach and onViewCreated therefore point
 * back here, and onDestroyView has to remove the tab observer itself.
 */
public class ShopWebFragment extends BaseFragment2<ShopWebviewBinding> implements
        ShopFragmentListener, IntentResultHandler, View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, LBAProgressBar.ProgressBarListener,
        ModuleCallbacks.Listener, Observer<MenuItem.MenuItemType> {

    //Used to determine if offline webview should be shown
    public static boolean offlineMode = false;
    /**
     * Static, so it outlives any single fragment instance, as offlineMode above does. It holds the
     * last seen user id, or "Anonymous" when there is none. It is null only until the first
     * updateLastUserId call, and accountChanged treats null as a change.
     */
    public static String lastUserId;
    /**
     * Set in onAttach only when the activity implements DashboardNavigator. The tab-switching
     * paths (offers, d-pad keys) check it for null first.
     */
    public DashboardNavigator host;
    public WebView webView;
    public ShopUrlController urlController;
    public InputMethodManager inputMethodManager;
    public OfferTrayPresenter offerBanner;
    /**
     * Built once in onCreate from the arguments, app info and the session token at that moment,
     * then passed to every loadUrl call.
     */
    public Map<String, String> extraHeaders;
    public DashboardModulesViewModel shopViewModel;
    /**
     * While true, loadPendingUrl does nothing. Only reloadPendingPage clears it, after deciding
     * between an account reload and a plain pending reload.
     */
    public boolean reloadOnAccountChange = false;
    /**
     * An absolute URL loaded on the next pending reload; an empty string means reload the current
     * page instead.
     */
    public String pendingShopUrl = "";
    public AccountSessionView accountManager;
    public boolean toolbarVisible = true;
    public boolean pendingReload;
    /**
     * Deep-link URL that may be relative; null or empty means nothing is queued. loadPendingUrl
     * clears it after loading, so each deep link loads once.
     */
    public String pendingUrl;
    /**
     * Already absolute and carrying the app parameters. Used only on the account-changed branch of
     * reloadPendingPage.
     */
    public String pendingAccountUrl = "";
    public List<ModuleTag> offersList = new ArrayList<>();

    /**
     * Receives the session's logged-in state from onResume and from account broadcasts. onCreate
     * debounces it, so several emissions within 300 ms cause a single localStorage check.
     */
    public PublishSubject<Boolean> resumeSubject = PublishSubject.create();

    public Flowable<Boolean> resumeObservable = resumeSubject.toFlowable(BackpressureStrategy.LATEST);

    /**
     * Set by onDestroyView when it stopped a partly loaded page. Consumed and cleared by
     * configureWebView, which reloads the page.
     */
    public boolean reloadAfterError = false;

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts are handled only while the
     * fragment is resumed.
     */
    public BroadcastReceiver accountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resumeSubject.onNext(getVsApplication().getSession().isLoggedIn());
        }
    };

    @NonNull
    public static ShopWebFragment newInstance(@Nullable Bundle args) {
        ShopWebFragment fragment = new ShopWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onTitleChanged(@Nullable String title) {
        ActivityUtils.showTitle(getActivity(), title);
    }

    /**
     * Called on every page start and finish. When history is unavailable it swaps in the inactive
     * icon and removes the click listener, so tapping a greyed-out arrow does nothing.
     */
    public final void updateNavigationButtons() {
        if (webView.canGoBack()) {
            binding.backButton.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    com.obnolix.vsaa.R.drawable.app_ico_arrow_left));
            binding.backButton.setOnClickListener(this);
        } else {
            binding.backButton.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    com.obnolix.vsaa.R.drawable.app_ico_arrow_left_inactive));
            binding.backButton.setOnClickListener(null);
        }

        if (webView.canGoForward()) {
            binding.forwardButton.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    com.obnolix.vsaa.R.drawable.app_ico_arrow_right));
            binding.forwardButton.setOnClickListener(this);
        } else {
            binding.forwardButton.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    com.obnolix.vsaa.R.drawable.app_ico_arrow_right_inactive));
            binding.forwardButton.setOnClickListener(null);
        }

    }

    /**
     * Rebuilds the current URL through buildUrl, so the app parameters are applied again. The
     * headers are resent as well. An empty current URL is skipped.
     */
    public void reloadCurrentUrl() {
        String url = webView.getUrl();
        if (TextHelper.isNotEmpty(url)) {
            webView.loadUrl(buildUrl(url), extraHeaders);
        }
    }

    @Override
    public void onRefreshRequested() {
        if (offlineMode) {
            refreshPage();
        } else {
            pendingReload = true;
        }
    }

    @Override
    public void hideOverlay() {
        if (binding.offerTray != null && binding.offerTray.getVisibility() == View.VISIBLE) {
            binding.offerTray.collapse();
        }
    }

    @Override
    public void loadAuthenticatedUrl(@Nullable String url) {
        Identity.appendVisitorInfoForURL(UrlBuilder.withAppParams(url, urlController.isAppMode()), (String deepLink) -> webView.post(() -> webView.loadUrl(deepLink, extraHeaders)));
    }

    @Override
    public void reloadIfPending() {
        reloadPendingPage();
    }

    @Override
    public void onSignInRequested() {
        if (!((BaseActivity) getActivity()).showFingerprintIfEnabled(this, "Webview-Account")) {
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            intent.putExtra("Entry Point", "Webview-Account");
            ActivityLauncher.startForResult(this, intent, 190);
        }

    }

    @Override
    public void onBannerDismissed() {
        offerBanner.showOffers();
        showToolbar();
    }

    @Override
    public void openExternalUrl(@Nullable String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openUrlInBrowser(@NonNull String url) {
        final FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so the browser launch is skipped instead of
        // failing.
        if (activity != null) {
            ActiveServiceUtils.openUrl(activity, url, true);
        }
    }

    @Override
    public void setShopUrl(@NonNull String shopUrl) {
        pendingReload = true;
        if (shopUrl.contains("http")) {
            pendingShopUrl = shopUrl;
        } else {
            pendingShopUrl = getString(com.obnolix.vsaa.R.string.shop_url) + shopUrl;
        }
    }

    @Override
    public void onAccountRefreshed() {
        reloadPendingPage();
    }

    /**
     * Attaches the webview to the binding's container
     */
    public final void attachWebView() {
        if (binding == null || binding.webViewContainer == null) {
            return;
        }
        if (webView == null) {
            if (getActivity() == null) {
                return;
            }
            webView = getVsApplication().createWebView(binding.webViewContainer);
        }
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }

        binding.webViewContainer.addView(webView);
    }

    /**
     * Loads the pending url, or reloads when the account has changed
     */
    public void loadPendingUrl() {
        if (webView == null) {
            attachWebView();
        }
        if (reloadOnAccountChange) {
            return;
        }
        if (webView != null && urlController != null) {
            if (!TextUtils.isEmpty(pendingUrl)) {
                // Same absolute/relative rule as setShopUrl: a URL containing "http" is used as
                // is, otherwise it is prefixed with shop_url.
                if (pendingUrl.contains("http")) {
                    loadAuthenticatedUrl(pendingUrl);
                } else {
                    loadAuthenticatedUrl(getString(com.obnolix.vsaa.R.string.shop_url) + pendingUrl);
                }

                pendingUrl = null;
            } else if (accountManager != null && accountChanged()) {
                reloadOrGoBack();
            }
            updateLastUserId();
        }
    }

    @Override
    public void openOffers() {
        if (host != null) {
            host.onTabSelected(MenuItem.MenuItemType.Offers);
        }
    }

    @Nullable
    public String buildUrl(@Nullable String url) {
        return UrlBuilder.withAppParams(CommonUtils.cleanUrl(url), urlController.isAppMode());
    }

    @Override
    public void markAccountChanged() {
        reloadOnAccountChange = true;
        updateLastUserId();
    }

    /**
     * Setup webview listeners and clients
     * Initial load of the webview
     *
     * @param shopWebView - reference to the initial webview so we can configure each one
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void configureWebView(WebView shopWebView) {

        if (shopWebView == null) {
            return;
        }

        // Forwards page load progress (0 to 100) to updateProgress, which drives the top progress
        // bar.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
            }

        });

        // A new client holds its own loadFailed and dpadHandled, so each configureWebView call
        // starts with both false.
        webView.setWebViewClient(new WebViewClient() {

            //Make sure we handle a failure to load a page directly, if the whole page fails (not just the request)
            public boolean loadFailed = false;
            public boolean dpadHandled = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (urlController.isAppMode()) {
                    urlController.checkOffers(webView, url);
                }
                if (loadFailed) {
                    showOfflineView();
                } else {
                    setLoadingState(false);
                    // Pass localytics data
                    view.loadUrl("javascript:localytics.process(JSON.stringify(utag_data))");
                    // onPageLoaded runs before handleUrl, so the controller knows the page
                    // finished before it reacts to the URL.
                    urlController.onPageLoaded();
                    urlController.handleUrl(url);
                }
                updateNavigationButtons();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showToolbar();
                updateNavigationButtons();
                loadFailed = false;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BaseActivity act = (BaseActivity) getActivity();
                if (act != null && !isDetached()) {
                    if (request != null && request.getUrl() != null && view.getUrl() != null && request.getUrl().toString().toLowerCase(Locale.getDefault()).contains(view.getUrl().toLowerCase(Locale.getDefault()))) {
                        loadFailed = true;
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request != null && request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                if (!dpadHandled && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    dpadHandled = true;
                    return super.shouldOverrideKeyEvent(view, event);
                }
                // Switch to Offers on right key if a host is attached
                else if (dpadHandled && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && host != null) {
                    host.onTabSelected(MenuItem.MenuItemType.Offers);
                    dpadHandled = false;
                }
                // Switch to Home on left key if a host is attached
                else if (dpadHandled && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && host != null) {
                    host.onTabSelected(MenuItem.MenuItemType.Home);
                    dpadHandled = false;
                }
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return urlController.handleUrl(url);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return urlController.handleUrl(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                BaseActivity act = (BaseActivity) getActivity();
                if (act != null && !isDetached()) {
                    if (failingUrl != null && view.getUrl() != null && failingUrl.toLowerCase(Locale.getDefault()).contains(view.getUrl().toLowerCase(Locale.getDefault()))) {
                        loadFailed = true;
                    }
                }
            }
        });

        UrlBuilder.applySettings(shopWebView);

        // The JavaScript in onPageFinished calls into this object under the name "localytics";
        // onDestroyView removes it again.
        shopWebView.addJavascriptInterface(new ThankYouTracker(getActivity()), "localytics");

        // The touch listener returns the detector's result. Vertical scrolls hide or show the
        // toolbar through ScrollGestureListener.
        GestureDetector detector = new GestureDetector(getActivity(), new ScrollGestureListener());
        webView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        // Load the url passed in the arguments
        Bundle args = getArguments();
        // A "NAVIGATION_URL" argument takes priority. The early return skips the shop home load
        // and the reloadAfterError handling.
        if (args != null) {
            String url = args.getString("NAVIGATION_URL");
            if (!TextUtils.isEmpty(url)) {
                loadAuthenticatedUrl(url);
                return;
            }
        }

        // Load shop url if the webview has no url yet
        if (TextUtils.isEmpty(shopWebView.getUrl())) {
            loadAuthenticatedUrl(getString(com.obnolix.vsaa.R.string.shop_url));
        } else if (reloadAfterError) {
            webView.reload();
            reloadAfterError = false;
        }
    }

    /**
     * Toggles the loading UI components of the {@link ShopWebviewBinding}
     *
     * @param state - desired state for the components
     */
    public final void setLoadingState(boolean state) {
        if (state) {
            binding.offlineMessage.setVisibility(View.GONE);
            binding.moduleLoaderView.setVisibility(View.GONE);
            binding.overlayContainer.setVisibility(View.VISIBLE);
        } else {
            binding.offlineMessage.setVisibility(View.VISIBLE);
            binding.moduleLoaderView.setVisibility(View.VISIBLE);
            binding.overlayContainer.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing login mode is stored as "Anonymous", so accountChanged compares two strings
     * instead of handling null.
     */
    public final void updateLastUserId() {
        String userId = currentAccountId();
        if (userId != null) {
            lastUserId = userId;
        } else {
            lastUserId = "Anonymous";
        }
    }

    @Override
    public void openSignIn() {
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.putExtra("DIRECT_CREATE", true);
        intent.putExtra("Entry Point", "Webview-Account");
        ActivityLauncher.startForResult(this, intent, 190);
    }

    /** Both listener types declare this default; the shop tab keeps the shop listener's. */
    @Override
    public void openSignIn(@Nullable String entryPoint) {
        ShopFragmentListener.super.openSignIn(entryPoint);
    }

    /**
     * Hides the webview and shows the offline view in its place.
     */
    public final void showOfflineView() {
        if (webView == null) {
            attachWebView();
            return;
        }
        offlineMode = true;
        webView.setVisibility(View.GONE);
        binding.overlayContainer.setVisibility(View.VISIBLE);
        binding.moduleLoaderView.setVisibility(View.VISIBLE);
        binding.moduleLoaderView.showRetry();
        binding.offlineMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGuestSignIn() {
        if (!((BaseActivity) getActivity()).showFingerprintIfEnabled(this, "Webview-Account")) {
            openSignInAsGuest("Webview-Account");
        }
    }

    /**
     * evaluateJavascript hands the item back JSON-encoded, so the quotes are stripped: "\"true\""
     * becomes "true" and parses to true. If the session is logged out at that point, the page
     * reloads. isResumed is checked again inside the callback because the result arrives later.
     */
    public void syncUserFromStorage() {
        if (this.isResumed()) {
            webView.evaluateJavascript("localStorage.getItem(\"mgdMobileApp\")", (String value) -> {
                String jsResponse = value.replaceAll("\"", "");

                if (ShopWebFragment.this.isResumed() && TextHelper.isNotEmpty(jsResponse)) {
                    boolean loggedInApp = TextHelper.parseBooleanOr(jsResponse, false);
                    boolean loggedIn = getVsApplication().getSession().isLoggedIn();
                    if (loggedInApp == loggedIn) {
                        return;
                    }

                    reloadCurrentUrl();
                }
            });
        }
    }

    @Nullable
    public DashboardActivity getDashboard() {
        return (DashboardActivity) getActivity();
    }

    @Nullable
    public final String currentAccountId() {
        if (accountManager != null) {
            UserSession loginMode = accountManager.getLoginMode();
            if (loginMode != null) {
                return loginMode.getUserId();
            }
        }
        return null;
    }

    /**
     * Slides the toolbar down by the 44dp dimension over 500 ms. The visibility flag stops
     * repeated scroll events from restarting the animation.
     */
    public final void hideToolbar() {
        if (!toolbarVisible) {
            return;
        }

        float hideYValue = getResources().getDimensionPixelOffset(com.obnolix.vsaa.R.dimen.vs_size_44dp);

        binding.toolbar.animate()
                .translationY(hideYValue)
                .setDuration(500)
                .start();
        toolbarVisible = false;
    }

    @Override
    public void openSignInAsGuest(@Nullable String entryPoint) {
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.putExtra("SHOW_GUEST_VIEW", true);
        intent.putExtra("Entry Point", entryPoint);
        ActivityLauncher.startForResult(this, intent, 190);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity act = getActivity();
        if (act instanceof DashboardNavigator) {
            host = (DashboardNavigator) act;
            if (host.getSelectedTabLiveData() != null) {
                host.getSelectedTabLiveData().observeForever(this);
            }
        }
    }

    @Override
    public void queueUrl(@NonNull String url) {
        markAccountChanged();
        if (url.contains("http")) {
            pendingAccountUrl = url;
        } else {
            pendingAccountUrl = getString(com.obnolix.vsaa.R.string.shop_url) + url;
        }

        pendingAccountUrl = UrlBuilder.withAppParams(pendingAccountUrl, urlController.isAppMode());
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case com.obnolix.vsaa.R.id.moduleLoaderView: // Retry load webpage button
                setLoadingState(true);
                webView.reload();
                break;
            case com.obnolix.vsaa.R.id.shareButton: // Share button
                if (webView != null && webView.getUrl() != null) {
                    getAnalytics().trackShare(CommonUtils.cleanUrl(webView.getUrl()));
                    startActivity(ActivityUtils.createShareIntent(CommonUtils.cleanUrl(webView.getUrl())));
                }
                break;
            case com.obnolix.vsaa.R.id.backButton: // Back button
                setLoadingState(false);
                webView.goBack();
                break;
            case com.obnolix.vsaa.R.id.forwardButton: // Forward button
                setLoadingState(false);
                webView.goForward();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extraHeaders = UrlBuilder.buildHeaders(this.getArguments(), getVsApplication().getAppInfo(), getVsApplication().getAccountManager().getSessionToken(), false);
        shopViewModel = ViewModelProviders.of(this, new NavigationViewModelFactory(getVsApplication(), "Shop")).get(DashboardModulesViewModel.class);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        accountManager = getVsApplication().getAccountManager();
        if (lastUserId == null) {
            updateLastUserId();
        }

        DataKit dataKit = getVsApplication().getDataKit();
        DiskCache cache = dataKit.getDiskCache();
        ValueStore store = dataKit.getValueStore();

        urlController = new ShopUrlController(accountManager, getVsApplication().getRemoteConfig(), cache, getVsApplication().getPreferences(), getVsApplication().getSession());
        offerBanner = new OfferTrayPresenter(store, getVsApplication().getOfferService());

        subscriptions.add(getVsApplication().getConfigManager().loadConfig()
                .compose(Schedulers.applySchedulers())
                .subscribe(config -> urlController.updateConfig(config), throwable -> {
                }));
        // The emitted value is not used; syncUserFromStorage reads the stored flag itself. The
        // debounce runs on the computation scheduler, and the result is delivered on the main
        // thread, which the WebView call requires.
        subscriptions.add(resumeObservable.debounce(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paused -> syncUserFromStorage()));

        observeOffers();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        return inflateView(inflater, com.obnolix.vsaa.R.layout.shop_webview_view, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        urlController.release();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onDestroyView() {
        if (host != null) {
            if (host.getSelectedTabLiveData() != null) {
                host.getSelectedTabLiveData().removeObserver(this);
            }
        }

        if (getDashboard() != null && getDashboard().getOverlayController() != null) {
            getDashboard().getOverlayController().dismiss();
        }
        if (webView.getProgress() != 100) {
            // Reload webpage if loaded partially
            webView.stopLoading();
            reloadAfterError = true;
        }
        super.onDestroyView();
        pendingReload = false;
        pendingShopUrl = "";
        pendingAccountUrl = "";
        urlController.detachView();
        offerBanner.detachView();
        webView.setWebViewClient(null);
        webView.removeJavascriptInterface("localytics");
        binding.webViewContainer.removeView(webView);
        webView.setOnTouchListener(null);
    }

    @Override
    public void onGlobalLayout() {
        if (inputMethodManager.isAcceptingText() && binding.offerTray != null && binding.offerTray.getVisibility() == View.VISIBLE) {
            binding.offerTray.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop listener
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(accountReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listen for the service completion broadcast
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(accountReceiver, new IntentFilter("on-ab-service-completed"));

        shopViewModel.refreshModules(true);

        // Try to attach the webview if one doesn't exist
        if (webView == null) {
            attachWebView();
        }

        if (webView != null && urlController != null) {
            if (webView.getUrl() != null) {
                final boolean newLoggedInState = getVsApplication().getSession().isLoggedIn();
                resumeSubject.onNext(newLoggedInState);
                reloadPendingPage();

                // Recheck offers
                urlController.checkOffers(webView, webView.getUrl());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.progressBar.setProgressBarListener(this);
        webView = getVsApplication().createWebView(binding.webViewContainer);
        attachWebView();

        // Setup onClicks
        binding.moduleLoaderView.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        updateNavigationButtons();
        binding.shareButton.setOnClickListener(this);

        // The offer code is inserted into a JavaScript string that publishes an
        // "add-offer-from-app" event to the page; the evaluation result is ignored.
        binding.offerTray.setOfferAddListener(offer -> {
            getAnalytics().trackEvent("Offer Added");
            String js = "UU.publish(\"add-offer-from-app\", {\n" +
                    "    offerCode: \"" + offer + "\",\n" +
                    "});";
            webView.evaluateJavascript(js, value -> {
            });
        });
        binding.shareButton.setVisibility(View.VISIBLE);

        configureWebView(webView);
        urlController.attachView(this);
        offerBanner.attachView(binding.offerTray);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public boolean isResumed2() {
        if (webView != null && webView.canGoBack()) {
            setLoadingState(false);
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged2(float progress) {

    }

    @Override
    public boolean isTrackable() {
        return true;
    }

    @Override
    @NonNull
    public String getScreenName() {
        return "Shop";
    }

    @Override
    public void onDeepLink(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        pendingUrl = url;
        pendingReload = false;
        if (getArguments() != null) {
            getArguments().putString("EXTRA_URL_RELATIVE", url);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_URL_RELATIVE", url);
            setArguments(bundle);
        }

        if (isAdded() && getActivity() != null) {
            refreshPage();
        }
    }

    @Override
    public void onActivityResult2(int requestCode, @Nullable Intent data) {
    }

    @Override
    public void onHostReady() {

    }

    @Override
    public void onHostStopped() {

    }

    @Override
    public void onHostCleared() {

    }

    @Override
    public void openDeepLink(@Nullable String url) {
        ActivityUtils.openLink(getActivity(), url);
    }

    @Override
    public void onChanged(@Nullable MenuItem.MenuItemType menuItemType) {
        if (menuItemType == MenuItem.MenuItemType.Shop) {
            getAnalytics().trackScreen("Shop");
            getAnalytics().trackNavigation("Shop Crossover");
            if (urlController != null && offerBanner != null && webView != null && webView.getUrl() != null
                    && !TextHelper.isEmpty(webView.getUrl())
                    && 4102 == LinkChecker.classifyUrl(this.urlController.getSiteConfig().getBaseUrl(), webView.getUrl(), (this.urlController.isAppMode()))) {
                offerBanner.showOffers();
            }

            refreshPage();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (binding != null && binding.getRoot() != null) {
            if (isVisibleToUser) {
                binding.getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                if (webView != null) {
                    if (webView.getUrl() == null) {
                        if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) webView.getParent()).removeView(webView);
                        }
                        webView = null;

                        // Initial load of the webview
                        attachWebView();
                        configureWebView(webView);
                    }
                }
            } else {
                binding.getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }

    }

    /**
     * Reloads the webview or loads a pending url, depending on the account change and reload flags.
     */
    public final void reloadPendingPage() {
        if (reloadOnAccountChange) {
            reloadOnAccountChange = false;
            if (accountChanged()) {
                if (TextUtils.isEmpty(pendingAccountUrl)) {
                    webView.reload();
                } else {
                    loadAuthenticatedUrl(pendingAccountUrl);
                    pendingAccountUrl = "";
                    pendingShopUrl = "";
                    pendingReload = false;
                }
            } else if (pendingReload) {
                // Reload if marked
                if (TextUtils.isEmpty(pendingShopUrl)) {
                    webView.reload();
                } else {
                    loadAuthenticatedUrl(pendingShopUrl);
                    pendingShopUrl = "";
                }
                pendingReload = false;
            }
        } else if (pendingReload) {
            // Reload if marked
            if (TextUtils.isEmpty(pendingShopUrl)) {
                webView.reload();
            } else {
                loadAuthenticatedUrl(pendingShopUrl);
                pendingShopUrl = "";
            }
            pendingReload = false;
        }
    }

    /**
     * Loads the shop url when on an account page with history, otherwise reloads
     */
    public final void reloadOrGoBack() {
        if (webView == null) {
            attachWebView();
        }
        if (webView != null && urlController != null) {
            if (getActivity() != null && webView.getUrl() != null && webView.getUrl().contains("account") && webView.canGoBack()) {
                loadAuthenticatedUrl(getString(com.obnolix.vsaa.R.string.shop_url));
            } else {
                webView.reload();
            }
        }
    }

    /**
     * The comparison ignores case: "abc" against a current id "ABC" is no change, and "Anonymous"
     * with nobody logged in is no change either.
     */
    public final boolean accountChanged() {
        return lastUserId == null || !lastUserId.equalsIgnoreCase(currentAccountId() != null ? currentAccountId() : "Anonymous");
    }

    /**
     * Observes with the fragment as lifecycle owner and passes the sub-items of the first tile to
     * the offer tray.
     */
    public final void observeOffers() {
        shopViewModel.getModulesState().observe(this, tile -> {
            offersList = shopViewModel.collectSubItems(tile.getFirst());
            binding.offerTray.setAssociatedOffer(offersList);
        });
    }

    /**
     * Reverses hideToolbar by animating back to a translation of 0; the flag stops repeated calls
     * from restarting the animation.
     */
    public final void showToolbar() {
        if (toolbarVisible) {
            return;
        }

        binding.toolbar.animate()
                .translationY(0)
                .setDuration(500)
                .start();
        toolbarVisible = true;
    }

    @Override
    public void onProgressComplete() {
        if (binding.progressBar == null || getActivity() == null) {
            return;
        }
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), com.obnolix.vsaa.R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.progressBar.startAnimation(fadeOut);
    }

    /**
     * Maps 0–100 onto 0–1, so 35 becomes 0.35. A hidden bar fades in over 100 ms unless loading is
     * already complete; hiding it is left to onProgressComplete.
     */
    public void updateProgress(int newProgress) {
        final FragmentActivity activity = getActivity();
        if (activity == null || binding.progressBar == null) {
            return;
        }

        final float progress = newProgress / 100f;
        binding.progressBar.setCurrentPercent(progress);

        if (binding.progressBar.getVisibility() != View.VISIBLE && newProgress != 100) {
            // Show progress bar
            Animation fadeIn = AnimationUtils.loadAnimation(activity, com.obnolix.vsaa.R.anim.fade_in);
            fadeIn.setDuration(100);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.startAnimation(fadeIn);
        }
    }

    /**
     * Leaving offline mode clears the static flag, shows the overlay and reloads. Otherwise the
     * deep link or account logic in loadPendingUrl decides what to load.
     */
    public final void refreshPage() {
        if (webView == null) {
            attachWebView();
        }
        if (webView != null && urlController != null) {
            if (offlineMode) {
                // Leave offline mode and reload the current page
                offlineMode = false;
                setLoadingState(true);
                webView.reload();
            } else {
                loadPendingUrl();
            }
        }
    }

    /**
     * distanceY is the previous y minus the current y. It is positive when the finger moves up,
     * which hides the toolbar; any other direction shows it.
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            if (distanceY > 0) {
                hideToolbar();
            } else {
                showToolbar();
            }
            return super.onScroll(event1, event2, distanceX, distanceY);
        }
    }
}
