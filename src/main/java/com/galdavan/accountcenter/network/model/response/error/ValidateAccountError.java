// The error posted when a one-time code could not be sent (the user's identity was not confirmed).
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Declares no members of its own, so it holds only what BaseServiceError defines.
 */
public class ValidateAccountError extends BaseServiceError {
}
