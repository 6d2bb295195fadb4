/*
 * Fans each producer event out to two optional listeners. An EventLogger receives the request, id,
 * caller context and prefetch flag unpacked from the producer, and a ShoppingListener receives the
 * producer itself. The logger is always notified before the next listener, and a null listener is
 * skipped. Both are also handed to the CompositeEventListener superclass.
 */
package unnamed;

import javax.annotation.Nullable;

public class ForwardingRequestListener extends CompositeEventListener
        implements ShoppingListener {
    @Nullable
    public final EventLogger listener;
    @Nullable
    public final ShoppingListener nextListener2;

    public ForwardingRequestListener(@Nullable EventLogger listener, @Nullable ShoppingListener nextListener2) {
        super(listener, nextListener2);
        this.listener = listener;
        this.nextListener2 = nextListener2;
    }

    @Override
    public void onAttached(ProducerCallbacks producer) {
        if (listener != null) {
            listener.onAttached(
                    producer.getRequest(),
                    producer.getCallerContext(),
                    producer.getId(),
                    producer.isPrefetch());
        }
        if (nextListener2 != null) {
            nextListener2.onAttached(producer);
        }
    }

    @Override
    public void onDetached(ProducerCallbacks producer) {
        if (listener != null) {
            listener.onDetached(producer.getRequest(), producer.getId(), producer.isPrefetch());
        }
        if (nextListener2 != null) {
            nextListener2.onDetached(producer);
        }
    }

    /**
     * Here the logger gets only the producer id, unlike the other events.
     */
    @Override
    public void onUpdated(ProducerCallbacks producer) {
        if (listener != null) {
            listener.onUpdated(producer.getId());
        }
        if (nextListener2 != null) {
            nextListener2.onUpdated(producer);
        }
    }

    /**
     * The same throwable goes to both listeners; if the logger throws, the next listener is not
     * reached.
     */
    @Override
    public void onFailed(ProducerCallbacks producer, Throwable throwable) {
        if (listener != null) {
            listener.onFailed(
                    producer.getRequest(), producer.getId(), throwable, producer.isPrefetch());
        }
        if (nextListener2 != null) {
            nextListener2.onFailed(producer, throwable);
        }
    }
}
