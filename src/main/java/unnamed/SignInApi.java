/*
 * Sends account requests with a caller-supplied OkHttp client and base URL, each wrapped in a
 * deferred Single on the io scheduler, and decodes 2xx bodies with Gson into the requested class.
 * login and createAccount pass a successful answer to keepToken. When a SessionManager was given,
 * keepToken stores the token, clears the guest flag and records the account id. Failures arrive as
 * HttpError with the status and raw body, which parseError reads into an ErrorResponse, filling in
 * the HTTP status when the body has none.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shop API's account calls, relative to R.string.shop_api_url: session, login, logout,
 * account/create, account/reset-password. Each call runs on the io scheduler; an answer other than
 * 2xx fails with an {@link HttpError} whose body {@link #parseError} reads.
 */
public class SignInApi {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final String baseUrl;
    public final OkHttpClient client;
    /**
     * Each instance has its own default Gson, separate from the one ShopHttp shares.
     */
    public final Gson gson = new Gson();
    /** When set, a signed-in answer's token becomes the session's token for the shop API calls. */
    @Nullable
    public final SessionManager session;

    public SignInApi(@NonNull String baseUrl, @NonNull OkHttpClient client) {
        this(baseUrl, client, null);
    }

    public SignInApi(@NonNull String baseUrl, @NonNull OkHttpClient client, @Nullable SessionManager session) {
        // Adds the missing trailing slash so relative paths such as "login" join correctly.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.client = client;
        this.session = session;
    }

    public void keepToken(@Nullable LoginResponse response) {
        // Does nothing without a session manager or without a token, so an answer lacking a token
        // leaves the guest flag and account id untouched.
        if (session != null && response != null && response.getToken() != null) {
            session.setToken(response.getToken());
            session.setGuest(false);
            // A missing account id is not written, while the new token still is.
            if (response.getAccountId() != null) {
                session.setAccountId(response.getAccountId());
            }
        }
    }

    /** GET|POST session: {token, sessionId, guest, expiresIn}. */
    public static class SessionResponse extends ServiceResponse {
        @SerializedName("token")
        public String token;
        @SerializedName("guest")
        public boolean guest;

        public String getToken() {
            return token;
        }
    }

    /** The profile answered by login and account/create, with the session token. */
    public static class LoginResponse extends ServiceResponse {
        @SerializedName("token")
        public String token;
        @SerializedName("email")
        public String email;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("accountId")
        public String accountId;
        @SerializedName("loyaltyId")
        public String loyaltyId;

        public String getToken() {
            return token;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getEmail() {
            return email;
        }

        public String getAccountId() {
            return accountId;
        }
    }

    /** An answer outside 2xx, with its body. */
    public static class HttpError extends IOException {
        public final int code;
        public final String body;

        public HttpError(int code, String body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    public Single<SessionResponse> fetchSession() {
        // Sends an empty JSON object and no Authorization header.
        return call("session", "POST", "{}", null, SessionResponse.class);
    }

    public Single<LoginResponse> login(@NonNull LoginRequest2 request, @Nullable String authHeader) {
        // doOnSuccess runs keepToken before downstream subscribers get the answer, so the session
        // already holds the new token when they react.
        return call("login", "POST", gson.toJson(request), authHeader, LoginResponse.class).doOnSuccess(this::keepToken);
    }

    public Single<ServiceResponse> logout(@Nullable String authHeader) {
        return call("logout", "POST", "{}", authHeader, ServiceResponse.class);
    }

    public Single<LoginResponse> createAccount(@NonNull String email, @NonNull String password,
                                               @Nullable String firstName, @Nullable String lastName,
                                               @Nullable String authHeader) {
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        // Null first or last names stay in the map, but Gson's default settings skip null map
        // values, so those keys are not sent.
        body.put("firstName", firstName);
        body.put("lastName", lastName);
        return call("account/create", "POST", gson.toJson(body), authHeader, LoginResponse.class).doOnSuccess(this::keepToken);
    }

    public Single<ServiceResponse> resetPassword(@NonNull String email) {
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        // This call never sends an Authorization header.
        return call("account/reset-password", "POST", gson.toJson(body), null, ServiceResponse.class);
    }

    /** Reads the server's error body from a failed call; null when the failure carries none. */
    @Nullable
    public ErrorResponse parseError(@Nullable Throwable error) {
        // Any failure other than an HttpError, such as a network IOException, has no server body
        // to read.
        if (!(error instanceof HttpError)) {
            return null;
        }
        HttpError httpError = (HttpError) error;
        try {
            ErrorResponse response = gson.fromJson(httpError.body, ErrorResponse.class);
            // A body without statusCode leaves the int at 0, so the HTTP status is used, e.g. a
            // 401 whose body omits statusCode reads back as 401.
            if (response != null && response.statusCode == 0) {
                response.statusCode = httpError.code;
            }
            return response;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public <T> Single<T> call(String path, String method, @Nullable String json, @Nullable String authHeader, Class<T> type) {
        return Single.fromCallable(() -> {
            Request.Builder builder = new Request.Builder().url(baseUrl + path);
            if (authHeader != null) {
                builder.header("Authorization", authHeader);
            }
            // GET carries no body, as OkHttp requires; every other method sends the given JSON, or
            // {} when none is given.
            if ("GET".equals(method)) {
                builder.get();
            } else {
                builder.method(method, RequestBody.create(json == null ? "{}" : json, JSON));
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                // Read before the try block closes the response; a missing body counts as empty
                // text.
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    throw new HttpError(response.code(), body);
                }
                // An empty 2xx body parses to null, and RxJava's fromCallable then fails with a
                // NullPointerException instead of emitting a value.
                return gson.fromJson(body, type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
