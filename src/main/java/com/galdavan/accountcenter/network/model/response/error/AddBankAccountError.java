// The error posted when a bank account could not be added.
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Its Class object goes to the TypedErrorHandlingCallback for api.addBankAccount, and it adds
 * nothing to BaseServiceError.
 */
public class AddBankAccountError extends BaseServiceError {
}
