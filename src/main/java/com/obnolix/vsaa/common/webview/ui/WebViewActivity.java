/*
 * Hosts the shop website in a full-screen WebView with a collapsible header, a bottom bar of back,
 * forward and share buttons, a progress bar, an error and reload view, and an offer tray. onCreate
 * builds the presenters and installs the WebView clients, and onPostCreate attaches the views and
 * fetches the profile. Whether that fetch succeeds or fails, it ends in refreshPage, which
 * resolves the intent URL and loads it. Page events go from the WebViewClient into
 * ShopUrlController (handleUrl and tracking) and come back through the listener callbacks this
 * activity implements. Sign-in round trips are tracked in returnedFromSignIn, wasLoggedIn,
 * pendingReload and pendingUrl, which resumeLoad consumes on resume or back navigation.
 */
package com.obnolix.vsaa.common.webview.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.adobe.marketing.mobile.Identity;
import com.alvenia.libs.widgets.progress.LBAProgressBar;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.modals.ui.PortraitModalActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.WebViewCallbacks;
import unnamed.QaToolsBridge;
import unnamed.ViewAnimator;
import unnamed.ModuleTag;
import unnamed.Schedulers;
import unnamed.StringUtils;
import unnamed.DataKit;
import unnamed.ModuleData;
import unnamed.DiskCache;
import unnamed.UrlBuilder;
import unnamed.ActiveServiceUtils;
import unnamed.ValueStore;
import unnamed.ModuleCallbacks;
import unnamed.NavigationViewModelFactory;
import unnamed.ShopUrlController;
import unnamed.ShopFragmentListener;
import unnamed.ThankYouTracker;
import unnamed.MenuItem;
import unnamed.AccountSessionView;
import unnamed.DashboardModulesViewModel;
import unnamed.WebViewBinding;
import unnamed.ActivityLauncher;
import unnamed.OfferTrayPresenter;

/**
 * Implements every listener interface itself, so the presenters, the offer tray, the progress bar
 * and the layout observer all call back into this one activity; the WebViewBinding type parameter
 * supplies the binding fields used throughout.
 */
