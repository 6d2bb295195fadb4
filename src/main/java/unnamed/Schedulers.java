/*
 * Names the io and main-thread schedulers once and builds transformers for Single, Observable and
 * Completable from them. Each transformer subscribes upstream on io and delivers downstream on the
 * main thread.
 */
package unnamed;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The app's schedulers: work on the io pool, results on the main thread. */
public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler io() {
        // Fully qualified because this class is itself named Schedulers and would shadow the
        // RxJava class.
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static <T> SingleTransformer<T, T> applySchedulers() {
        return singleSchedulers();
    }

    public static <T> SingleTransformer<T, T> singleSchedulers() {
        // subscribeOn moves the work off the caller's thread, and observeOn hands the results to
        // the UI thread. RxSchedulers.forSingle and applySchedulers both return this transformer.
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    public static <T> ObservableTransformer<T, T> observableSchedulers() {
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    public static CompletableTransformer completableSchedulers() {
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }
}
