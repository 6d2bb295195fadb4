// The error posted when the transactions could not be read.
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Declares no members, so instances carry only BaseServiceError's state.
 */
public class TransactionsError extends BaseServiceError {
}
