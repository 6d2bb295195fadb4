// The error posted when the accounts could not be unlinked (sso/unlink).
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Given as the error class for api.unlink, and it declares no members of its own.
 */
public class SSOUnlinkError extends BaseServiceError {
}
