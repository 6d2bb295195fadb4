/*
 * Acts as the process-wide Application. onCreate publishes the static instance, builds the Dagger
 * AppComponent and injects the @Inject fields, then starts logging, lifecycle observers and
 * several services. Most getters either return an injected field, which is null until that
 * injection, or create their object on first call and cache it; many public names are aliases that
 * return the same object. A ProcessLifecycleOwner observer runs account, profile and offer loads
 * on each foreground entry and disposes them on background, while the activity callbacks flush the
 * message queue once the app leaves the foreground. onTrimMemory releases the video disk cache
 * entries, the preloaded web view and videoCache, depending on the trim level.
 */
package com.obnolix.vsaa.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.obnolix.vsaa.VSAAApp;

import com.adobe.marketing.mobile.MobileCore;
import com.galdavan.client.api.ADSAccountCenter;
import com.galdavan.client.api.Environment;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.libraries.places.api.Places;
import com.alvenia.libs.datakit.DataCryptoHelper;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.di.module.ApplicationModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.AbSpecManager;
import unnamed.AccountApi;
import unnamed.AdobeAnalyticsTracker;
import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppConfigHolder;
import unnamed.BatchImageService;
import unnamed.BootProcessManager;
import unnamed.CacheService;
import unnamed.CartDataSource;
import unnamed.ConfigManager;
import unnamed.DataKit;
import unnamed.DaggerAppComponent;
import unnamed.FontManager;
import unnamed.FrescoInitializer;
import unnamed.HeaderAccessibility;
import unnamed.KeyStoreCryptoProvider;
import unnamed.LocalyticsAnalyticsTracker;
import unnamed.Logger2;
import unnamed.MenuItem;
import unnamed.MediaPlayerImpl;
import unnamed.NetworkClient;
import unnamed.ProductDataSource;
import unnamed.ProductRepository;
import unnamed.SchedulerProvider;
import unnamed.SessionComponent;
import unnamed.SessionManager;
import unnamed.SettingsStore2;
import unnamed.SharedStore;
import unnamed.ShopRepository;
import unnamed.ShoppingConfigurator;
import unnamed.StartupHelper;
import unnamed.TextUtils2;
import unnamed.TrackingListener;
import unnamed.TrackingService;
import unnamed.TrimmableRegistry;
import unnamed.UrlBuilder;
import unnamed.ViewContext;

public class VSApplication extends VSAAApp implements Application.ActivityLifecycleCallbacks {

