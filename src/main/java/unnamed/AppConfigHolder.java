/*
 * A singleton in the injection graph that exposes the shop API client's parts and the config
 * service. The Companion's four providers return the same thing, the application's own network
 * module, for code that is not injected. The loyalty and module services are built on first
 * request under the instance lock and reused afterwards. The API service and the gift card service
 * are fetched or built again on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.common.VSApplication;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/** The network module: the shop API client and services, and the config service. */
@Singleton
public class AppConfigHolder {

    public final ShopApiLoader shopApiLoader;
    public final AppConfigHolder2 configService;
    public ModuleDataSource moduleService;

    /** For callers outside the graph (ViewModelFactory): the app's network module, which configures each shop service. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * All four providers are the same; each get reads the module through
         * VSApplication.getApplication() at that moment.
         */
        public @NonNull Provider<AppConfigHolder> getCartConfig() { return () -> networkModule(); }
        public @NonNull Provider<AppConfigHolder> getNoticeConfig() { return () -> networkModule(); }
        public @NonNull Provider<AppConfigHolder> getItemConfig() { return () -> networkModule(); }
        public @NonNull Provider<AppConfigHolder> getAccountConfig() { return () -> networkModule(); }

        private static AppConfigHolder networkModule() {
            return VSApplication.getApplication().getNetworkModule();
        }
    }

    @Inject
    public AppConfigHolder(@NonNull ShopApiLoader shopApiLoader, @NonNull AppConfigHolder2 configService) {
        this.shopApiLoader = shopApiLoader;
        this.configService = configService;
    }

    /** The shop API base URL. */
    public @NonNull String getHost() {
        return shopApiLoader.getBaseUrl();
    }

    public @NonNull AppConfigHolder2 getConfig() {
        return configService;
    }

    public @NonNull NetworkClient getApiClient() {
        return shopApiLoader.getNetworkClient();
    }

    /** The caching request service of the shop API client. */
    public @NonNull ApiService getApiService() {
        return getApiClient().getService();
    }

    /** The profile gift card calls of the shop API. */
    public @NonNull GiftCardService getService() {
        // A new gift card service is created on every call; nothing here caches it.
        return GiftCardServiceImpl.Companion.create(getApiClient());
    }

    public LoyaltyService loyaltyService;

    /** The loyalty points call of the shop API, on the shop API client. */
    public synchronized @NonNull LoyaltyService getLoyaltyService() {
        // synchronized keeps two threads from each building a service on the first call.
        if (loyaltyService == null) {
            // Built from the same API client's OkHttpClient and the shop base URL.
            loyaltyService = new LoyaltyService(getApiClient().okHttpClient, getHost());
        }
        return loyaltyService;
    }

    /** The module and offer-doc service of the shop API. */
    public synchronized @NonNull ModuleDataSource getModuleService() {
        if (moduleService == null) {
            // The "VS" argument is passed to the repository as it is.
            moduleService = new ModuleRepository(shopApiLoader.getNetworkClient(), "VS");
        }
        return moduleService;
    }

    public @NonNull ModuleDataSource getServiceConfig() {
        // Same as getModuleService, so both return the same instance once it is built.
        return getModuleService();
    }
}
