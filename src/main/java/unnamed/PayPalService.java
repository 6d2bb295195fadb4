/*
 * Two asynchronous PayPal calls: one creates a payment from a request, and the other reads a
 * payment back by its id.
 */
package unnamed;

import io.reactivex.Single;

/** The PayPal REST calls of the checkout (see PayPalServiceImpl). */
public interface PayPalService {
    Single<PaymentAuthorizationResponse> createPaymentAuthorization(PaymentAuthorizationRequest request);

    Single<PaymentDetailsResponse> fetchPayPalCustomerDetails(String transactionId);
}
