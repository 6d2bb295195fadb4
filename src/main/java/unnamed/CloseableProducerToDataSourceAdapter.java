package unnamed;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Data source over closeable references. Results are cloned when they arrive and again when
 * callers read them, so the adapter and each caller hold separate references to close.
 */
@ThreadSafe
public class CloseableProducerToDataSourceAdapter<T> extends AbstractProducerToDataSourceAdapter<CloseableReference<T>> {
    public CloseableProducerToDataSourceAdapter(
            Producer<CloseableReference<T>> producer,
            Consumer2 SettableConsumer,
            ShoppingListener requestListener) {
        super(producer, SettableConsumer, requestListener);
    }

    /**
     * Creates a new {@link CloseableProducerToDataSourceAdapter} instance
     */
    public static <T> DataSource<CloseableReference<T>> create(
            Producer<CloseableReference<T>> producer,
            Consumer2 SettableConsumer,
            ShoppingListener requestListener) {
        // Traces construction as a named section only while tracing is on.
        if (Systrace.isTracing()) {
            Systrace.beginSection("CloseableProducerToDataSourceAdapter#create");
        }
        final CloseableProducerToDataSourceAdapter<T> result =
                new CloseableProducerToDataSourceAdapter<>(producer, SettableConsumer, requestListener);
        if (Systrace.isTracing()) {
            Systrace.endSection();
        }
        return result;
    }

    @Override
    public void disposeResult(@Nullable CloseableReference<T> result) {
        // Releases the adapter's own reference when a result is replaced or the source is closed.
        // A null result is accepted.
        CloseableReference.closeSafely(result);
    }

    /**
     * Returns a new closeable reference to the result for caller to own and manage.
     *
     * <p>It is important that the caller closes the reference to ensure the resources associated with
     * it can be released.
     */
    @Nullable
    @Override
    public CloseableReference<T> getResult() {
        // Each call returns a fresh clone that the caller owns, or null when there is no result.
        return CloseableReference.cloneOrNull(super.getResult());
    }

    @Override
    public void onNewResultImpl(
            @Nullable CloseableReference<T> result,
            int status,
            ProducerCallbacks producerPriorityCallbacks) {
        // Stores a clone rather than the incoming reference, so the producer's reference and the
        // adapter's reference are closed independently. The adapter's clone is later released
        // through disposeResult.
        super.onNewResultImpl(CloseableReference.cloneOrNull(result), status, producerPriorityCallbacks);
    }
}
