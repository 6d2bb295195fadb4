/*
 * Gives typed shortcuts to the shared scheduler transformers in Schedulers, so a chain can apply
 * them with compose.
 */
package unnamed;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

/** Transformers that subscribe on the io pool and deliver on the main thread. */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> SingleTransformer<T, T> forSingle() {
        return Schedulers.singleSchedulers();
    }

    public static <T> ObservableTransformer<T, T> forObservable() {
        return Schedulers.observableSchedulers();
    }
}
