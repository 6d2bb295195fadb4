/*
 * Maps a failed account API call to a typed exception, checking the HTTP status first and the
 * chain of causes after it. The checks run in order and the first match returns, so a 401 or 503
 * response is classified by its status even if a certificate error also sits in its causes; with
 * no response, as on a lost connection, only the cause chain can match.
 */
package com.galdavan.accountcenter.network.errorhandler;

import ads.retrofit.ErrorHandler;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.network.exception.CertPinningException;
import com.galdavan.accountcenter.network.exception.KillSwitchException;
import com.galdavan.accountcenter.network.exception.UnauthorizedException;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the account API's failures into the exceptions ErrorHandlingCallback sorts by: 401 is
 * UnauthorizedException, 503 KillSwitchException, a rejected server certificate CertPinningException;
 * any other failure stays as it is.
 */
public class OAuthErrorHandler implements ErrorHandler {

    @Override
    public Throwable handleError(RetrofitError cause) {
        Response response = cause.getResponse();
        if (response != null && response.getStatus() == 401) {
            return new UnauthorizedException(cause);
        }
        if (response != null && response.getStatus() == 503) {
            return new KillSwitchException(cause);
        }
        // Walks every nested cause, not just the first, so an SSLPeerUnverifiedException wrapped
        // at any depth is still found.
        for (Throwable t = cause.getCause(); t != null; t = t.getCause()) {
            if (t instanceof SSLPeerUnverifiedException) {
                return new CertPinningException(cause);
            }
        }
        return cause;
    }
}
