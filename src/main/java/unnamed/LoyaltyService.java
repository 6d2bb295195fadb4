package unnamed;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.OkHttpClient;

/**
 * Loyalty points of the member the refresh token belongs to: GET loyalty/points on the shop API.
 */
public class LoyaltyService {

    public final OkHttpClient client;
    public final String baseUrl;
    public final Gson gson = new Gson();

    public LoyaltyService(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public Single<LoyaltyResponse> getLoyaltyPoints(String refreshToken) {
        return HttpJsonCall.get(client, gson, baseUrl + "loyalty/points", LoyaltyResponse.class,
                "Authorization", refreshToken == null ? null : "Bearer " + refreshToken);
    }
}
