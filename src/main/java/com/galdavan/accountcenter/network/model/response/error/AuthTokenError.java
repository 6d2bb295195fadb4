/*
 * Extends BaseServiceError with one Exception slot, null until set through the setter or the
 * public field. It carries no Gson annotations.
 */
package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

public class AuthTokenError extends BaseServiceError {
    public Exception authTokenGeneralException;

    public Exception getAuthTokenGeneralException() {
        return authTokenGeneralException;
    }

    public void setAuthTokenGeneralException(Exception authTokenGeneralException) {
        this.authTokenGeneralException = authTokenGeneralException;
    }
}
