/*
 * One setup call takes the chosen EnrollmentType and returns the request itself, so it can be
 * posted in the same chain.
 */
package com.galdavan.accountcenter.network.model.request.login.registerpaperless;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * The paperless choice made at sign-in (login/registerpaperless); RequestFactory makes an
 * OAuthRegisterPaperlessRequest.
 */
public interface RegisterPaperlessRequest extends NetworkRequest {
    RegisterPaperlessRequest initialize(EnrollmentType enrollmentType);
}
