/*
 * Builds the shop API client once, in the constructor. An interceptor adds the brand, app version
 * and bearer token headers to each outgoing request. The client and the account service are
 * created eagerly and reused for every call, and the token is looked up again for each request.
 */
package unnamed;

import androidx.annotation.NonNull;

import okhttp3.Request;

/**
 * Builds the shop API client from the config builder: brand and version headers on every call,
 * and the session token (when there is one) as bearer token.
 */
public final class ShopApiLoaderImpl implements ShopApiLoader {

    public final ApiConfigBuilder config;
    public final ISessionManager sessionManager;
    public final NetworkClient networkClient;
    public final AccountService accountService;

    public ShopApiLoaderImpl(@NonNull ApiConfigBuilder config, @NonNull ISessionManager sessionManager) {
        this.config = config;
        this.sessionManager = sessionManager;
        // Values are passed to NetworkClient.Builder unchanged. Connect and read timeouts are set
        // separately, with read allowed twice as long as connect.
        NetworkClient.Builder builder = new NetworkClient.Builder()
                .baseUrl(config.getBaseUrl())
                .connectTimeout(15)
                .readTimeout(30)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Header is skipped when the config has no value, so the request never carries
                    // a null header value.
                    if (config.getBrand() != null) request.header("X-Brand", config.getBrand());
                    if (config.getVersion() != null) request.header("X-App-Version", config.getVersion());
                    // Looked up for each request, so signing in or out changes the token on the
                    // next call without rebuilding the client.
                    String token = sessionManager.getSessionToken();
                    // A call that carries its own authorization (the PayPal calls) keeps it.
                    if (token != null && chain.request().header("Authorization") == null) request.header("Authorization", "Bearer " + token);
                    // Only the copy built here carries the added headers. The original request
                    // object is left unchanged.
                    return chain.proceed(request.build());
                });
        this.networkClient = builder.build(config.context);
        // Created once from the client's Retrofit instance. Every caller of getAccountService
        // shares this service and the interceptor above.
        this.accountService = networkClient.getRetrofit().create(AccountService.class);
    }

    @Override
    public @NonNull String getBaseUrl() {
        return config.getBaseUrl();
    }

    @Override
    public @NonNull NetworkClient getNetworkClient() {
        return networkClient;
    }

    @Override
    public @NonNull AccountService getAccountService() {
        return accountService;
    }
}
