/*
 * Fetches the bag's product count with a blocking OkHttp GET, wrapped in a Single that makes the
 * call only when it is subscribed to. The response must succeed and carry a body whose JSON object
 * holds an integer "count"; anything else makes the Single fail with the exception. dataKit is
 * only kept here, where ProductRepository reads it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reads the number of products in the shopping bag ("cart/count" of the shop API). */
public class ProductDataSource {

    public final DataKit dataKit;
    public final String host;
    public final OkHttpClient client = new OkHttpClient();

    public ProductDataSource(@NonNull DataKit dataKit, @NonNull String host) {
        this.dataKit = dataKit;
        this.host = host;
    }

    /** On the shop API client: its base URL is the host. */
    public ProductDataSource(@NonNull DataKit dataKit, @NonNull NetworkClient apiClient) {
        this(dataKit, apiClient.baseUrl);
    }

    public @NonNull Single<Integer> getBagCount() {
        return Single.fromCallable(() -> {
            // The host is joined to the path as is, so it must end with "/" to form a valid
            // address.
            Request request = new Request.Builder().url(host + "cart/count").get().build();
            // try-with-resources closes the response, and with it the body, on every path,
            // including the throw below.
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                // A missing "count" key or a non-numeric value throws here and reaches the
                // subscriber as an error.
                return json.get("count").getAsInt();
            }
        });
    }
}