    /**
     * Log tag passed to Logger2 with every error this class reports.
     */
    public final String tag = VSApplication.class.getSimpleName();
    /**
     * Assigned first thing in onCreate and null before it.
     */
    public static VSApplication instance;
    /**
     * Built on the first getComponent call and kept for the life of the process.
     */
    public @Nullable AppComponent component;
    @Inject
    public AccountApi accountRepository;
    @Inject
    public SessionManager userSession;
    @Inject
    public ViewContext settingsStore;
    /**
     * Single preloaded WebView shared across screens. getPreloadedWebView creates it;
     * destroyWebView and onTrimMemory release it.
     */
    public WebView webView;
    @Inject
    public FontManager profileRepository;
    @Inject
    public LocalyticsAnalyticsTracker pushHandler;
    public AbSpecManager networkConfig;
    /**
     * Created by getVideoCache. onTrimMemory destroys it and sets it back to null, so the next
     * getVideoCache call builds a new one.
     */
    public CacheService videoCache;
    @Inject
    public SettingsStore2 remoteConfig;
    @Inject
    public DataKit appConfig;
    @Inject
    public AppConfigHolder networkModule;
    /**
     * sessionHelper, cryptoHelper, deviceId, accountLoader, accountCenter and cacheWarmer are
     * filled on first use by their getters.
     */
    public KeyStoreCryptoProvider sessionHelper;
    public DataCryptoHelper cryptoHelper;
    public String deviceId;
    public ShopRepository accountLoader;
    public ADSAccountCenter accountCenter;
    public AdobeAnalyticsTracker cacheWarmer;
    /**
     * Video disk cache, created once by createCacheDataSourceFactory. onTrimMemory removes its
     * entries but keeps the object.
     */
    public Cache diskCache;
    public BatchImageService batchImageService;
    public ConfigManager configManager;
    /**
     * Handed to FrescoInitializer in onCreate and told every trim level before onTrimMemory does
     * its own release work.
     */
    public final TrimmableRegistry trimMemoryHandler = new TrimmableRegistry();
    /**
     * Holds the Rx subscriptions started by the foreground work. ON_STOP clears it, which disposes
     * them while leaving the container usable for the next foreground entry.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created by ensureMessageQueue during onCreate. postEvent registers items in it, and startAll
     * is called on ON_STOP and when an activity stop finds the app out of the foreground.
     */
    public BootProcessManager messageQueue;
    /**
     * Registered on the event bus on each foreground entry and unregistered on each background
     * entry.
     */
    public ShowTestFairyFeedbackBroadcastReceiver feedbackReceiver = new ShowTestFairyFeedbackBroadcastReceiver();
    /**
     * Becomes true once any activity has started. It is reset only when an activity stop finds the
     * app no longer in the foreground, which lets onActivityStarted recognise the first start
     * after a return from background.
     */
    public boolean activityStarted = false;
    /**
     * Starts true and is set false on the first ON_START, so loadOffers runs once per process
     * rather than on every foreground entry.
     */
    public boolean needsForegroundSync = true;
    /**
     * Static key-value store reachable without the instance. setCurrentMenuItem and
     * getCurrentMenuItem use it under the key current_menu_item.
     */
    public static @NonNull SharedStore globalState = new SharedStore();

    /**
     * @return The current instance of the application.
     */
    public static @NonNull VSApplication getInstance() {
        return instance;
    }

    /**
     * Same as {@link #getInstance()}.
     */
    public static @NonNull VSApplication getApplication() {
        return instance;
    }

    /**
     * The accessors from here to getFeatureToggles each delegate to another getter, so different
     * names hand out the same object. For example, getSession, getSessionManager,
     * getAccountSession, getAccountManager and getAccountState all return userSession.
     */
    public @NonNull DataKit getLbDataKit() {
        return getAppConfig();
    }

    public @NonNull DataKit getDataKit() {
        return getAppConfig();
    }

    public @NonNull SessionManager getSessionManager() {
        return getUserSession();
    }

    public @NonNull SessionManager getSession() {
        return getUserSession();
    }

    public @NonNull SessionManager getAccountSession() {
        return getUserSession();
    }

    public @NonNull unnamed.SettingsStore getPreferences() {
        return getAppConfig().getSettingsStore();
    }

    public @NonNull AbSpecManager getAbActiveService() {
        return getNetworkConfig();
    }

    public @NonNull AdobeAnalyticsTracker getAdobeAnalyticsTracker() {
        return getOrCreateCacheWarmer();
    }

    public @NonNull LocalyticsAnalyticsTracker getAnalyticsTracker() {
        return getHeartbeatHandler();
    }

    /**
     * Returns the shared preloaded web view, so repeated calls give the same instance until
     * destroyWebView runs.
     */
    public @NonNull WebView createWebView(@NonNull ViewGroup rootView) {
        return getPreloadedWebView(rootView);
    }

    /**
     * Each call returns a new factory, but all of them share the one diskCache.
     */
    public @NonNull CacheDataSource.Factory buildDataSourceFactory() {
        return createCacheDataSourceFactory();
    }

    public @NonNull NetworkClient getNetworkClient() {
        return getNetworkModule().getApiClient();
    }

    public @NonNull LocalyticsAnalyticsTracker getAnalyticsManager() {
        return getHeartbeatHandler();
    }

    public @NonNull LocalyticsAnalyticsTracker getTrackingContext() {
        return getHeartbeatHandler();
    }

    public @NonNull LocalyticsAnalyticsTracker getTracker() {
        return getHeartbeatHandler();
    }

