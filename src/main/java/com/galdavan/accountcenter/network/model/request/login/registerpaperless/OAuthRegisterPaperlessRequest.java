/*
 * Converts an EnrollmentType into the OAuth paperless Request, storing it in the request field
 * inherited from OAuthRequest. The request field is assigned in this class only by initialize,
 * which returns this as a RegisterPaperlessRequest.
 */
package com.galdavan.accountcenter.network.model.request.login.registerpaperless;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.request.login.registerpaperless.oauth.Request;

import java.util.Locale;

public class OAuthRegisterPaperlessRequest extends OAuthRequest<Request> implements RegisterPaperlessRequest {

    @Override public RegisterPaperlessRequest initialize(EnrollmentType enrollmentType) {
        // States are turned into actions. ENROLLED sends "ENROLL" ("enroll" upper-cased with
        // Locale.US), and NOT_ENROLLED sends "UNENROLL". Any other type, such as REMIND_LATER,
        // sends its text unchanged, "remindLater".
        if (enrollmentType == EnrollmentType.ENROLLED) {
            this.request = new Request(EnrollmentType.ENROLL.toString().toUpperCase(Locale.US));
        } else if (enrollmentType == EnrollmentType.NOT_ENROLLED) {
            this.request = new Request(EnrollmentType.UNENROLL.toString().toUpperCase(Locale.US));
        } else {
            // A null enrollmentType matches neither branch above and fails here with a
            // NullPointerException from toString.
            this.request = new Request(enrollmentType.toString());
        }
        return this;
    }

    @Override
    public boolean showsNetworkError() {
        return true;
    }
}
