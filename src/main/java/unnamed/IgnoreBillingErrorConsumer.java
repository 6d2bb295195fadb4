/*
 * Error consumer for the offers-and-alerts lookup in updateOrderState; a failure there changes no
 * alerts or other state.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class IgnoreBillingErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreBillingErrorConsumer INSTANCE = new IgnoreBillingErrorConsumer<>();

    @Override
    public final void accept(Throwable e) {
        // errors are ignored
    }
}
