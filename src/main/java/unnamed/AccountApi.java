/*
 * A singleton that holds the injected account data source and three shop clients it builds lazily
 * on first request. Each getter is synchronized, so concurrent first calls share one instance and
 * later calls return the same object. CartService reuses the network module's OkHttpClient and
 * host, while DimensionSource and SignInApi each get a new OkHttpClient and a URL read from string
 * resources.
 */
package unnamed;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The account repository: the account data sources of the shop API. */
@Singleton
public class AccountApi {

    public final UserInfoDataSource account;

    @Inject
    public AccountApi(@NonNull UserInfoDataSource account) {
        this.account = account;
    }

    public @NonNull UserInfoDataSource getAccount() {
        return account;
    }

    /** The account id kept in the session (null until fetched or when signed out). */
    public @androidx.annotation.Nullable String getAccountId() {
        // Reads through the data source's session manager on every call, so the result follows the
        // session's current state.
        return account.sessionManager.getAccountId();
    }

    /**
     * The cached clients are public, non-final fields. Reading one directly skips lazy creation
     * and sees null before the first getter call, and assigning one replaces the instance that
     * later getter calls return.
     */
    public CartService cartService;

    /** The bag count call of the shop API, on the shop API client (it sends the session token). */
    public synchronized @NonNull CartService getCartService() {
        if (cartService == null) {
            AppConfigHolder network = com.obnolix.vsaa.common.VSApplication.getInstance().getNetworkModule();
            cartService = new CartService(network.getApiClient().okHttpClient, network.getHost());
        }
        return cartService;
    }

    public DimensionSource dimensionSource;

    /** The A/B dimensions of the user (AbSpecManager loads them), from the config service. */
    public synchronized @NonNull DimensionSource getDimensionSource() {
        if (dimensionSource == null) {
            com.obnolix.vsaa.common.VSApplication app = com.obnolix.vsaa.common.VSApplication.getInstance();
            dimensionSource = new DimensionSource(new okhttp3.OkHttpClient(), app.getString(com.obnolix.vsaa.R.string.config_url));
        }
        return dimensionSource;
    }

    public SignInApi signInApi;

    /** The shop API's session, login and account calls; a login's token becomes the session's. */
    public synchronized @NonNull SignInApi getSignInApi() {
        if (signInApi == null) {
            com.obnolix.vsaa.common.VSApplication app = com.obnolix.vsaa.common.VSApplication.getInstance();
            signInApi = new SignInApi(app.getString(com.obnolix.vsaa.R.string.shop_api_url), new okhttp3.OkHttpClient(), app.getUserSession());
        }
        return signInApi;
    }
}
