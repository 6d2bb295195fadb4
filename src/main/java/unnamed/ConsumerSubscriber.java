/*
 * The outstanding demand is the AtomicLong value of SubscriberImpl. request raises it, and each
 * forwarded item lowers it by one. Upstream is asked for Long.MAX_VALUE right after the downstream
 * receives the subscription, so items flow regardless of demand. The done flag drops any signal
 * that arrives after a terminal one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Passes items downstream while there is outstanding demand; other items go to the consumer,
 * which ignores them.
 */
public final class ConsumerSubscriber<T> extends FlowableSource<T, T> implements Consumer<T> {

    /**
     * Set to this instance, so subscribeActual hands the wrapper's own accept to every
     * SubscriberImpl.
     */
    public final Consumer<? super T> consumer = this;

    public ConsumerSubscriber(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> downstream) {
        source.subscribe(new SubscriberImpl<>(downstream, consumer));
    }

    @Override
    public void accept(T t) {
    }

    public static final class SubscriberImpl<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public final Consumer<? super T> onNextConsumer;

        public boolean done;

        public SubscriberImpl(Subscriber<? super T> downstream, Consumer<? super T> onNextConsumer) {
            this.downstream = downstream;
            this.onNextConsumer = onNextConsumer;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
                // downstream.onSubscribe runs first, so any request it makes synchronously is
                // already counted before upstream starts emitting.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // get() is the outstanding demand. With 2 requested, the first two items go downstream
            // and the counter drops to 0, so the third goes to the consumer.
            if (get() != 0) {
                downstream.onNext(t);
                BackpressureHelper.produced(this, 1);
            } else {
                try {
                    onNextConsumer.accept(t);
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Others cancel upstream and end the stream through
                    // onError.
                    Exceptions.throwIfFatal(e);
                    cancel();
                    onError(e);
                }
            }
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
        public void onError(Throwable t) {
            // A second terminal signal goes to the global RxJavaPlugins handler instead of
            // downstream.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void request(long n) {
            // Non-positive amounts fail validation. The sum is capped at Long.MAX_VALUE rather
            // than overflowing.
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
