/*
 * Fetches the loyalty state of the member a token belongs to. It sends a GET request to the
 * loyalty path under the base URL, with the token as a Bearer authorization header. The response
 * body is parsed into a LoyaltyResponse and delivered as a single-value Rx stream.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.OkHttpClient;

/**
 * Loyalty points of the member the refresh token belongs to: GET loyalty on the shop API
 * ({loyaltyId, points, tier, pointsToNextReward}).
 */
public class LoyaltyService {

    public final OkHttpClient client;
    public final String baseUrl;
    public final Gson gson = new Gson();

    public LoyaltyService(OkHttpClient client, String baseUrl) {
        this.client = client;
        // Adds the missing slash so the path can be appended directly, e.g. a base of "api" and
        // one of "api/" both lead to "api/loyalty".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public Single<LoyaltyResponse> getLoyaltyPoints(String refreshToken) {
        // With no refresh token, the header value handed on is null instead of "Bearer null".
        return HttpJsonCall.get(client, gson, baseUrl + "loyalty", LoyaltyResponse.class,
                "Authorization", refreshToken == null ? null : "Bearer " + refreshToken);
    }
}
