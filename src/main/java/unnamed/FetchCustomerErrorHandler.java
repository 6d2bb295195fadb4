/*
 * Shared stateless error callback that logs a failed payment-details request under the service's
 * log tag, with a fixed context label.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class FetchCustomerErrorHandler<T> implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) {
        UserSession.Companion.logError(PayPalServiceImpl.getTag(), "PayPalServiceImpl -> fetchPayPalCustomerDetails()", th);
    }

    public static final FetchCustomerErrorHandler INSTANCE = new FetchCustomerErrorHandler<>();
}
