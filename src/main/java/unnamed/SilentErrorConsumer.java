/*
 * Discards any error passed to it, so the shared instance silences RxJava error callbacks.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer<T> implements Consumer<Throwable> {

    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }

}
