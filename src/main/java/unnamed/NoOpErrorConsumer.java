/*
 * Supplies one shared RxJava error consumer that ignores every error; lookupZipCode passes it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();
    public static final NoOpErrorConsumer INSTANCE = instance;

    @Override
    public final void accept(Throwable error) {
        //no-op
    }
}
