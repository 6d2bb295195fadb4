/*
 * Shared stateless error callback that logs a failed payment-authorization request under the
 * service's log tag, with a fixed context label.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class CreatePaymentErrorHandler<T> implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) {
        UserSession.Companion.logError(PayPalServiceImpl.getTag(), "PayPalServiceImpl -> createPaymentAuthorization()", th);
    }

    public static final CreatePaymentErrorHandler INSTANCE = new CreatePaymentErrorHandler<>();
}
