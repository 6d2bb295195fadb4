// The error posted when the host's account could not be linked (sso/link).
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Given as the error class for api.link, and it declares nothing beyond BaseServiceError.
 */
public class SingleSignOnLinkError extends BaseServiceError {
}
