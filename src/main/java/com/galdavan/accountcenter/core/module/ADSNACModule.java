/*
 * Builds and caches the account centre's shared objects for injection. Each caching provider
 * creates its object on the first call, stores it in a public field and returns that same instance
 * afterwards. Providers call one another directly, so dependencies are built on demand in call
 * order: provideLoginService, for example, first builds the bus, the OAuth API, its client and the
 * config mapper. Every caching method is synchronized on the module, and Java monitors are
 * reentrant, so these nested calls on one thread do not deadlock. Two HTTP clients are kept: a
 * plain one shared by the configuration and crash-log APIs, and an intercepted one for account
 * calls.
 */
package com.galdavan.accountcenter.core.module;

import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import android.app.Application;

import ads.com.google.gson.Gson;
import ads.com.squareup.okhttp.OkHttpClient;
import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.ThreadEnforcer;
import ads.dagger.Module;
import ads.dagger.Provides;
import ads.retrofit.client.Client;
import ads.retrofit.client.OkClient;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.analytics.ADSEventLogger;
import com.galdavan.accountcenter.analytics.AdobeAnalytics;
import com.galdavan.accountcenter.analytics.BaseFirebaseUrl;
import com.galdavan.accountcenter.core.provider.ADSFirebaseRestClientProvider;
import com.galdavan.accountcenter.network.services.CrashLogAPI;
import com.galdavan.accountcenter.ui.GliderLoader;
import com.galdavan.accountcenter.ui.ImageLoader;
import com.galdavan.accountcenter.configuration.settings.BaseOAuthServiceUrl;
import com.galdavan.accountcenter.configuration.settings.DeviceToken;
import com.galdavan.accountcenter.core.provider.OAuthRestClientProvider;
import com.galdavan.accountcenter.network.AuthorizationInterceptor;
import com.galdavan.accountcenter.network.CertificatePinningValidation;
import com.galdavan.accountcenter.network.errorhandler.OAuthErrorHandler;
import com.galdavan.accountcenter.network.model.Entry.LoginRequestEntry;
import com.galdavan.accountcenter.network.model.RequestRegistry;
import com.galdavan.accountcenter.network.model.request.login.login.LoginRequest;
import com.galdavan.accountcenter.network.services.LoginService;
import com.galdavan.accountcenter.network.services.OAuthAccountAPI;
import com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage;
import com.galdavan.accountcenter.bus.WorkflowRouter;
import com.galdavan.accountcenter.configuration.ConfigurationManager;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.core.GlobalBusListener;
import com.galdavan.accountcenter.core.logging.Logger;
import com.galdavan.accountcenter.core.provider.ConfigurationRestClientProvider;
import com.galdavan.accountcenter.json.ADSNACGsonBuilder;
import com.galdavan.accountcenter.network.services.ConfigurationAPI;
import com.galdavan.accountcenter.network.services.ConfigurationService;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter;
import com.galdavan.accountcenter.utility.ActionsPaymentsUtility;
import com.galdavan.accountcenter.utility.PaymentsDataCache;

import java.util.concurrent.TimeUnit;

/**
 * The account centre's object graph: one of each shared object, made on first use. Its adapter
 * (ADSNACModule$$ModuleAdapter) is written by hand; `injects` lists every class that calls
 * Injector.inject (ADSNACModule$$ModuleAdapter.INJECTS).
 */
@Module(complete = false, library = true)
public class ADSNACModule {

    /**
     * Source of the Application, the session configuration and the plugin handed to several
     * services. It is fixed at construction and never replaced.
     */
    public final ADSNACPlugin plugin;

