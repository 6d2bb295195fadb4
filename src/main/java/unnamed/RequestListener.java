/*
 * Callback contract for image request events. Creation and batch completion receive the
 * ImageRequest, while queueing, start, completion, failure, cancellation, retry, pause, resume,
 * removal and the remaining batch events receive a UriFilter.
 */
package unnamed;

public interface RequestListener {
    void onRequestCreated(ImageRequest<?, ?> request);

    void onRequestQueued(UriFilter filter);

    void onRequestStarted(UriFilter filter);

    void onRequestCompleted(UriFilter filter);

    void onRequestFailed(UriFilter filter);

    void onRequestCancelled(UriFilter filter);

    void onRequestRetried(UriFilter filter);

    void onRequestPaused(UriFilter filter);

    void onRequestResumed(UriFilter filter);

    void onRequestRemoved(UriFilter filter);

    void onBatchCompleted(ImageRequest<?, ?> request);

    void onBatchStarted(UriFilter filter);

    void onBatchCancelled(UriFilter filter);

    void onBatchFailed(UriFilter filter);
}
