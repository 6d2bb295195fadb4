/*
 * RxJava error consumer that ignores every Throwable; loadItems passes its shared INSTANCE as the
 * error handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LoadErrorIgnorer<T> implements Consumer<Throwable> {
    public static final LoadErrorIgnorer INSTANCE = new LoadErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