    /**
     * Cached instances stay null until their provider first runs. Because the fields are public,
     * setting one from outside replaces the instance that every later provider call returns.
     */
    public Bus bus;
    public Gson gson;
    public ConfigurationManager configurationManager;
    public ConfigMapper configMapper;
    public BaseConfigUrl baseConfigUrl;
    public Client configurationClient;
    public ConfigurationAPI configurationAPI;
    public ConfigurationService configurationService;
    public GlobalBusListener globalBusListener;
    public WorkflowRouter workflowRouter;
    public IAnalytics analytics;
    public ADSEventLogger adsEventLogger;
    public CrashLogAPI crashLogAPI;
    public ImageLoader imageLoader;
    public GliderLoader gliderLoader;
    public RequestRegistry requestRegistry;
    public AccessTokenStorage accessTokenStorage;
    public Client oAuthClient;
    public OAuthAccountAPI oAuthAccountAPI;
    public LoginService loginService;
    public ViewConfigurator viewConfigurator;
    public ConfigurableViewRegistry configurableViewRegistry;
    public PaymentsDataCache paymentsDataCache;
    public RewardsCertificatesManager rewardsCertificatesManager;
    public ActionsPaymentsUtility actionsPaymentsUtility;
    public BarcodeManager barcodeManager;

