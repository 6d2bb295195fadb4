/*
 * A ViewModelProvider factory that fetches every dependency from the application once, at
 * construction. create hands those same instances to each new DashboardViewModel. Kotlin
 * Intrinsics checks make the constructor throw as soon as a getter returns null, so a missing
 * dependency surfaces when the factory is built rather than when a view model is created.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import kotlin.jvm.internal.Intrinsics;

public final class ShopViewModelFactory implements ViewModelProvider.Factory {

    public final ProductRepository productRepository;
    public final LoyaltyService cartRepository;
    public final AccountSessionView sessionManager;
    public final NavigationAnalyticContract analyticsTrackerAlias;
    public final LocalyticsAnalyticsTracker analyticsTracker;
    public final AnalyticsTracker4 adobeAnalyticsTracker;
    public final CartService storeConfig;
    public final WalletManager walletManager;
    public final DataKit lbDataKit;
    public final String shopApiUrl;
    public final AbActiveServiceManager abActiveService;


    public ShopViewModelFactory(VSApplication vsApplication) {
        Intrinsics.checkNotNullParameter(vsApplication, "vsApplication");
        // The product repository combines a data source using the network client with one built
        // only from getAppConfig(), plus the settings store.
        NetworkClient apiClient = vsApplication.getNetworkModule().getApiClient();
        DataKit productDataKit = vsApplication.getAppConfig();
        Intrinsics.checkNotNullExpressionValue(productDataKit, "vsApplication.lbDataKit");
        ProductDataSource productDataSource = new ProductDataSource(productDataKit, apiClient);
        DataKit cartDataKit = vsApplication.getAppConfig();
        Intrinsics.checkNotNullExpressionValue(cartDataKit, "vsApplication.lbDataKit");
        CartDataSource cartDataSource = new CartDataSource(cartDataKit);
        SettingsStore settingsStore = vsApplication.getAppConfig().getSettingsStore();
        productRepository = new ProductRepository(productDataSource, cartDataSource, settingsStore);
        vsApplication.getAppConfig().getSettingsStore();
        AccountSessionView sessionManager = vsApplication.getUserSession();
        Intrinsics.checkNotNullExpressionValue(sessionManager, "vsApplication.sessionManager");
        this.sessionManager = sessionManager;
        cartRepository=vsApplication.getNetworkModule().getLoyaltyService();
        LocalyticsAnalyticsTracker analyticsTracker = vsApplication.getHeartbeatHandler();
        Intrinsics.checkNotNullExpressionValue(analyticsTracker, "vsApplication.analyticsTracker");
        this.analyticsTracker = analyticsTracker;
        AnalyticsTracker4 adobeAnalyticsTracker = vsApplication.getOrCreateCacheWarmer();
        Intrinsics.checkNotNullExpressionValue(adobeAnalyticsTracker, "vsApplication.adobeAnalyticsTracker");
        this.adobeAnalyticsTracker = adobeAnalyticsTracker;
        // This is the same getHeartbeatHandler object as analyticsTracker, stored again under the
        // NavigationAnalyticContract type that the view model takes as a separate argument.
        NavigationAnalyticContract analyticsTrackerAlias = vsApplication.getHeartbeatHandler();
        Intrinsics.checkNotNullExpressionValue(analyticsTrackerAlias, "vsApplication.analyticsTracker");
        this.analyticsTrackerAlias = analyticsTrackerAlias;
        storeConfig = vsApplication.getAccountRepository().getCartService();
        WalletManager walletManager = vsApplication.getVideoCache();
        Intrinsics.checkNotNullExpressionValue(walletManager, "vsApplication.walletManager");
        this.walletManager = walletManager;
        DataKit lbDataKit = vsApplication.getAppConfig();
        Intrinsics.checkNotNullExpressionValue(lbDataKit, "vsApplication.lbDataKit");
        this.lbDataKit = lbDataKit;
        // The string is read once here; every view model built by this factory gets the stored
        // value.
        String shopApiUrl = vsApplication.getString(R.string.shop_api_url);
        Intrinsics.checkNotNullExpressionValue(shopApiUrl, "vsApplication.getString(R.string.shop_api_url)");
        this.shopApiUrl = shopApiUrl;
        AbActiveServiceManager abActiveService = vsApplication.getNetworkConfig();
        Intrinsics.checkNotNullExpressionValue(abActiveService, "vsApplication.abActiveService");
        this.abActiveService = abActiveService;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts DashboardViewModel and any of its supertypes, including
        // ViewModel itself. Every other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(DashboardViewModel.class)) {
            // Argument order must match the DashboardViewModel constructor. cast checks the
            // instance against the requested class.
            T local6 =modelClass.cast( new DashboardViewModel(productRepository, cartRepository,sessionManager,analyticsTracker,analyticsTrackerAlias,adobeAnalyticsTracker,storeConfig,walletManager,lbDataKit,shopApiUrl,abActiveService));
            Intrinsics.checkNotNull(local6);
            return local6;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
