// A payment step's choice is made: the payment screen returns to its overview.
package com.galdavan.accountcenter.bus;

/**
 * Carries no data; receiving it is the whole request.
 */
public class PaymentGoBackRequest {
}
