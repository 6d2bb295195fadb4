/*
 * Adapts a success consumer and an error consumer into a single-value observer that is also its
 * own Disposable, keeping the upstream Disposable in its atomic reference. Each terminal signal
 * first marks the reference disposed, so isDisposed turns true, and then runs its consumer.
 * Non-fatal exceptions from a consumer go to the RxJavaPlugins error hook.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onSuccessConsumer;

    /**
     * Initialise the callbacks.
     *
     * @param onSuccessConsumer called when the source calls onSuccess()
     * @param onErrorConsumer   called when the source calls onError()
     */
    public CallbackObserver(Consumer<? super T> onSuccessConsumer, Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(throwable);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // Wrapping both throwables reports the consumer's own failure together with the error
            // it was handling.
            RxJavaPlugins.onError(new CompositeException(throwable, th));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // If the reference is already disposed, setOnce disposes the incoming Disposable instead
        // of storing it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(t);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }
}
