package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.GET;

/** Account calls of the shop API (R.string.shop_api_url). */
public interface AccountService {

    /** The signed-in user's profile; 401 for a guest. */
    @GET("profile")
    Single<UserSession> getProfile();

    /** {accountId, loyaltyId, email, brand} of the signed-in user. */
    @GET("account/id")
    Single<JsonObject> getAccountId();
}
