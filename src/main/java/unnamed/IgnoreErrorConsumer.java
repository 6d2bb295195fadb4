/*
 * Error consumer used by selectAddress that discards failures; INSTANCE and instance refer to the
 * same object.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();
    public static final IgnoreErrorConsumer instance = INSTANCE;

    @Override
    public final void accept(Throwable e) {
        // errors are ignored
    }
}
