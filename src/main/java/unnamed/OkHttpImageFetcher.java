/*
 * Lets Fresco load images over a supplied OkHttpClient. createFetchState gives Fresco its plain
 * per-request state. fetch turns that state into an asynchronous GET whose outcome goes back
 * through Fresco's callback as a stream, a failure or a cancellation. A cancel request from
 * Fresco's producer context cancels the OkHttp call, and the failure OkHttp then reports is turned
 * back into a cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fresco network fetcher over the app's OkHttp client, so image requests pass through that client's
 * interceptors (FrescoInitializer's device headers). Fresco's own OkHttp backend
 * (imagepipeline-okhttp3) is not served, hence this small one.
 */
public final class OkHttpImageFetcher extends BaseNetworkFetcher<FetchState> {

    private final OkHttpClient client;

    public OkHttpImageFetcher(@NonNull OkHttpClient client) {
        this.client = client;
    }

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        return new FetchState(consumer, producerContext);
    }

    @Override
    public void fetch(final FetchState fetchState, final NetworkFetcher.Callback callback) {
        // The URI is passed in its string form. A string that OkHttp cannot parse as a URL throws
        // here, before any callback is registered.
        final Call call = client.newCall(new Request.Builder().url(fetchState.getUri().toString()).get().build());
        // Registered before enqueue, so a cancel that arrives while the call is in flight reaches
        // it.
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                call.cancel();
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A cancelled call fails with an IOException. Checking isCanceled keeps a
                // cancellation from being reported to Fresco as an error.
                if (call.isCanceled()) {
                    callback.onCancellation();
                } else {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body ends as a failure that carries the status
                    // code; a 404 gives "Unexpected HTTP code 404".
                    if (!response.isSuccessful() || body == null) {
                        callback.onFailure(new IOException("Unexpected HTTP code " + response.code()));
                        return;
                    }
                    long length = body.contentLength();
                    // contentLength is -1 when unknown, and any negative value goes to Fresco as
                    // -1; other values are cast to int.
                    callback.onResponse(body.byteStream(), length < 0 ? -1 : (int) length);
                } catch (Exception e) {
                    callback.onFailure(e);
                } finally {
                    // Runs on every path, so the body stream is closed once callback.onResponse
                    // returns; the stream must be read within that call.
                    response.close();
                }
            }
        });
    }
}