    public @NonNull CacheService getOfferService() {
        return getVideoCache();
    }

    public @NonNull CacheService getOfferRepository() {
        return getVideoCache();
    }

    public @NonNull CacheService getWalletRepository() {
        return getVideoCache();
    }

    public @NonNull SessionManager getAccountManager() {
        return getUserSession();
    }

    public @NonNull SessionManager getAccountState() {
        return getUserSession();
    }

    /**
     * Goes through getComponent, so it also builds the app component if that has not happened yet.
     */
    public @NonNull SessionComponent getUserComponent() {
        return getComponent().sessionComponent();
    }

    public @NonNull AbSpecManager getFeatureToggles() {
        return getNetworkConfig();
    }

    public @NonNull ApplicationInfo getAppInfo() {
        return getApplicationInfo();
    }

    /**
     * Created on first call and reused; nothing in this class resets it.
     */
    public @NonNull BatchImageService getBatchImageService() {
        if (this.batchImageService == null) {
            this.batchImageService = new BatchImageService();
        }
        return this.batchImageService;
    }

    /**
     * Reads the injected networkModule and appConfig, so it must not run before onCreate's
     * injection.
     */
    public @NonNull ConfigManager getConfigManager() {
        if (this.configManager == null) {
            this.configManager = new ConfigManager(getNetworkModule().getConfig().getConfigLoader(), getAppConfig());
        }
        return this.configManager;
    }

    public @NonNull ConfigManager getConfigProvider() {
        return getConfigManager();
    }

    /** The menu item the user is on, kept for the page trackers. */
    public static void setCurrentMenuItem(@Nullable MenuItem item) {
        globalState.put("current_menu_item", item);
    }

    public static @Nullable MenuItem getCurrentMenuItem() {
        return globalState.get("current_menu_item");
    }

    /**
     * The preloaded shop web view belongs to the dashboard's shop tab, so it goes with it.
     */
    public void onDashboardDestroyed() {
        destroyWebView();
    }

    public @NonNull ViewContext getSettingsStore() {
        return settingsStore;
    }

    /**
     * @return a reference to the components setup for use in dependency injection.
     */
    public @NonNull AppComponent getComponent() {
        // onCreate calls this before inject, so the first call normally happens there, with an
        // ApplicationModule wrapping this instance.
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return component;
    }

    /**
     * @return {@link #remoteConfig}
     */
    public @NonNull SettingsStore2 getRemoteConfig() {
        return this.remoteConfig;
    }

    /**
     * @return {@link #cryptoHelper}
     */
    public @NonNull DataCryptoHelper getCryptoHelper() {
        if (this.cryptoHelper == null) {
            this.cryptoHelper = new DataCryptoHelper(this);
        }
        return this.cryptoHelper;
    }

    /**
     * @return {@link #appConfig}
     */
    public @NonNull DataKit getAppConfig() {
        return this.appConfig;
    }

    /**
     * @return {@link #sessionHelper}
     */
    public @NonNull KeyStoreCryptoProvider getSessionHelper() {
        if (this.sessionHelper == null) {
            this.sessionHelper = KeyStoreCryptoProvider.create(this);
        }
        return this.sessionHelper;
    }

    /**
     * @return {@link #userSession}
     */
    public @NonNull SessionManager getUserSession() {
        return this.userSession;
    }

    /**
     * @return {@link #accountRepository}
     */
    public @NonNull AccountApi getAccountRepository() {
        return this.accountRepository;
    }

    /**
     * @return {@link #webView}
     */
    public @NonNull WebView getPreloadedWebView(@NonNull ViewGroup rootView) {
        // rootView only supplies the Context for the first inflation. Once a view is cached, later
        // calls return it and ignore rootView.
        if (this.webView != null) {
            return this.webView;
        }

        // Inflated with a null parent, so the view is not attached; the caller decides where to
        // add it.
        this.webView = (WebView) View.inflate(rootView.getContext(), R.layout.static_webview_layout, null);
        this.webView.setClipToPadding(false);
        UrlBuilder.configure(this.webView);
        return this.webView;
    }

