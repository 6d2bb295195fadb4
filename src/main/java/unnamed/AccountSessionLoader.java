/*
 * Fetches a session from the shop API when the session manager holds no token, then stores the
 * returned guest flag and token. Both init and start go through start, which checks the token on
 * the calling thread and then runs openSession on the io scheduler. The subscription is kept in
 * disposables, and its empty error handler drops any failure. openSession blocks on OkHttp and
 * closes the response through try-with-resources.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens a shop session ("session" of the shop API) when the session has no token, on registration
 * and each time the queue starts; a failure leaves the session as it is.
 */
public class AccountSessionLoader implements TrackingListener {

    public final NetworkClient client;
    public final AccountSessionView sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AccountSessionLoader(@NonNull NetworkClient client, @NonNull AccountSessionView sessionManager) {
        this.client = client;
        this.sessionManager = sessionManager;
    }

    @Override
    public void init() {
        start();
    }

    @Override
    public void start() {
        // Once a token is stored, later starts make no request; each start before that issues its
        // own request.
        if (((ISessionManager) sessionManager).getSessionToken() != null) return;
        disposables.add(Completable.fromAction(this::openSession).subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> {}));
    }

    public void openSession() throws java.io.IOException {
        Request request = new Request.Builder().url(client.baseUrl + "session").get().build();
        try (Response response = client.okHttpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException carrying the code, e.g.
            // "HTTP 503", and the empty error handler in start swallows it.
            if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            // Only a SessionManager receives the values, so for other implementations the parsed
            // response is discarded; guest is stored before token.
            if (sessionManager instanceof SessionManager) {
                ((SessionManager) sessionManager).setGuest(json.get("guest").getAsBoolean());
                ((SessionManager) sessionManager).setToken(json.get("token").getAsString());
            }
        }
    }
}
