/*
 * Wraps a source Observable so that results travel under their own type; each subscriber is handed
 * straight to the source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

/** A stream of fingerprint results: an Observable built from an emitter or from an error. */
public final class AsyncResult<T> extends Observable<T> {

    public final Observable<T> source;

    public AsyncResult(Observable<T> source) {
        this.source = source;
    }

    public static <T> AsyncResult<T> create(ObservableOnSubscribe<T> onSubscribe) {
        return new AsyncResult<>(Observable.create(onSubscribe));
    }

    public static <T> AsyncResult<T> error(Throwable error) {
        return new AsyncResult<>(Observable.<T>error(error));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Every subscription subscribes to the source anew, so with create the onSubscribe body
        // runs once per subscriber.
        source.subscribe(observer);
    }
}
