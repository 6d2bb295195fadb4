// The error posted when rewards transactions could not be read.
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Declares no members of its own, so it carries only BaseServiceError's state.
 */
public class GetRewardsTransactionsError extends BaseServiceError {
}
