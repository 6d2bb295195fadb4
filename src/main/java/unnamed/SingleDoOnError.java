/*
 * Passes a single-result source through unchanged, but calls a consumer with any error before
 * forwarding it. Subscription and success go straight downstream. The inner observer is non-static
 * so that it can read the enclosing consumer.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends ApiObservable<T> {
    
    public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SingleDoOnError<T>.DoOnErrorObserver errorObserver = new DoOnErrorObserver(observer);
        source.subscribe(errorObserver);
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            Throwable error = e;
            // If the consumer throws a non-fatal error, the downstream gets a CompositeException
            // holding the original error first and the consumer's error second. throwIfFatal
            // rethrows fatal errors, and then nothing is forwarded.
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable consumerError) {
                Exceptions.throwIfFatal(consumerError);
                error = new CompositeException(new Throwable[]{e, consumerError});
            }

            downstream.onError(error);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        public final SingleObserver<? super T> downstream;
    }
    
    public final SingleSource<T> source;

    public final Consumer<? super Throwable> onErrorConsumer;
}
