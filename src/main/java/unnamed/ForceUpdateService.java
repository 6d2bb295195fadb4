/*
 * Fetches the update list with one blocking OkHttp GET, inside a lazy Single. The JSON body is
 * parsed into an AppUpdate array. A non-2xx status becomes retrofit's HttpException carrying the
 * status code and body.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.obnolix.vsaa.R;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Reads the update list (app_updates.json) from the config service. A non-2xx answer fails with
 * retrofit's HttpException, so the presenter can tell a 404 apart.
 */
public class ForceUpdateService {
    public static final String UPDATES_FILE = "app_updates.json";

    private final String url;
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public ForceUpdateService(Context context) {
        // The update file name is appended to the configured base URL, so that URL must end with a
        // separator.
        this(context.getString(R.string.config_url) + UPDATES_FILE, new OkHttpClient());
    }

    public ForceUpdateService(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    public Single<AppUpdate[]> fetchUpdates() {
        return Single.fromCallable(() -> {
            Request request = new Request.Builder().url(url).get().build();
            // try-with-resources closes the response, and with it the body, on every path,
            // including the throw.
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                // The body is read before the status is checked, so an error response keeps its
                // text.
                String text = body != null ? body.string() : "";
                if (!response.isSuccessful()) {
                    // retrofit2.Response.error needs a non-2xx code; that holds here because
                    // isSuccessful was false.
                    throw new HttpException(retrofit2.Response.error(response.code(),
                            ResponseBody.create(text, MediaType.get("application/json"))));
                }
                AppUpdate[] updates = gson.fromJson(text, AppUpdate[].class);
                // Gson returns null for an empty body, which is turned into an empty array so
                // callers never see null.
                return updates != null ? updates : new AppUpdate[0];
            }
        });
    }
}
