/*
 * Exposes three HTTP endpoints as Rx Singles and keeps one bearer token cached on the instance
 * between calls. getToken reuses the cached token while the stored expiry has not passed.
 * Otherwise it requests a client-credentials token and, on success, saves its access token and
 * expiry into the instance fields. Both public operations chain off getToken with flatMap, so each
 * request starts only after a token arrives and sends it as a Bearer header.
 */
package unnamed;

import android.annotation.SuppressLint;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class PayPalServiceImpl implements PayPalService {
    public final FrameworkFactory frameworkFactory;
    @SuppressLint("NamingPattern")
    public final PayPalApi api;
    /**
     * Reused holder for the cached path: getToken refills this one instance and emits it, so every
     * cached emission is the same object.
     */
    public TokenResponse tokenResponse;
    /**
     * Expiry as text; empty means nothing is cached. getToken reads it as a millisecond time to
     * compare with the clock.
     */
    public String tokenExpiry;
    public String accessToken;

    /**
     * Creates a new {@link PayPalServiceImpl}, called by {@link PayPalServiceFactory}
     */
    public PayPalServiceImpl(FrameworkFactory frameworkFactory) {
        // Both cache fields start empty, so the first getToken call skips the cached path.
        this.accessToken = "";
        this.tokenExpiry = "";
        this.frameworkFactory = frameworkFactory;
        // The API proxy is built once from the framework's Retrofit instance and shared by all
        // calls on this service.
        this.api = frameworkFactory.getRetrofit().create(PayPalApi.class);
        // Mask 7 nulls all three fields, giving an empty placeholder.
        this.tokenResponse = new TokenResponse(null, null, null, 7, null);
    }

    public PayPalServiceImpl(FrameworkFactory frameworkFactory, DefaultConstructorMarker defaultConstructorMarker) {
        this(frameworkFactory);
    }

    @Override
    public Single<PaymentAuthorizationResponse> createPaymentAuthorization(PaymentAuthorizationRequest request) {
        // A null request fails here, before any Single is built.
        Intrinsics.checkNotNullParameter(request, "paymentAuthorizationRequest");
        Single g = getToken().flatMap(new Function<TokenResponse, SingleSource<? extends PaymentAuthorizationResponse>>() {
            /**
             * Creates the PayPal payment from the given request, authorized with the access token
             *
             * @param tokenDetails : This object has details like access token and token expiry
             * @return : Observable
             */
            @Override
            public final SingleSource<? extends PaymentAuthorizationResponse> apply(TokenResponse tokenDetails) {
                Intrinsics.checkNotNullParameter(tokenDetails, "tokenDetails");
                Payer payer;
                Amount amount;
                Amount amount2;
                RedirectUrls redirectUrls;
                RedirectUrls redirectUrls2;
                // Only the payer's payment method, the first transaction's total and currency, and
                // the two redirect URLs are copied into a fresh request. A missing payer, amount
                // or redirect block gives null fields. An empty transaction list makes get(0)
                // throw inside the mapper, and flatMap delivers that as an error. single() emits
                // the empty placeholder if the reply completes without a value. The error logger
                // sits on this inner request, so token failures are logged only by the token
                // handler.
                return getFrameworkFactory(PayPalServiceImpl.this).getService()
                        .registerWithFlags("Create PayPal Authorization", getApi(PayPalServiceImpl.this)
                                .createPayment("Bearer " + tokenDetails.getAccessToken(),
                                        new PaymentAuthorizationRequest(request.getIntent(),
                                                new Payer((payer = request.getPayer()) != null ? payer.getPaymentMethod() : null),
                                                CollectionsKt.listOf(new Transaction(new Amount((amount = request.getTransactions().get(0).getAmount()) != null ? amount.getTotal() : null,
                                                        (amount2 = request.getTransactions().get(0).getAmount()) != null ? amount2.getCurrency() : null))),
                                                new RedirectUrls((redirectUrls = request.getRedirectUrls()) != null ? redirectUrls.getReturnUrl() : null,
                                                        (redirectUrls2 = request.getRedirectUrls()) != null ? redirectUrls2.getCancelUrl() : null)))
                                .single(new PaymentAuthorizationResponse(null, null, null, 7, null)), false, false)
                        .doOnError(CreatePaymentErrorHandler.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(g, "getToken().flatMap { tok\u2026              }\n        }");
        return g;
    }

    @Override
    public Single<PaymentDetailsResponse> fetchPayPalCustomerDetails(String transactionId) {
        // Here the logger is attached after flatMap, so a token failure is logged by both this
        // handler and the token handler.
        Single g = getToken().flatMap(new Function<TokenResponse, SingleSource<? extends PaymentDetailsResponse>>() {
            /**
             * Fetches the details of the given PayPal payment, authorized with the access token
             *
             * @param tokenDetails : This object has details like access token and token expiry
             * @return : Observable
             */
            @Override
            public final SingleSource<? extends PaymentDetailsResponse> apply(TokenResponse tokenDetails) {
                Intrinsics.checkNotNullParameter(tokenDetails, "tokenDetails");
                // The transaction id is placed into the URL path as given. single() supplies an
                // empty response if the reply completes without a value.
                return getFrameworkFactory(PayPalServiceImpl.this).getService().
                        registerWithFlags("get PayPal customer payment details", getApi(PayPalServiceImpl.this)
                                .getPaymentDetails(transactionId, "Bearer " + tokenDetails.getAccessToken())
                                .single(new PaymentDetailsResponse(null, null, null, 7, null)), false, false);
            }
        }).doOnError(FetchCustomerErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(g, "getToken()\n            .\u2026          )\n            }");
        return g;
    }

    /**
     * The method calls the PayPal token API and stores the Auth token for further use
     *
     * @return : Observable
     */
    public final Single<TokenResponse> getToken() {
        // The cache is reused only when an expiry is stored and the clock has not passed it. With
        // an expiry 5000 ms ahead, the difference is -5000 and the stored token is reused; 1 ms
        // past it, the difference is 1 and a new token is fetched. A non-numeric expiry makes
        // parseLong throw from getToken itself, not as an error signal.
        if (tokenExpiry.length() != 0 && System.currentTimeMillis() - Long.parseLong(tokenExpiry) <= 0L) {
            // The holder is overwritten from the cached fields before it is emitted, so it carries
            // the last saved values.
            tokenResponse.setAccessToken(accessToken);
            tokenResponse.setExpiresIn(tokenExpiry);
            Single g = Single.just(tokenResponse);
            Intrinsics.checkNotNullExpressionValue(g, "Single.just(tokenRes)");
            return g;
        }
        ApiService apiService = frameworkFactory.getService();
        // Without a session authorization no request is made: an empty placeholder token is
        // emitted, and the success hook then saves it.
        String authorization = UserSession.Companion.getInstance().getPayPalAuthorization();
        Single tokenRequest;
        if (authorization == null || (tokenRequest = api.requestToken(authorization, "client_credentials").single(new TokenResponse(null, null, null, 7, null))) == null) {
            tokenRequest = Single.just(new TokenResponse(null, null, null, 7, null));
        }
        // doOnSuccess runs only on success, so a failed fetch leaves the previous cache fields as
        // they were.
        Single g = apiService
                .registerWithFlags("Fetch PayPal Token", tokenRequest, false, false)
                .doOnError(GetTokenErrorHandler.INSTANCE)
                .doOnSuccess(new Consumer<TokenResponse>() {
                    /**
                     * The method saves the tokens and its related details to be used in other API calls
                     *
                     * @param tokenResponse : This object has access token and token expiry details
                     */
                    @Override
                    public final void accept(TokenResponse tokenResponse) {
                        // String.valueOf stores a null token as the text "null"; a null expiry is
                        // stored as empty, so the next call fetches again.
                        setAccessToken(PayPalServiceImpl.this, String.valueOf(tokenResponse.getAccessToken()));
                        setTokenExpiry(PayPalServiceImpl.this, tokenResponse.getExpiresIn() != null ? String.valueOf(tokenResponse.getExpiresIn()) : "");
                    }
                });
        Intrinsics.checkNotNullExpressionValue(g, "frameworkFactory.framewo\u2026.toString()\n            }");
        return g;
    }

    /**
     * Retrofit interface; each method returns an Observable that the service converts with
     * single().
     */
    @SuppressLint("NamingPattern")
    public interface PayPalApi {
        @POST("/v1/oauth2/token")
        @FormUrlEncoded
        Observable<TokenResponse> requestToken(@Header("Authorization") String authorization, @Field("grant_type") String grantType);

        @POST("/v1/payments/payment")
        Observable<PaymentAuthorizationResponse> createPayment(@Header("Authorization") String authorization, @Body PaymentAuthorizationRequest request);

        @GET("/v1/payments/payment/{pay_id}")
        Observable<PaymentDetailsResponse> getPaymentDetails(@Path("pay_id") String transactionId, @Header("Authorization") String auth);
    }

    /**
     * Each create call builds a new service with its own separate token cache.
     */
    public static final class PayPalServiceFactory {
        /**
         * The method returns an instance of type {@link PayPalServiceImpl}
         *
         * @param frameworkFactory : required for the network call
         * @return an instance {@link PayPalServiceImpl}
         */
        public final PayPalService create(FrameworkFactory frameworkFactory) {
            Intrinsics.checkNotNullParameter(frameworkFactory, "frameworkFactory");
            return new PayPalServiceImpl(frameworkFactory, null);
        }

        public PayPalServiceFactory() {
        }

        public PayPalServiceFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These static accessors let the anonymous mapper and consumer classes read and write the
     * instance's fields.
     */
    public static final FrameworkFactory getFrameworkFactory(PayPalServiceImpl payPalService) {
        return payPalService.frameworkFactory;
    }

    public static final PayPalApi getApi(PayPalServiceImpl payPalService) {
        return payPalService.api;
    }

    public static final String getTag() {
        return tag;
    }

    /**
     * Log tag shared by the three error handlers; it is this class's simple name.
     */
    public static final String tag;

    static {
        String simpleName = PayPalServiceImpl.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "PayPalServiceImpl::class.java.simpleName");
        tag = simpleName;
    }

    public static final void setAccessToken(PayPalServiceImpl payPalService, String str) {
        payPalService.accessToken = str;
    }

    public static final void setTokenExpiry(PayPalServiceImpl payPalService, String str) {
        payPalService.tokenExpiry = str;
    }

    public static final PayPalServiceFactory factory = new PayPalServiceFactory(null);
}