    public ADSNACModule(ADSNACPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Not a provider. It asks the plugin on every call, so it returns whatever the plugin holds at
     * that moment.
     */
    public Application application() {
        return plugin.getApplication();
    }

    @Provides
    public ADSNACPlugin provideADSNACPlugin() {
        return plugin;
    }

    /**
     * The signed-in session's values, kept by the plugin (the same object for every caller).
     */
    @Provides
    public ApplicationConfiguration provideApplicationConfiguration() {
        return plugin.getApplicationConfiguration();
    }

    @Provides
    public synchronized Bus provideBus() {
        // The null check runs under the module's lock, so two threads asking at once still share
        // one Bus.
        if (bus == null) {
            // ThreadEnforcer.ANY lets posts and registrations come from any thread, not only the
            // main thread. The string is the bus's identifier.
            bus = new Bus(ThreadEnforcer.ANY, "ads-nac");
        }
        return bus;
    }

    @Provides
    public synchronized Gson provideGson() {
        if (gson == null) {
            gson = ADSNACGsonBuilder.BuildGson();
        }
        return gson;
    }

    @Provides
    public synchronized ConfigurationManager provideConfigurationManager() {
        if (configurationManager == null) {
            configurationManager = new ConfigurationManager();
        }
        return configurationManager;
    }

    @Provides
    public synchronized ConfigMapper provideConfigMapper() {
        if (configMapper == null) {
            // Calls the manager's provider rather than constructing a new manager, so the mapper
            // wraps the same ConfigurationManager that GlobalBusListener receives.
            configMapper = new ConfigMapper(provideConfigurationManager());
        }
        return configMapper;
    }

    @Provides
    public synchronized BaseConfigUrl provideBaseConfigUrl() {
        if (baseConfigUrl == null) {
            // The URL comes from a string resource, so it is fixed per build and read only on the
            // first call.
            baseConfigUrl = new BaseConfigUrl(application().getString(R.string.nac_base_config_url));
        }
        return baseConfigUrl;
    }

    /**
     * The configuration client: plain OkHttp 2 (the configuration host is not pinned).
     */
    public synchronized Client configurationClient() {
        // Not a provider. The configuration and crash-log APIs both call it, so they share one
        // OkHttp client with 30-second connect and read timeouts.
        if (configurationClient == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
            okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
            configurationClient = new OkClient(okHttpClient);
        }
        return configurationClient;
    }

    @Provides
    public synchronized ConfigurationAPI provideConfigurationAPI() {
        if (configurationAPI == null) {
            // Passes null for the error handler and no request interceptor. Only the
            // ConfigurationAPI proxy made from the rest adapter is kept; the provider and adapter
            // objects are not stored.
            configurationAPI = new ConfigurationRestClientProvider(provideBaseConfigUrl(), configurationClient(), provideGson(),
                    null, ads.retrofit.RequestInterceptor.NONE, new Logger()).getRestAdapter().create(ConfigurationAPI.class);
        }
        return configurationAPI;
    }

    @Provides
    public synchronized ConfigurationService provideConfigurationService() {
        if (configurationService == null) {
            configurationService = new ConfigurationService();
        }
        return configurationService;
    }

    @Provides
    public synchronized GlobalBusListener provideGlobalBusListener() {
        if (globalBusListener == null) {
            // The listener gets the plugin, the shared bus and the shared configuration manager,
            // so it sees the same configuration state as ConfigMapper.
            globalBusListener = new GlobalBusListener(plugin, provideBus(), provideConfigurationManager());
        }
        return globalBusListener;
    }

    @Provides
    public synchronized WorkflowRouter provideWorkflowRouter() {
        if (workflowRouter == null) {
            workflowRouter = new WorkflowRouter(provideBus());
        }
        return workflowRouter;
    }

    /**
     * Analytics: tracked actions and states are queued in SQLite and sent by its dispatcher once the
     * configuration names the analytics server (onConfigurationSuccess).
     */
    @Provides
    public synchronized IAnalytics provideIAnalytics() {
        if (analytics == null) {
            // setPlugin runs only the first time this provider is called. Afterwards the cached
            // object is returned through the IAnalytics interface.
            AdobeAnalytics adobeAnalytics = AdobeAnalytics.getInstance(application());
            adobeAnalytics.setPlugin(plugin);
            analytics = adobeAnalytics;
        }
        return analytics;
    }

    @Provides
    public synchronized ADSEventLogger provideADSEventLogger() {
        if (adsEventLogger == null) {
            adsEventLogger = new ADSEventLogger(application());
        }
        return adsEventLogger;
    }

    /**
     * The crash-log store's API: plain OkHttp 2 to BaseFirebaseUrl (string resource nac_base_firebase_url).
     */
    @Provides
    public synchronized CrashLogAPI provideCrashLogAPI() {
        if (crashLogAPI == null) {
            // Reuses the plain configuration client. Unlike the configuration API, it passes
            // Retrofit's default error handler. The Firebase URL is read from resources only when
            // the API is first built.
            crashLogAPI = new ADSFirebaseRestClientProvider(new BaseFirebaseUrl(application().getString(R.string.nac_base_firebase_url)),
                    configurationClient(), provideGson(), ads.retrofit.ErrorHandler.DEFAULT, ads.retrofit.RequestInterceptor.NONE,
                    new Logger()).getRestAdapter().create(CrashLogAPI.class);
        }
        return crashLogAPI;
    }

    @Provides
    public synchronized ImageLoader provideImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(application());
        }
        return imageLoader;
    }

    @Provides
    public synchronized GliderLoader provideGliderLoader() {
        if (gliderLoader == null) {
            gliderLoader = new GliderLoader();
        }
        return gliderLoader;
    }

    /**
     * The request types RequestFactory makes by entry (the others by their OAuth class name).
     */
    @Provides
    public synchronized RequestRegistry provideRequestRegistry() {
        if (requestRegistry == null) {
            // addEntry returns the registry itself, which is why the chained result is what gets
            // cached. LoginRequest is the only type given an entry here.
            requestRegistry = new RequestRegistry().addEntry(LoginRequest.class, new LoginRequestEntry(new DeviceToken(null)));
        }
        return requestRegistry;
    }

    @Provides
    public synchronized AccessTokenStorage provideAccessTokenStorage() {
        if (accessTokenStorage == null) {
            accessTokenStorage = new AccessTokenStorage();
        }
        return accessTokenStorage;
    }

    /**
     * The account API's client: OkHttp 2 with the account-centre headers (AuthorizationInterceptor)
     * and the certificate pins checked on each host (CertificatePinningValidation).
     */
    public synchronized Client oAuthClient() {
        if (oAuthClient == null) {
            // A separate client from configurationClient, so the interceptor and hostname verifier
            // apply only to account calls.
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
            okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
            // The interceptor receives the same ConfigMapper and AccessTokenStorage instances that
            // other providers hand out, so tokens kept by LoginService are the ones this client's
            // interceptor holds.
            okHttpClient.interceptors().add(new AuthorizationInterceptor(provideConfigMapper(), provideAccessTokenStorage(), plugin));
            // The verifier is given the OkHttpClient itself. setHostnameVerifier replaces OkHttp's
            // default hostname check for every host this client reaches.
            okHttpClient.setHostnameVerifier(new CertificatePinningValidation(provideConfigMapper(), okHttpClient));
            oAuthClient = new OkClient(okHttpClient);
        }
        return oAuthClient;
    }

    @Provides
    public synchronized OAuthAccountAPI provideOAuthAccountAPI() {
        if (oAuthAccountAPI == null) {
            // The base URL is built from the config mapper rather than a resource, so the account
            // host follows the loaded configuration. Building this API also builds oAuthClient if
            // it does not exist yet.
            oAuthAccountAPI = new OAuthRestClientProvider(new BaseOAuthServiceUrl(provideConfigMapper()), oAuthClient(), provideGson(),
                    new OAuthErrorHandler(), new Logger()).getRestAdapter().create(OAuthAccountAPI.class);
        }
        return oAuthAccountAPI;
    }

    @Provides
    public synchronized LoginService provideLoginService() {
        if (loginService == null) {
            // Shares the bus, the account API and the token storage with
            // RewardsCertificatesManager and with the OAuth client's interceptor.
            loginService = new LoginService(provideBus(), provideOAuthAccountAPI(), provideAccessTokenStorage(), plugin);
        }
        return loginService;
    }

    @Provides
    public synchronized ViewConfigurator provideViewConfigurator() {
        if (viewConfigurator == null) {
            // Configures views from the same mapper the network clients use, so views and requests
            // read one configuration.
            viewConfigurator = new ViewConfigurator(provideConfigMapper());
        }
        return viewConfigurator;
    }

    @Provides
    public synchronized ConfigurableViewRegistry provideConfigurableViewRegistry() {
        if (configurableViewRegistry == null) {
            // Built on the shared bus, so it hears the same events that GlobalBusListener and
            // WorkflowRouter post or receive.
            configurableViewRegistry = new ConfigurableViewRegistry(provideBus());
        }
        return configurableViewRegistry;
    }

    @Provides
    public synchronized PaymentsDataCache providePaymentsDataCache() {
        if (paymentsDataCache == null) {
            paymentsDataCache = new PaymentsDataCache();
        }
        return paymentsDataCache;
    }

    @Provides
    public synchronized RewardsCertificatesManager provideRewardsCertificatesManager() {
        if (rewardsCertificatesManager == null) {
            // Uses the same OAuthAccountAPI as LoginService, so its calls pass through the pinned,
            // intercepted client.
            rewardsCertificatesManager = new RewardsCertificatesManager(provideBus(), provideOAuthAccountAPI());
        }
        return rewardsCertificatesManager;
    }

    /**
     * Barcodes rendered once are kept in its memory cache.
     */
    @Provides
    public synchronized BarcodeManager provideBarcodeManager() {
        if (barcodeManager == null) {
            barcodeManager = new BarcodeManager();
        }
        return barcodeManager;
    }

    @Provides
    public MVCSlidePagerAdapter.Factory provideMVCSlidePagerAdapterFactory() {
        // Not cached and not synchronized, since it keeps no state. Each call returns a new
        // factory, and each factory call returns a new adapter bound to the given FragmentManager.
        return new MVCSlidePagerAdapter.Factory() {
            @Override
            public MVCSlidePagerAdapter createInstance(androidx.fragment.app.FragmentManager fm) {
                return new MVCSlidePagerAdapter(fm);
            }
        };
    }

    @Provides
    public synchronized ActionsPaymentsUtility provideActionsPaymentsUtility() {
        if (actionsPaymentsUtility == null) {
            // Gets the plugin, the shared bus and the shared config mapper, the same three objects
            // the OAuth client and view configurator use.
            actionsPaymentsUtility = new ActionsPaymentsUtility(plugin, provideBus(), provideConfigMapper());
        }
        return actionsPaymentsUtility;
    }
}
