/*
 * Handles errors from fetching the profile's gift cards. Every error is logged through the user
 * session, and an HTTP 404 is also reported as a cards-not-found API error when an error reporter
 * is present.
 */
package unnamed;

import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class FetchGiftCardsErrorConsumer<T> implements Consumer<Throwable> {
    public static final FetchGiftCardsErrorConsumer INSTANCE = new FetchGiftCardsErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        if ((th instanceof HttpException) && ((HttpException) th).code() == 404) {
            ErrorReporter errorReporter = UserSession.INSTANCE.getErrorReporter();
            if (errorReporter != null) {
                errorReporter.report("apiError/payments/v5/giftcard", MapsKt.mapOf(TuplesKt.to("errorType", "SER-CUSTPAY-CUSTOMER_CARDS_NOT_FOUND"), TuplesKt.to("erroMessage", "Cards not found")));
            }
        }
        // Runs for every error, after the 404 report if there was one.
        UserSession.INSTANCE.logError("GiftCardServiceImpl.kt", "GiftCardServiceImpl -> getGiftCardsFromProfile()", th);
    }
}
