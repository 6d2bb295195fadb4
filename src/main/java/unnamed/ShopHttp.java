/*
 * Builds and runs JSON requests against the shop API base URL on one lazily created OkHttp client.
 * Its cookie jar keeps one cookie per name in a shared static list, so a cookie the server sets is
 * offered again on later calls to matching URLs. call assembles each request, adds a bearer token
 * when the session manager reports a signed-in user, and executes it synchronously inside a
 * deferred Single. It then parses the body with the shared Gson into the requested type. get and
 * post only feed call; a non-2xx status becomes HttpError, and a null parse result becomes an
 * IOException.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * JSON calls on the shop API (R.string.shop_api_url) for the native bag, checkout and gift cards.
 * One client with one cookie jar, so the shop session cookie set by the server is sent on every call.
 * A non-2xx answer fails with {@link ShopHttp.HttpError}, carrying the status and the error body.
 */
public final class ShopHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static volatile OkHttpClient client;
    /**
     * Guarded by its own monitor, not by the class lock of client(), because the cookie jar
     * callbacks run on OkHttp's call threads long after the client is built.
     */
    private static final List<Cookie> cookies = new ArrayList<>();

    private ShopHttp() {
    }

    public static Gson gson() {
        return GSON;
    }

    /**
     * Synchronized on the class so two first callers cannot each build a client; every later
     * caller gets the same instance and the same interceptor.
     */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> received) {
                    synchronized (cookies) {
                        for (Cookie c : received) {
                            // Walks backward so removing index i does not shift entries not yet
                            // checked. A received cookie replaces any stored cookie with the same
                            // name whatever its domain or path, e.g. a new session cookie drops
                            // the old one and is then appended.
                            for (int i = cookies.size() - 1; i >= 0; i--) {
                                if (cookies.get(i).name().equals(c.name())) cookies.remove(i);
                            }
                            cookies.add(c);
                        }
                    }
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> out = new ArrayList<>();
                    synchronized (cookies) {
                        // Copies the matches while holding the lock, so the returned list cannot
                        // change under a concurrent save; Cookie.matches applies the domain, path
                        // and secure rules.
                        for (Cookie c : cookies) if (c.matches(url)) out.add(c);
                    }
                    return out;
                }
            });
            // The session's error reporter sees every answer (ResponseErrorLogger reports its errors and alerts).
            ErrorReporter reporter = UserSession.getErrorReporter();
            // The interceptor is attached only if a reporter exists when the client is first
            // built; because the client is cached, a reporter set later never reaches this client.
            if (reporter != null) builder.addInterceptor(reporter.getSettings());
            client = builder.build();
        }
        return client;
    }

    public static String baseUrl() {
        String url = VSApplication.getInstance().getString(R.string.shop_api_url);
        // Adds a trailing slash when it is missing, so call can append a path directly, e.g.
        // ".../api" plus "bag" gives ".../api/bag".
        return url.endsWith("/") ? url : url + "/";
    }

    public static <T> Single<T> get(String path, Type type) {
        return call("GET", path, null, type);
    }

    public static <T> Single<T> post(String path, Object body, Type type) {
        // A null body becomes an empty object, which Gson writes as {}, because OkHttp rejects a
        // POST without a request body.
        return call("POST", path, body == null ? new Object() : body, type);
    }

    public static <T> Single<T> call(final String method, final String path, final Object body, final Type type) {
        // Deferred: nothing is sent until subscription, and no scheduler is set here, so the
        // blocking execute runs on whatever thread subscribes.
        return Single.fromCallable(() -> {
            Request.Builder builder = new Request.Builder().url(baseUrl() + path);
            // GET passes a null body, as OkHttp requires for that method.
            builder.method(method, body == null ? null : RequestBody.create(GSON.toJson(body), JSON));
            SessionManager session = VSApplication.getInstance().getSessionManager();
            // The token is read on every call, so signing in or out between calls takes effect
            // without rebuilding the client.
            if (session.isLoggedIn()) builder.header("Authorization", "Bearer " + session.getSessionToken());
            try (Response response = client().newCall(builder.build()).execute()) {
                ResponseBody responseBody = response.body();
                // Read fully before the try block closes the response; a response with no body
                // counts as empty text.
                String text = responseBody != null ? responseBody.string() : "";
                if (!response.isSuccessful()) {
                    throw new HttpError(response.code(), text);
                }
                // Empty text parses to null in Gson, and the next check turns that into an
                // IOException, so subscribers never receive a null value.
                T value = GSON.fromJson(text, type);
                if (value == null) {
                    throw new IOException("Empty answer from " + path);
                }
                return value;
            }
        });
    }

    /**
     * A failed shop API call: the HTTP status and the JSON error body ({statusCode, code, message(s)}); a retrofit
     * HttpException, as the app's error readers (AlertProcessor.parseHttpError) take it.
     */
    public static final class HttpError extends retrofit2.HttpException {
        public final int code;
        public final String body;

        public HttpError(int code, String body) {
            // The superclass gets an error response built from the same status and body, so
            // HttpException's code() and message report them.
            super(retrofit2.Response.error(code, ResponseBody.create(body, JSON)));
            this.code = code;
            this.body = body;
        }

        /** A fresh answer with the error body each time: the app's error readers each read the body once for themselves. */
        @Override
        public retrofit2.Response<?> response() {
            return retrofit2.Response.error(code, ResponseBody.create(body, JSON));
        }

        public JsonElement json() {
            try {
                // A body that is not valid JSON yields null instead of throwing.
                return GSON.fromJson(body, JsonElement.class);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
