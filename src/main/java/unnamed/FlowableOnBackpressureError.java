/*
 * Relays upstream items only while downstream has outstanding requests. The subscriber asks
 * upstream for everything and keeps downstream's requested count in its own AtomicLong value:
 * request adds to it, and each relayed item takes one off. A done flag lets at most one terminal
 * signal reach downstream.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Emits a MissingBackpressureException if the downstream requests aren't sufficient.
 *
 * @param <T> the value type
 */
public final class FlowableOnBackpressureError<T> extends AbstractFlowableWithUpstream<T, T> {

    public FlowableOnBackpressureError(final Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new BackpressureErrorSubscriber<T>(s));
    }

    /**
     * The inherited long is the count of items downstream has requested but not yet received.
     */
    public static final class BackpressureErrorSubscriber<T>
            extends AtomicLong
            implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public boolean done;

        public BackpressureErrorSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Downstream gets this subscription before upstream is asked for Long.MAX_VALUE,
                // so its requests can be counted before the first item arrives.
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Example: after request(2), two items pass and bring the count to 0; a third item
            // cancels upstream and ends the stream with MissingBackpressureException.
            if (get() != 0) {
                downstream.onNext(t);
                BackpressureHelper.produced(this, 1);
            } else {
                upstream.cancel();
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error cannot reach downstream, so it goes to the global plugin handler
                // instead.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // validate rejects non-positive amounts, and add caps the running total at
            // Long.MAX_VALUE.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
