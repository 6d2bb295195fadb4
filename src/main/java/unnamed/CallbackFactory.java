/*
 * Builds a Subscriber for an image request and bridges its listener callbacks onto a
 * RequestListener, after first reporting the request to that listener as a completed batch.
 */
package unnamed;

/**
 * Creates a subscriber whose listener forwards its events to a request listener.
 */
public class CallbackFactory {

    public static Subscriber<UriFilter, DecodedBitmap> create(
            final ImageRequest<UriFilter, DecodedBitmap> dataSourceSupplier,
            final RequestListener requestListener) {
        // This fires once, at creation time, before the subscriber exists or delivers any event.
        requestListener.onBatchCompleted(dataSourceSupplier);
        return new Subscriber<>(
                dataSourceSupplier,
                new ListenerAdapter<UriFilter>() {
                    @Override
                    public void onPaused(UriFilter key) {
                        requestListener.onRequestPaused(key);
                    }

                    @Override
                    public void onQueued(UriFilter key) {
                        requestListener.onRequestQueued(key);
                    }

                    // Cancellation maps to the batch-level callback, while pause and queue map to
                    // request-level ones.
                    @Override
                    public void onCancelled(UriFilter key) {
                        requestListener.onBatchCancelled(key);
                    }
                });
    }
}
