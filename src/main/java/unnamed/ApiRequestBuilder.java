/*
 * Collects the parts of an API call in a fluent style, where setters return the subtype T so calls
 * chain, then turns them into one ApiRequest queued on the shared ApiSession. putParam and
 * addPaths create their containers on first use. send converts the extras to a map, and when no
 * session exists it reports error code -101 to the callback instead of queuing anything.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequestBuilder<T extends ApiRequestBuilder> {
    public final Context context;
    public String accessToken;
    public String baseUrl;
    public String clientId;
    public String clientSecret;
    public String token;
    public ArrayList<String> paths;
    public int offset = 0;
    public int limit = 0;
    public JSONObject extras;

    public ApiSession session = ApiSession.getInstance();
    public boolean useCache = true;

    public ApiRequestBuilder(Context context) {
        // Only the application context is kept, so the builder does not hold on to the caller's
        // own context.
        this.context = context.getApplicationContext();
        useCache = true;
    }

    public T putParam(String key, Object value) {
        try {
            if (extras == null) {
                extras = new JSONObject();
            }
            // A JSONException from put, for example a NaN or infinite double, is swallowed; that
            // parameter is left out and the chain continues.
            extras.put(key, value);
        } catch (JSONException e) {
            //ignore
        }
        return (T) this;
    }

    public T addPaths(List<String> paths) {
        if (this.paths == null) {
            this.paths = new ArrayList<>();
        }
        // Paths are appended, so repeated calls add up and duplicates are kept.
        this.paths.addAll(paths);
        return (T) this;
    }

    public void execute(ApiSession.Callback callback) {
        send(callback, false);
    }

    public void send(ApiSession.Callback callback, boolean silent) {
        if (session != null) {
            // The constructor arguments are positional, so their order must match ApiRequest's
            // parameter list.
            ApiRequest request = new ApiRequest(context, accessToken, offset, limit, paths, baseUrl, clientId, clientSecret, token, JsonUtils.toMap(extras), callback, true, useCache);
            request.setSilent(silent);
            session.enqueue(request);
        } else {
            if(callback != null) {
                // The callback gets a null first argument and an ApiError with code -101, and then
                // a warning is logged.
                callback.onError(null, new ApiError("session has not been initialized", -101));
            }
            ApiLogger.warn("Warning: User session has not been initialized");
        }
    }
}
