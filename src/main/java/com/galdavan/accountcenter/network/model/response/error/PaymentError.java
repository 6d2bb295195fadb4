// The error posted when a payment was not taken.
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * AccountService uses this one class for the failures of every payment, scheduled-payment and
 * agreement call.
 */
public class PaymentError extends BaseServiceError {
}