    /**
     * @return {@link #deviceId}
     */
    public @NonNull String getAppDeviceId() {
        // An empty or null id triggers a fresh lookup. Once a non-empty id is found, it is reused
        // for the rest of the process.
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = HeaderAccessibility.getDeviceId(this);
        }
        return this.deviceId;
    }

    /**
     * @return {@link #profileRepository}
     */
    public @NonNull FontManager getProfileRepository() {
        return this.profileRepository;
    }

    /**
     * @return {@link #networkModule}
     */
    public @NonNull AppConfigHolder getNetworkModule() {
        return this.networkModule;
    }

    /**
     * @return {@link #videoCache}
     */
    public @NonNull CacheService getVideoCache() {
        if (this.videoCache == null) {
            // Built from appConfig's disk cache, session and data store, the network module's
            // service config and pushHandler, so these injected fields must already be set.
            this.videoCache = new MediaPlayerImpl(getAppConfig().getDiskCache(), getAppConfig().getSession(),
                    getAppConfig().getDataStore(), getNetworkModule().getServiceConfig(), getHeartbeatHandler());
        }
        return this.videoCache;
    }

    public final boolean isAppForeground() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();

        // A null process list is treated as background.
        if (processes == null) return false;

        boolean isInForeground = false;
        // The result is true when any process at IMPORTANCE_FOREGROUND lists this package in
        // pkgList. The inner break only leaves the package loop, so later processes are still
        // scanned but cannot reset the result.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String runningProcess : process.pkgList) {
                    if (runningProcess.equals(getPackageName())) {
                        isInForeground = true;
                        break;
                    }
                }
            }
        }

        return isInForeground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code run during startup can already reach getInstance().
        instance = this;
        // Injection must come before the uses of userSession and pushHandler further down in this
        // method.
        getComponent().inject(this);
        Logger2.getInstance().init(this);
        Logger2.getInstance().start();
        Logger2.getInstance().setEnabled(false);

        // Asks Google Play services to update the security provider. Any exception is logged and
        // startup carries on without it.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            Logger2.getInstance().error(e, tag);
        }

        // Two registrations happen here: the process observer for foreground and background, and
        // this class for per-activity callbacks.
        observeAppLifecycle();
        registerActivityLifecycleCallbacks(this);
        FrescoInitializer.initialize(this, this.trimMemoryHandler);
        StartupHelper.start(this);
        // Creating cacheWarmer here lets the ON_START observer use it. It also creates
        // networkConfig through getNetworkConfig.
        this.getOrCreateCacheWarmer();
        Logger2.getInstance().setUser(getUserSession().getRefreshToken(), null);
        // The queue must exist before any activity stop, because flushMessages does not create it.
        ensureMessageQueue();
        getHeartbeatHandler().initLocalytics(this);

        // The account center is built here only for a verified session; otherwise it waits for the
        // first getAccountCenter call.
        if (userSession.isVerified()) getAccountCenter();

        Places.initialize(this, "YOUR_PLACES_API_KEY");
        ShoppingConfigurator.configure(this, this.userSession, this.getAppConfig().getDataStore());
    }

    public final void observeAppLifecycle() {
        // ProcessLifecycleOwner sends ON_START when the first activity of the process starts and
        // ON_STOP after the last one stops. These handlers therefore run per app foreground and
        // background, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private void onMoveToForeground() {
                if (needsForegroundSync) {
                    loadOffers();
                    needsForegroundSync = false;
                }

                // These three loads run on every foreground entry. Their subscriptions go into
                // disposables and are dropped at the next ON_STOP if still pending.
                refreshAccountStatus();
                fetchAccountId();
                fetchLoyaltyProfile();

                if (cacheWarmer != null) {
                    cacheWarmer.trackAppState();
                }

                Logger2.getInstance().log("APP_ENTERED_FOREGROUND");
                // Paired with unregisterBus in ON_STOP, so each foreground entry registers once.
                registerBus(); //On forground
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            private void onMoveToBackground() {
                // Cancels any foreground loads still in flight before the app goes to background.
                disposables.clear();

                if (messageQueue != null) {
                    com.adobe.marketing.mobile.MobileCore.f();
                    messageQueue.startAll();
                }

                Logger2.getInstance().log("APP_ENTERED_BACKGROUND");
                unregisterBus();
            }
        });
    }

    public final void refreshAccountStatus() {
        // Subscribes on the io scheduler with no observeOn, so both callbacks run off the main
        // thread.
        disposables.add(this.getAccountSource().fetchAll().subscribeOn(SchedulerProvider.io()).subscribe(info -> {
            // A response asking for a refresh, or any error, leads to fetchAccountThenNotify. A
            // config in the response also sets the retry count.
            if (info.isRefreshNeeded()) {
                fetchAccountThenNotify();
            }

            if (info.getConfig() != null) {
                ShoppingConfigurator.setRetryCount(info.getConfig().getRetryCount());
            }
        }, e -> fetchAccountThenNotify()));
    }

    public final void fetchAccountThenNotify() {
        // The completion broadcast is sent on success and also after logging an error, so
        // receivers are notified once per call either way.
        disposables.add(getNetworkConfig().loadDimensions().subscribe(this::broadcastServiceCompleted, e -> {
            Logger2.getInstance().error(e, tag);
            broadcastServiceCompleted();
        }));
    }

    public final void fetchLoyaltyProfile() {
        final FontManager repo = getProfileRepository();
        // Example: a signed-in profile that the repository reports as stale is fetched again with
        // fetchProfile(true), while a signed-out or fresh profile passes through as loaded. Any
        // error in these steps is replaced by the cached profile. saveProfile runs before the
        // switch to the main thread, where the login mode is then set.
        disposables.add(repo.loadProfile()
                .flatMap(profile -> (profile.isSignedIn() && repo.isProfileStale())
                        ? repo.fetchProfile(true) : Single.just(profile))
                .onErrorReturn(e -> repo.getCachedProfile())
                .doOnSuccess(this::saveProfile)
                .observeOn(SchedulerProvider.main())
                .subscribe(profile -> getUserSession().setLoginMode(profile), e -> {}));
    }

    public final void loadOffers() {
        // A new repository is built on each call. The response and errors are both ignored, so
        // only what loadProducts does internally has any effect.
        ProductRepository repository = new ProductRepository(new ProductDataSource(getAppConfig(),
                getNetworkModule().getHost()), new CartDataSource(getAppConfig()), getAppConfig().getDataStore());
        disposables.add(repository.loadProducts().subscribeOn(SchedulerProvider.io()).subscribe(response -> {}, e -> {}));
    }

    public final void fetchAccountId() {
        // Only runs when the session has no account id yet. The id emitted here is discarded, and
        // errors are only logged.
        if (TextUtils2.isEmpty(this.userSession.getAccountId())) {
            disposables.add(getAccountRepository().getAccount().getAccountId()
                    .observeOn(SchedulerProvider.main())
                    .subscribe(id -> {}, e -> Logger2.getInstance().error(e, tag)));
        }
    }

    public final void saveProfile(@NonNull unnamed.UserSession profile) {
        final FontManager repo = getProfileRepository();
        final boolean saveToServer = repo.shouldSaveProfile();
        // The server flag is true only when shouldSaveProfile is true and the profile is signed in
        // or linked. For example, shouldSaveProfile true with a signed-out, unlinked profile
        // passes false.
        disposables.add(repo.createProfile(saveToServer && (profile.isSignedIn() || profile.isLinked()), profile)
                .observeOn(SchedulerProvider.main()).subscribe(user -> {
                    // On success the created user replaces the session credentials. The first name
                    // goes to pushHandler whenever shouldSaveProfile was true, even if the profile
                    // was neither signed in nor linked.
                    getUserSession().setCredentials(user);
                    if (saveToServer) {
                        getHeartbeatHandler().setCustomerFirstName(user.getFirstName());
                    }
                }, e -> {}));
    }

    /**
     * Broadcasts that the AB service load has finished.
     */
    public void broadcastServiceCompleted() {
        Intent intent = new Intent("on-ab-service-completed");
        // LocalBroadcastManager delivers the intent only to receivers registered in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Loads the web page for the shop into the preloaded web view.
     */
    public void loadShopPage() {
        // Does nothing until a web view has been preloaded, and nothing again after
        // destroyWebView.
        if (webView == null) return;

        final AbSpecManager networkConfig = getNetworkConfig();
        // The shop URL resource is passed to UrlBuilder together with whether networkConfig is
        // enabled.
        final String browserUrl = UrlBuilder.build(getString(R.string.shop_url), networkConfig != null && networkConfig.isEnabled());
        // Posted to the view's message queue rather than loaded directly from the calling thread.
        webView.post(() -> webView.loadUrl(browserUrl));
    }

    /**
     * Registers an item with the message queue, creating the queue if needed.
     * @param item The item to register.
     */
    public void postEvent(@Nullable TrackingListener item) {
        // The queue is created on demand, and a null item is ignored.
        if (this.messageQueue == null) {
            ensureMessageQueue();
        }
        if (item != null && this.messageQueue != null) {
            this.messageQueue.register(item);
        }
    }

    public final void registerBus() {
        Logger2.getEventBus().register(this);
        Logger2.getEventBus().registerReceiver(feedbackReceiver, this);
    }

    public final void unregisterBus() {
        Logger2.getEventBus().unregister(this);
        Logger2.getEventBus().unregisterReceiver(feedbackReceiver, this);
    }

    /**
     * Adds a subscription to the global subscription container.
     * @param disposable The subscription to register.
     */
    public void addSubscription(@NonNull Disposable disposable) {
        // Subscriptions added here are disposed with the rest at the next ON_STOP.
        this.disposables.add(disposable);
    }

    public final void ensureMessageQueue() {
        if (this.messageQueue == null) {
            this.messageQueue = new BootProcessManager();
        }
    }

    public final void flushMessages() {
        // Relies on messageQueue having been created; onCreate's ensureMessageQueue covers that.
        this.messageQueue.startAll();
    }

    /**
     * Destroys the static webview.
     */
    public void destroyWebView() {
        if (this.webView != null) {
            // After destroy the field is cleared. The next getPreloadedWebView call then inflates
            // a new view, and loadShopPage does nothing in the meantime.
            this.webView.destroy();
            this.webView = null;
        }
    }

    /**
     * Lazy loader for the network configuration.
     * @return {@link #networkConfig}
     */
    public @NonNull AbSpecManager getNetworkConfig() {
        if (this.networkConfig == null) {
            // Uses appConfig's disk cache, so appConfig must already be injected.
            this.networkConfig = AbSpecManager.init(this, getAppConfig().getDiskCache());
        }
        return this.networkConfig;
    }

    /**
     * Lazy loader for the account center API.
     * @return {@link #accountCenter}
     */
    public @NonNull ADSAccountCenter getAccountCenter() {
        if (this.accountCenter == null) {
            // Always targets the PROD environment, with the API key read from the nac_api_key
            // string resource.
            this.accountCenter = new ADSAccountCenter(this, Environment.PROD,
                    "YOUR_CLIENT_ID", getString(R.string.nac_api_key), null);
        }
        return this.accountCenter;
    }

    /**
     * Lazy loader for the account source.
     * @return {@link #accountLoader}
     */
    public @NonNull ShopRepository getAccountSource() {
        if (this.accountLoader == null) {
            this.accountLoader = ShopRepository.create(getNetworkModule().getConfig(), this.getAppConfig());
        }
        return this.accountLoader;
    }

    /**
     * Lazy loader for the cache warmer.
     * @return {@link #cacheWarmer}
     */
    public @NonNull AdobeAnalyticsTracker getOrCreateCacheWarmer() {
        if (this.cacheWarmer == null) {
            // Builds a TrackingService around networkConfig, creating networkConfig first if
            // needed.
            this.cacheWarmer = new AdobeAnalyticsTracker(this, false, new TrackingService(this, getNetworkConfig()));
        }
        return this.cacheWarmer;
    }

    /**
     * @return {@link #pushHandler}
     */
    public @NonNull LocalyticsAnalyticsTracker getHeartbeatHandler() {
        return this.pushHandler;
    }

    /**
     * Lazily creates the video disk cache and returns a data source factory backed by it.
     */
    public @NonNull CacheDataSource.Factory createCacheDataSourceFactory() {
        if (diskCache == null) {
            // The eviction limit is a sixteenth of the heap still available, fixed when the cache
            // is first created. Example: maxMemory 256 MiB, totalMemory 64 MiB and freeMemory 16
            // MiB give 48 MiB used and a limit of (256 - 48) / 16 = 13 MiB.
            Runtime runtime = Runtime.getRuntime();
            long usedMem = (runtime.totalMemory() - runtime.freeMemory());
            long calcCacheMemory = (runtime.maxMemory() - usedMem) / 16;
            // Kept in a field because SimpleCache permits only one instance per directory at a
            // time. Files go under cacheDir/video.
            this.diskCache = new SimpleCache(new java.io.File(getCacheDir(), "video"), new LeastRecentlyUsedCacheEvictor(calcCacheMemory), new StandaloneDatabaseProvider(this));
        }
        // Reads go through the disk cache first and fall back to a new HTTP source from
        // createHttpDataSourceFactory.
        return new CacheDataSource.Factory().setCache(diskCache).setUpstreamDataSourceFactory(createHttpDataSourceFactory());
    }

    public final HttpDataSource.Factory createHttpDataSourceFactory() {
        // Util.getUserAgent combines the given application name with the app's version name and
        // platform details.
        return new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(this, "LBA_VIDEO_PLAYER"));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the first start after activityStarted was reset counts. If that activity is the
        // dashboard and it reports a paused tab, pushHandler records a background screen view for
        // it.
        if (!activityStarted && (activity instanceof DashboardActivity)) {
            MenuItem.MenuItemType pausedTab = ((DashboardActivity) activity).getPausedTab();
            if (pausedTab != null) {
                pushHandler.trackBackgroundScreenViewed(pausedTab);
            }
        }
        // Set on every start, so later starts while in the foreground skip the check above.
        activityStarted = true;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Switching between this app's activities keeps it in the foreground and does nothing.
        // Once the process has left the foreground, the flag resets and the queued messages start.
        if (!this.isAppForeground()) {
            activityStarted = false;
            flushMessages();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    @SuppressLint("SwitchIntDef")
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Every level reaches trimMemoryHandler first, including levels the switch below ignores,
        // such as TRIM_MEMORY_UI_HIDDEN.
        this.trimMemoryHandler.trim(level);

        switch (level) {
            // Running levels only empty the disk cache; the cache object stays in place for later
            // playback.
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                if (this.diskCache != null) {
                    // Keys are copied first so that removing resources does not change the
                    // collection being iterated.
                    for (String key : new ArrayList<>(this.diskCache.getKeys())) {
                        this.diskCache.removeResource(key);
                    }
                }
                break;

            // In background or critical states, heavier objects are released as well; a web view
            // without a parent and the video cache are rebuilt lazily by their getters.
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                // These levels begin with the same disk cache purge as the running levels.
                if (this.diskCache != null) {
                    for (String key : new ArrayList<>(this.diskCache.getKeys())) {
                        this.diskCache.removeResource(key);
                    }
                }
                if (webView != null && webView.getParent() == null) destroyWebView();
                if (this.appConfig != null) this.appConfig.getSession().clear();
                if (this.videoCache != null) {
                    this.videoCache.destroy();
                    this.videoCache = null;
                }
                break;
        }
    }
}
