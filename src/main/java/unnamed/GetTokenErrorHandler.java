/*
 * Shared stateless error callback that logs a failed token request under the service's log tag,
 * with a fixed context label.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class GetTokenErrorHandler<T> implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) {
        UserSession.Companion.logError(PayPalServiceImpl.getTag(), "PayPalServiceImpl -> getPayPalToken()", th);
    }

    public static final GetTokenErrorHandler INSTANCE = new GetTokenErrorHandler<>();
}
