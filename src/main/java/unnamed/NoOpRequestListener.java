/*
 * Implements RequestListener with every callback empty, for places that need a listener but should
 * not react to request or batch events; one shared instance is created lazily.
 */
package unnamed;

public class NoOpRequestListener implements RequestListener {
    public static NoOpRequestListener instance;

    /**
     * synchronized ensures that concurrent first calls create one instance; later calls return the
     * stored public field, which other code can also reassign.
     */
    public synchronized static NoOpRequestListener getInstance() {
        if (instance == null) {
            instance = new NoOpRequestListener();
        }

        return instance;
    }

    @Override
    public void onRequestCreated(ImageRequest<?, ?> request) {

    }

    @Override
    public void onRequestQueued(UriFilter request) {

    }

    @Override
    public void onRequestStarted(UriFilter request) {

    }

    @Override
    public void onRequestCompleted(UriFilter request) {

    }

    @Override
    public void onRequestFailed(UriFilter request) {

    }

    @Override
    public void onRequestCancelled(UriFilter request) {

    }

    @Override
    public void onRequestRetried(UriFilter request) {

    }

    @Override
    public void onRequestPaused(UriFilter request) {

    }

    @Override
    public void onRequestResumed(UriFilter request) {

    }

    @Override
    public void onRequestRemoved(UriFilter request) {

    }

    @Override
    public void onBatchCompleted(ImageRequest<?, ?> batch) {

    }

    @Override
    public void onBatchStarted(UriFilter batch) {

    }

    @Override
    public void onBatchCancelled(UriFilter batch) {

    }

    @Override
    public void onBatchFailed(UriFilter batch) {

    }
}
