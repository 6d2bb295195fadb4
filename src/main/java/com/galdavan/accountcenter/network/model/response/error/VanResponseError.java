// The error posted when the virtual account number could not be read.
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Given as the error class for api.van, and it declares no members of its own.
 */
public class VanResponseError extends BaseServiceError {
}