public class WebViewActivity extends PortraitModalActivity<WebViewBinding>
        implements ShopFragmentListener,
        View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        LBAProgressBar.ProgressBarListener,
        ModuleCallbacks.Listener,
        WebViewCallbacks {

    /**
     * Intent extra holding the page to open; resolveUrl treats it as a path under the shop_url
     * string unless it contains http, inline HTML or a file URL.
     */
    private static final String EXTRA_URL_RELATIVE = "EXTRA_URL_RELATIVE";
    private static final String EXTRA_MODULE_DELETED = "EXTRA_MODULE_DELETED";
    /**
     * Result code returned by onModuleDeleted together with EXTRA_MODULE_DELETED.
     */
    private static final int RC_MODULE_CHANGES = 100;
    /**
     * Key under which openOffers passes the Offers menu type to DashboardActivity.
     */
    private static final String EXTRA_NAV_TYPE = "EXTRA_NAV_TYPE";
    /**
     * Static, so one flag is shared by every instance in the process and outlives this activity;
     * showLoadError sets it, refreshPage clears it, and onReloadRequested reads it to choose
     * between refreshing now and deferring the reload.
     */
    public static boolean errorShown = false;
    public OfferTrayPresenter modulePresenter;
    /**
     * Absolute URL or inline HTML computed by resolveUrl and loaded by loadInitialUrl; reloadPage
     * also navigates back to it.
     */
    public String url;
    /**
     * Extra HTTP headers built once in onCreate and sent with every loadUrl call made from this
     * class.
     */
    public Map<String, String> headers;
    public ShopUrlController presenter;
    /**
     * Raw EXTRA_TOOLBAR_TITLE value stored by onHeaderReady; while it is non-empty, onPageFinished
     * leaves the header title alone instead of copying the page title.
     */
    public String toolbarTitle2;

    /**
     * Guards hideBottomBar and revealBottomBar so each animation starts only on a real state
     * change; the flag flips as soon as the animation starts, not when it ends.
     */
    public boolean toolbarVisible = true; // is bottom buttons visible
    /**
     * Set when a reload must wait until the activity resumes or the user navigates back;
     * resumeLoad consumes and clears it.
     */
    public boolean pendingReload;
    /**
     * URL that resumeLoad loads instead of a plain reload; an empty string means just reload the
     * current page.
     */
    public String pendingUrl = "";

    // login screen handling
    public boolean wasLoggedIn = false;
    /**
     * Set by markReturnedFromSignIn together with the wasLoggedIn snapshot; resumeLoad compares
     * that snapshot with the current session to tell whether the user signed in meanwhile.
     */
    public boolean returnedFromSignIn = false;

    /**
     * Module passed in EXTRA_MODULE_DETAIL; it stays null when the extra is absent, and
     * onModuleDeleted then skips deleteModule.
     */
    public ModuleData module;
    public AccountSessionView session;
    public DashboardModulesViewModel viewModel;
    /**
     * Sub-items of the first module state, replaced each time observeOffers receives a new state
     * and pushed to the offer tray.
     */
    public List<ModuleTag> associatedOffers = new ArrayList<>();

    /**
     * Create a new empty instance of {@link WebViewActivity}.
     *
     * @param context should be a reference to the starting Activity or Service.
     * @param url should be relative URL without domain
     * @return a new instance of {@link Intent}.
     */
    @NonNull
    public static Intent createIntent(@NonNull final Context context, @Nullable final String url) {
        // url may be null: Bundle.getString with a default then yields "/", so resolveUrl opens
        // the shop root.
        Intent result = new Intent(context, WebViewActivity.class);
        result.putExtra(EXTRA_URL_RELATIVE, url);
        return result;
    }

    @Override
    public void shareLink(@Nullable final String address) {
        ViewAnimator.shareLink(this, address);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView back/forward history into the same bundle; onCreate restores it with
        // restoreState after setupWebView has installed the clients.
        binding.webView.saveState(outState);
    }

    @Override
    public void onProgressChanged2(final float progress) {
        // not used
    }

    @Override
    public void onHeaderHidden() {
        // not used
    }

    @Override
    public void onReloadRequested() {
        // After a failed load, refreshPage reloads at once; otherwise the reload is only flagged,
        // and resumeLoad performs it on the next resume or back navigation.
        if (errorShown) {
            refreshPage();
            return;
        }
        pendingReload = true;
    }

    @Override
    public void dismissOffers() {
        if (binding.offerTray != null && binding.offerTray.getVisibility() == View.VISIBLE) {
            binding.offerTray.hide();
        }
    }

    @Override
    public void navigateTo(@Nullable final String rawUrl) {
        // UrlBuilder first adds query parameters that depend on QA mode, then visitor information
        // is appended asynchronously; the load is posted to the WebView so it runs on the UI
        // thread, whatever thread the callback uses, and it carries the shared headers.
        Identity.appendVisitorInfoForURL(UrlBuilder.appendParams(rawUrl, presenter.isQaMode()), processedUrl -> {
            binding.webView.post(() -> binding.webView.loadUrl(processedUrl, headers));
        });
    }

    @Override
    public void openExternal(@NonNull final String link) {
        ActiveServiceUtils.openUrl(this, link, true);
    }

    @Override
    public void onNavigatedBack() {
        resumeLoad();
    }

    @Override
    public void onPageResumed() {
        resumeLoad();
    }

    @Override
    public void injectCookie(@NonNull final String newCookieName, @NonNull final String cookieName, @NonNull final String cookieValue) {
        // Builds a cookie string with domain and path attributes, e.g. cookieName "a" and
        // cookieValue "b" give "a=b;domain=...;path=/".
        String currentCookieValue = cookieValue + ";domain=" + ".retailer.example" + ";path=/";
        String value = cookieName + "=" + currentCookieValue;
        session.setCookie(value, "");
        // Forces the cookie store to persistent storage right away; the session then also keeps
        // the same string under its own key.
        CookieManager.getInstance().flush();
        session.storeCookie("fate", value);
        Toast.makeText(getApplicationContext(), "Please wait 2-3 seconds, cookie storage in-progress", Toast.LENGTH_SHORT).show();
        // The second toast is only a message timed at 3000 ms; nothing here waits for or checks
        // any cookie sync.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Toast.makeText(getApplicationContext(), "Wait for cookie sync complete, cookie storage ready", Toast.LENGTH_LONG).show();
        }, 3000);
    }

    @Override
    public void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are attached only here, after onCreate has built both presenters; the offer
        // presenter's view is the tray, not the activity.
        presenter.attachView(this);
        modulePresenter.attachView(binding.offerTray);
        // The first page load waits for the profile: on success the presenter receives the profile
        // before refreshPage, and on error refreshPage still runs, so a failed fetch still shows
        // the page.
        subscriptions.add(
                getVsApplication().getProfileRepository().fetchProfile()
                        .compose(Schedulers.applySchedulers())
                        .subscribe(profile -> {
                            presenter.setProfile(profile);
                            refreshPage();
                        }, error -> refreshPage())
        );
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the activity only when there is no
        // history left; showLoading(false) keeps the page visible instead of the loader.
        if (binding.webView.canGoBack()) {
            showLoading(false);
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public final void refreshPage() {
        // After an error, the current page is reloaded with the loader shown; otherwise the intent
        // URL is resolved again and loadInitialUrl decides whether any load is needed.
        if (errorShown) {
            errorShown = false;
            showLoading(true);
            binding.webView.reload();
        } else {
            resolveUrl();
            loadInitialUrl();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lbawebview);
        // Headers are built before anything can call navigateTo or loadUrl, all of which pass them
        // along.
        headers = UrlBuilder.createHeaders(this, true);
        // The view model is scoped to this activity and created with the "Shop" label;
        // observeOffers reads its module state.
        viewModel = ViewModelProviders.of(this, new NavigationViewModelFactory(getVsApplication(), "Shop")).get(DashboardModulesViewModel.class);
        this.session = getVsApplication().getAccountSession();
        DataKit im = getVsApplication().getDataKit();
        ValueStore mm = im.getValueStore();
        DiskCache diskCache = im.getDiskCache();
        // The URL presenter receives the session, network client, disk cache, preferences and
        // analytics; its handleUrl result decides which URLs the WebView is kept from loading
        // directly.
        presenter = new ShopUrlController(session, getVsApplication().getNetworkClient(), diskCache, getVsApplication().getPreferences(), getVsApplication().getAnalyticsManager());
        modulePresenter = new OfferTrayPresenter(mm, getVsApplication().getOfferRepository());
        binding.progressBar.setProgressBarListener(this);
        binding.moduleLoaderView.setOnClickListener(this);
        // scrollTarget is the field the scroll gesture listener calls computeScroll on.
        scrollTarget = binding.webView;
        binding.backButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.shareButton.setVisibility(View.GONE);
        // When an offer is added from the tray, its code is published to the page by evaluating a
        // script in which the code is spliced into a string literal (code ABC gives offerCode:
        // "ABC"); the script's result is ignored.
        binding.offerTray.setOfferAddListener(offerCode -> {
            getAnalyticsTracker().trackAction("Offer Added");
            String offerAddEvent = "UU.publish(\"add-offer-from-app\", {\n" +
                    "    offerCode: \"" + offerCode + "\",\n" +
                    "});";
            binding.webView.evaluateJavascript(offerAddEvent, value -> {

            });
        });
        // The parcel is read only when present, so module keeps its null default otherwise.
        if (getIntent().getParcelableExtra("EXTRA_MODULE_DETAIL") != null) {
            module = getIntent().getParcelableExtra("EXTRA_MODULE_DETAIL");
        }
        // Clients and JavaScript bridges are installed before history is restored, so restored
        // pages are handled by the same clients as any other load.
        setupWebView(binding.webView);
        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState);
        }
        // Layout changes on the container let onGlobalLayout detect the soft keyboard.
        container.getViewTreeObserver().addOnGlobalLayoutListener(this);
        observeOffers();
    }

    public final void resolveUrl() {
        Bundle extras = getIntent().getExtras();
        final String passedUrl;
        if (extras != null) {
            passedUrl = getIntent().getExtras().getString(EXTRA_URL_RELATIVE, "/");
        } else {
            passedUrl = "/";
        }
        if (passedUrl.contains("http") || passedUrl.contains("<html>") || passedUrl.contains("file:///")) {
            url = passedUrl;
        } else if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(passedUrl)) {
            return;
        } else {
            // Relative paths are appended to shop_url, e.g. "/cart" becomes shop_url + "/cart"
            // plus UrlBuilder's parameters for the current QA mode.
            url = UrlBuilder.appendParams(getString(R.string.shop_url) + passedUrl, presenter.isQaMode());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Modules are refreshed on every resume, which feeds observeOffers, before any pending
        // sign-in or deferred reload is applied.
        viewModel.refreshModules(true);
        resumeLoad();
    }

    @Override
    public void onDestroy() {
        // Pending reload state is cleared and the WebViewClient removed, so no later page callback
        // reaches presenters that are being detached and released.
        super.onDestroy();
        presenter.detachView();
        modulePresenter.detachView();
        pendingReload = false;
        pendingUrl = "";
        binding.webView.setWebViewClient(null);
        presenter.release();
    }

    @Override
    public void onClick(@NonNull final View view) {
        // Back and forward hide the loader; only the moduleLoaderView, which shows the error
        // state, reloads with the loader visible.
        switch (view.getId()) {
            case R.id.shareButton:
                getAnalyticsTracker().trackShare(binding.webView.getUrl());
                startActivity(ViewAnimator.createShareIntent(binding.webView.getUrl()));
                break;
            case R.id.backButton:
                showLoading(false);
                binding.webView.goBack();
                break;
            case R.id.forwardButton:
                showLoading(false);
                binding.webView.goForward();
                break;
            case R.id.moduleLoaderView:
                showLoading(true);
                binding.webView.reload();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupWebView(final WebView webView) {
        // Progress from the chrome client drives the custom progress bar through updateProgress.
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {

            // Per-client flag: onReceivedError sets it for the main page, onPageStarted resets it,
            // and onPageFinished reads it to choose between the error view and the loaded state.
            private boolean loadFailed = false;

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                // QA tools receive each finished page only in QA mode and only when url is
                // non-null.
                if (presenter.isQaMode() && binding != null && url != null) {
                    presenter.onPageLoaded(binding.webView, url);
                }
                if (loadFailed) {
                    showLoadError();
                } else {
                    showLoading(false);
                    // Runs a script in the page that passes its tracking data to the
                    // ThankYouTracker bridge, which setupWebView registers under the same global
                    // name.
                    view.loadUrl("javascript:localytics.process(JSON.stringify(utag_data))");
                    // The finished URL also goes through handleUrl before the page view is
                    // tracked.
                    presenter.handleUrl(url);
                    presenter.trackPageView();
                }
                // Arrows are refreshed on both success and failure, because the history changed
                // either way.
                updateNavButtons();
                if (TextUtils.isEmpty(toolbarTitle2)) {
                    setPageTitle(view.getTitle());
                }
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page brings back the header and bottom bar and resets the failure flag,
                // so an earlier error does not carry over.
                revealBottomBar();
                showHeader();
                updateNavButtons();
                loadFailed = false;
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(final WebView view,
                                        final WebResourceRequest request,
                                        final WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request != null
                        && view.getUrl() != null
                        && request.getUrl() != null) {
                    if (request.getUrl().toString().toLowerCase(Locale.getDefault())
                            .contains(view.getUrl().toLowerCase(Locale.getDefault()))) {
                        loadFailed = true;
                    }
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // true means the presenter handled the URL itself; when it returns false,
                // navigateTo loads the URL with parameters, visitor info and headers.
                boolean intercepted = presenter.handleUrl(url);

                // if url is not intercepted, load url manually
                if (!intercepted) {
                    navigateTo(url);
                }
                return intercepted;
            }

            @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                String url = request.getUrl().toString();

                // if url is not intercepted, load url manually
                if (!presenter.handleUrl(url)) {
                    navigateTo(url);
                }
                // Always returns true, so the WebView never loads the raw URL itself; every URL
                // the presenter does not intercept is loaded again through navigateTo.
                return true;
            }
        });
        UrlBuilder.configureSettings(webView);
        // Two JavaScript bridges are exposed to page scripts: QaToolsInterface, and the one named
        // after the tracking call made in onPageFinished.
        webView.addJavascriptInterface(new QaToolsBridge(this), "QaToolsInterface");
        webView.addJavascriptInterface(new ThankYouTracker(this), "localytics");

        GestureDetector mGestureDetector = new GestureDetector(this, new ScrollGestureListener());
        // The listener returns the detector's result, so a touch is consumed only when the
        // detector reports it handled; otherwise the WebView scrolls as usual.
        binding.webView.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
    }

    /**
     * Turns vertical scroll gestures into toggling of the header and the bottom bar.
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        public ScrollGestureListener() {
            super();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            scrollTarget.computeScroll();
            // distanceY is the previous minus the current position, so a positive value means the
            // finger moved up and the content scrolls down; each direction acts only when the
            // header is in the opposite state and no header animation is running, so repeated
            // scroll events start at most one animation.
            boolean scrollingDown = (distanceY > 0 && headerShown && !headerAnimating);
            boolean scrollingUp = (distanceY < 0 && !headerShown && !headerAnimating);
            if (scrollingDown) {

                WebViewActivity.this.hideHeader();
                hideBottomBar();
            } else if (scrollingUp) {
                WebViewActivity.this.showHeader();
                revealBottomBar();
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * true shows the loader overlay and hides the button bar and loader view; false does the
     * reverse and also makes the WebView visible again, undoing showLoadError.
     */
    public final void showLoading(final boolean en) {
        if (en) {
            binding.buttonBar.setVisibility(View.GONE);
            binding.moduleLoaderView.setVisibility(View.GONE);
            binding.loaderOverlay.setVisibility(View.VISIBLE);
        } else {
            binding.buttonBar.setVisibility(View.VISIBLE);
            binding.moduleLoaderView.setVisibility(View.VISIBLE);
            binding.loaderOverlay.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
        }
    }

    public final void showLoadError() {
        // Sets the shared errorShown flag so the next refresh or reload request reloads the failed
        // page; the WebView is hidden and the loader view switches to its error state, and a click
        // on it reloads through onClick.
        errorShown = true;
        binding.webView.setVisibility(View.GONE);
        binding.loaderOverlay.setVisibility(View.VISIBLE);
        binding.moduleLoaderView.setVisibility(View.VISIBLE);
        binding.moduleLoaderView.showError();
        binding.buttonBar.setVisibility(View.VISIBLE);
    }

    public final void resumeLoad() {
        // returned from sign in screen
        if (returnedFromSignIn) {
            returnedFromSignIn = false;
            // Only a change from signed out to signed in triggers a load, of pendingUrl if one is
            // set or else of the current page; a return without a login change leaves
            // pendingReload and pendingUrl as they are.
            if (!wasLoggedIn && session.isLoggedIn()) {
                // refresh page we navigated to
                if (TextUtils.isEmpty(pendingUrl)) {
                    binding.webView.reload();
                } else {
                    binding.webView.loadUrl(pendingUrl, headers);
                    pendingUrl = "";
                    pendingReload = false;
                }
            }
        } else if (pendingReload) {
            // Outside a sign-in return, a deferred reload loads pendingUrl only for a logged-in
            // session; when logged out, the pending URL is kept but pendingReload is still
            // cleared.
            if (TextUtils.isEmpty(pendingUrl)) {
                binding.webView.reload();
            } else if (session.isLoggedIn()) {
                binding.webView.loadUrl(pendingUrl, headers);
                pendingUrl = "";
            }
            pendingReload = false;
        }
    }

    public final void hideBottomBar() {
        if (!toolbarVisible) {
            return;
        }
        // The bar moves down by the vs_size_44dp dimension, and revealBottomBar moves it back to
        // 0; because the flag flips at once, a reveal during the 500 ms animation starts the
        // reverse animation.
        float bottomBarHeight = getResources().getDimensionPixelOffset(R.dimen.vs_size_44dp);
        if (null != binding.bottomBar) {
            binding.bottomBar.animate()
                    .translationY(bottomBarHeight)
                    .setDuration(500L)
                    .start();
        }
        toolbarVisible = false;
    }

    public final void revealBottomBar() {
        if (toolbarVisible) {
            return;
        }

        if (null != binding.bottomBar) {
            binding.bottomBar.animate()
                    .translationY(0)
                    .setDuration(500L)
                    .start();
        }
        toolbarVisible = true;
    }

    public void updateProgress(final int progress) {
        if (binding.progressBar == null) {
            return;
        }
        // progress is the WebView's value from 0 to 100, scaled to 0..1 for the bar, e.g. 45
        // becomes 0.45.
        binding.progressBar.setCurrentPercent(((float) progress) / 100);

        // The bar fades in only while it is hidden and the page is not yet complete, so a page
        // that reports 100 straight away never flashes it.
        if (binding.progressBar.getVisibility() != View.VISIBLE && progress != 100) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            animation.setDuration(100);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.startAnimation(animation);
        }
    }

    @Override
    public void onProgressComplete() {
        // Called back by the progress bar: fades it out and sets it INVISIBLE, which keeps its
        // layout space and lets updateProgress fade it in again on the next load.
        if (binding.progressBar != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(final Animation animation1) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(final Animation animation1) {
                }

                @Override
                public void onAnimationStart(final Animation animation1) {
                }
            });
            binding.progressBar.startAnimation(animation);
        }
    }

    public final void updateNavButtons() {
        // Disabled arrows get the inactive icon and a null listener, so clicks on them do nothing;
        // onPageStarted and onPageFinished call this whenever the history can change.
        if (binding.webView.canGoBack()) {
            binding.backButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.app_ico_arrow_left));
            binding.backButton.setOnClickListener(this);
        } else {
            binding.backButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.app_ico_arrow_left_inactive));
            binding.backButton.setOnClickListener(null);
        }
        if (binding.webView.canGoForward()) {
            binding.forwardButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.app_ico_arrow_right));
            binding.forwardButton.setOnClickListener(this);
        } else {
            binding.forwardButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.app_ico_arrow_right_inactive));
            binding.forwardButton.setOnClickListener(null);
        }
    }

    @Override
    public void onGlobalLayout() {
        final Rect rect = new Rect();
        container.getWindowVisibleDisplayFrame(rect);
        // heightDiff is the root height minus the visible frame height, e.g. a 2000 px root with a
        // 1200 px visible frame gives 800; that is above the 200 px threshold, so a visible offer
        // tray is collapsed.
        int heightDiff = container.getRootView().getHeight() - (rect.bottom - rect.top);

        // a large difference means the soft keyboard is shown
        if (heightDiff > 200 && binding.offerTray != null && binding.offerTray.getVisibility() == View.VISIBLE) {
            binding.offerTray.collapse();
        }
    }

    @Override
    public void onIdentityReceived(@NonNull final String newAid) {
        // The new id is decorated with visitor info and kept as pendingUrl; resumeLoad performs
        // the load later, and only for a logged-in session.
        pendingReload = true;
        Identity.appendVisitorInfoForURL(newAid, processedUrl -> pendingUrl = processedUrl);
    }

    @Override
    public void onAccountClicked() {
        // Sign-in opens only when isSignedIn reports false for this entry point.
        if (!isSignedIn(this, "Webview-Account")) {
            openSignIn("Webview-Account");
        }
    }

    @Override
    public void onBackToShop() {
        modulePresenter.resetOffers();
        revealBottomBar();
    }

    @Override
    public void onAccountRequested() {
        if (!isSignedIn(this, "Webview-Account")) {
            openSignIn("Webview-Account");
        }
    }

    @Override
    public void onShareRequested(@Nullable final String url) {

        ViewAnimator.shareUrl(this, url);
    }

    @Override
    public void openOffers() {
        // Returns to the dashboard on its Offers item, bringing an existing instance to the front,
        // and closes this screen.
        final Intent intent = new Intent(WebViewActivity.this, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_NAV_TYPE, (Parcelable) MenuItem.MenuItemType.Offers);
        ActivityLauncher.launchForResult(WebViewActivity.this, intent, 0);
        finish();
    }

    @Override
    public void openSignIn(@Nullable final String entryPoint) {
        final Intent intent = new Intent(WebViewActivity.this, SignInActivity.class);
        intent.putExtra("Entry Point", entryPoint);
        // Request code 190 is shared with openSignUp.
        ActivityLauncher.launchModalForResult(this, intent, 190);
    }

    @Override
    public void openSignUp() {
        final Intent intent = new Intent(WebViewActivity.this, SignInActivity.class);
        // Same screen and request code as openSignIn, with the DIRECT_CREATE flag added and a
        // fixed entry point.
        intent.putExtra("DIRECT_CREATE", true);
        intent.putExtra("Entry Point", "Webview-Account");
        ActivityLauncher.launchModalForResult(this, intent, 190);
    }

    @Override
    public void markReturnedFromSignIn() {
        // The snapshot is taken before the sign-in screen appears, so resumeLoad can compare it
        // with the state after returning.
        returnedFromSignIn = true;
        wasLoggedIn = session.isLoggedIn();
    }

    @Override
    public void onUrlSelected(@NonNull final String url) {
        markReturnedFromSignIn();
        // Absolute URLs are kept; anything else is treated as a shop path, e.g. "/orders" becomes
        // shop_url + "/orders".
        if (url.contains("http")) {
            pendingUrl = url;
        } else {
            pendingUrl = getString(R.string.shop_url) + url;
        }
        // pendingUrl is first set synchronously to the URL with UrlBuilder parameters, so it is
        // usable before the visitor-info callback replaces it with the decorated version.
        Identity.appendVisitorInfoForURL(pendingUrl = UrlBuilder.appendParams(pendingUrl, presenter.isQaMode()), processedUrl -> pendingUrl = processedUrl);
    }

    @Override
    public void onTitleChanged(@Nullable final String title) {
        // not used
    }

    @Override
    public void onSessionChanged() {
        // not used
    }

    @Override
    public void onHeaderReady() {
        // The header's back icon becomes a close icon that finishes the activity, and focus order
        // is set for keyboard navigation.
        setBackIcon(R.drawable.app_ico_close_black);
        setLeftIconClickListener(view -> finish());
        getLeftIcon().setNextFocusDownId(R.id.txt_registered_customers_header);
        getLeftIcon().setNextFocusUpId(getHeaderLabel().getId());
        Bundle extras = getIntent().getExtras();
        String title = "";
        if (extras != null) {
            title = getIntent().getExtras().getString("EXTRA_TOOLBAR_TITLE", "");
        }
        toolbarTitle2 = title;
        // A blank title falls back to the app name, but toolbarTitle2 keeps the raw extra, so a
        // blank yet non-empty title such as "  " still stops onPageFinished from overwriting the
        // header.
        setPageTitle((StringUtils.isBlank(title) ? getString(R.string.application_name) : toolbarTitle2));
    }

    public void loadInitialUrl() {
        // nothing loaded yet
        if (TextUtils.isEmpty(binding.webView.getUrl())) {
            if (null != url && url.contains("<html>")) {
                // Inline HTML is loaded with shop_url as its base URL, so relative links resolve
                // against the shop; the early return skips the wasLoggedIn update at the end, as
                // the file branch does.
                binding.webView.loadDataWithBaseURL(getString(R.string.shop_url), url, "text/html", "UTF-8", null);
                return;
            } else {

                if (url.contains("file:///")) {
                    binding.webView.loadUrl(url, headers);
                    return;
                } else {
                    // Remote URLs go through navigateTo for parameters, visitor info and headers.
                    navigateTo(url);
                }
            }

        } else if (url.startsWith(getString(R.string.shop_url))) {
            // login state is changed
            if ((wasLoggedIn && !session.isLoggedIn()) || (!wasLoggedIn && session.isLoggedIn())) {
                // With a shop page already shown, the page reloads only when the login state
                // differs from the last snapshot, e.g. snapshot false and the session now logged
                // in.
                reloadPage();
            }
        } else {
            // When the WebView already has a page and url is not under shop_url, url is navigated
            // to again.
            navigateTo(url);
        }
        // Snapshot for the next call; inline HTML and file loads return before reaching it.
        wasLoggedIn = session.isLoggedIn();

    }

    public final void reloadPage() {
        // An account page with history behind it is replaced by a fresh load of the resolved url;
        // every other page is simply reloaded.
        if (binding.webView.getUrl().contains("account") && binding.webView.canGoBack()) {
            navigateTo(url);
        } else {
            binding.webView.reload();
        }
    }

    @Override
    public void onModuleDeleted() {
        if (module != null) {
            presenter.deleteModule(module);
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MODULE_DELETED, true);
        // The activity finishes right after setting the result, so the caller receives
        // EXTRA_MODULE_DELETED under RC_MODULE_CHANGES.
        setResult(RC_MODULE_CHANGES, intent);
        finish();
    }

    @Override
    public void hideHeader() {
        // headerShown guards against repeats, and headerAnimating stays set for the whole 500 ms,
        // so the scroll listener starts no second animation meanwhile.
        if (!headerShown) {
            return;
        }

        // The header slides up by the vs_size_50dp dimension through a view animation with
        // fillAfter, which moves only its drawing; a parallel ValueAnimator shrinks the
        // container's top padding so the content follows.
        float animatedDistance = -1 * getResources().getDimensionPixelOffset(R.dimen.vs_size_50dp);
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, animatedDistance);
        animation.setDuration(500L);
        animation.setFillAfter(true);

        // e.g. a 150 px dimension gives animatedDistance -150 and a padding animated from 150 down
        // to 0.
        ValueAnimator anim = ValueAnimator.ofInt((int) (animatedDistance * -1f), 0);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                headerAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // headerShown changes only when the animation ends, so the guards see the old
                // state while it runs.
                headerShown = false;
                headerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        // listen for animator update calls and move contents with it
        anim.addUpdateListener(valueAnimator -> {
            final Integer value = (Integer) valueAnimator.getAnimatedValue();
            container.setPadding(0, value, 0, 0);
        });

        anim.setDuration(500L);

        getHeader().startAnimation(animation);
        anim.start();
    }

    @Override
    public void showHeader() {
        if (headerShown) {
            return;
        }

        float animatedDistance = -1 * getResources().getDimensionPixelOffset(R.dimen.vs_size_50dp);
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, animatedDistance, 0);
        animation.setDuration(500L);
        animation.setFillAfter(true);

        // Mirror of hideHeader: the header slides from the negative distance back to 0 while the
        // padding grows from 0 to the header height, e.g. from 0 to 150 px.
        ValueAnimator anim = ValueAnimator.ofInt(0, (int) (animatedDistance * -1f));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                headerAnimating = true;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                headerShown = true;
                headerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        // listen for animator update calls and move contents with it
        anim.addUpdateListener(valueAnimator -> {
            final Integer value = (Integer) valueAnimator.getAnimatedValue();
            container.setPadding(0, value, 0, 0);
        });

        anim.setDuration(500L);

        getHeader().startAnimation(animation);
        anim.start();
    }

    public final void observeOffers() {
        // Each emitted state is reduced to the sub-items of its first element through
        // collectSubItems, stored in associatedOffers and handed to the offer tray; the observer
        // is bound to this activity's lifecycle.
        viewModel.getModulesState().observe(this, moduleDataDataState -> {
            associatedOffers = viewModel.collectSubItems(moduleDataDataState.getFirst());
            binding.offerTray.setAssociatedOffer(associatedOffers);

        });

    }
}
