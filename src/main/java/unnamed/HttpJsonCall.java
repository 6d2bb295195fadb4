package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET on the shop API whose JSON answer is read into one class; an HTTP error fails the Single
 * with an {@link HttpStatusException} carrying the status code.
 */
final class HttpJsonCall {

    private HttpJsonCall() {
    }

    static <T> Single<T> get(OkHttpClient client, Gson gson, String url, Class<T> type) {
        return get(client, gson, url, type, null, null);
    }

    static <T> Single<T> get(OkHttpClient client, Gson gson, String url, Class<T> type, String header, String headerValue) {
        return Single.fromCallable(() -> {
            Request.Builder builder = new Request.Builder().url(url).get();
            if (header != null && headerValue != null) {
                builder.header(header, headerValue);
            }
            Request request = builder.build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new HttpStatusException(response.code(), url);
                }
                T value = gson.fromJson(body.charStream(), type);
                if (value == null) {
                    throw new IOException("Empty answer from " + url);
                }
                return value;
            }
        });
    }

    static final class HttpStatusException extends IOException {
        final int code;

        HttpStatusException(int code, String url) {
            super("HTTP " + code + " from " + url);
            this.code = code;
        }
    }

    static int statusCode(Throwable throwable) {
        return throwable instanceof HttpStatusException ? ((HttpStatusException) throwable).code : -1;
    }
}
