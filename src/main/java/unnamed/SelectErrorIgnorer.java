/*
 * RxJava error consumer that ignores every Throwable; loadSelectedItem uses its shared INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SelectErrorIgnorer<T> implements Consumer<Throwable> {
    public static final SelectErrorIgnorer INSTANCE = new SelectErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
