/*
 * Adapts callback-style delivery onto an RxJava emitter, and drops values and completion once the
 * subscriber has disposed.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

/** Hands fingerprint results and errors to an Observable's emitter. */
public class AuthCallback<T> {

    public final ObservableEmitter<T> emitter;

    public AuthCallback(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void onNext(T value) {
        if (!emitter.isDisposed()) {
            emitter.onNext(value);
        }
    }

    public void onComplete() {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    public void onError(Throwable error) {
        // When the stream is already disposed, tryOnError returns false instead of passing the
        // error to RxJava's global handler, so late errors are dropped.
        emitter.tryOnError(error);
    }

    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    public void setCancellable(io.reactivex.functions.Cancellable cancellable) {
        emitter.setCancellable(cancellable);
    }
}
