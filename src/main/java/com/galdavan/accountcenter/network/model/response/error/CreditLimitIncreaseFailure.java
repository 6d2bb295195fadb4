// The error posted when a credit limit increase request fails.
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Passed as the error class for api.creditLimitIncrease, and it declares no members beyond
 * BaseServiceError.
 */
public class CreditLimitIncreaseFailure extends BaseServiceError {
}
