/*
 * Fetches the user's A/B dimensions from one fixed file under the base URL by asking HttpJsonCall
 * for a DimensionResponse.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.OkHttpClient;

/** The A/B dimensions of this app's user: GET active_service.json on the config service (R.string.config_url). */
public class DimensionSource {

    public static final String FILE = "active_service.json";

    public final OkHttpClient client;
    public final String baseUrl;
    public final Gson gson = new Gson();

    public DimensionSource(OkHttpClient client, String baseUrl) {
        this.client = client;
        // Adds a trailing slash when it is missing, so a base of "cfg" or "cfg/" both give
        // "cfg/active_service.json".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public Single<DimensionResponse> fetchDimensions() {
        return HttpJsonCall.get(client, gson, baseUrl + FILE, DimensionResponse.class);
    }
}
