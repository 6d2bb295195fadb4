/*
 * Hands out RxJava schedulers. Default and background work both go to the shared io pool, and
 * results come back on the Android main thread.
 */
package unnamed;

import io.reactivex.Scheduler;

/** Schedulers handed to the loaders and repositories that run their own work. */
public final class AppSchedulers {
    private AppSchedulers() {
    }

    public static Scheduler defaultScheduler() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler background() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
