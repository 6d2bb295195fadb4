/*
 * Fetches the bag count from the shop API as a Single. HttpJsonCall parses the JSON body into
 * CartResponse using this service's one Gson instance.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.OkHttpClient;

/**
 * Number of items in the shopping bag, for the Shop tab's badge: GET cart/count on the shop API.
 */
public class CartService {

    public final OkHttpClient client;
    public final String baseUrl;
    public final Gson gson = new Gson();

    /**
     * @param client  the app's HTTP client (it carries the shop session cookie)
     * @param baseUrl the shop API root, R.string.shop_api_url
     */
    public CartService(OkHttpClient client, String baseUrl) {
        this.client = client;
        // Adds a trailing slash only when it is missing, so roots ending in /shop and in /shop/
        // both give .../shop/cart/count.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public Single<CartResponse> getCartCount() {
        return HttpJsonCall.get(client, gson, baseUrl + "cart/count", CartResponse.class);
    }

    /** HTTP status of a failed call, or -1 when the failure was not an HTTP answer. */
    public int getStatusCode(Throwable throwable) {
        return HttpJsonCall.statusCode(throwable);
    }
}
