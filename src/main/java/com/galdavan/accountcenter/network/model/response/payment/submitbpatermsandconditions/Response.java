/*
 * Extends BaseResponse with one UserFlags object. The getter returns exactly the instance the
 * setter last stored, or null if none was set.
 */
package com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class Response extends BaseResponse {

    public UserFlags userFlags;

    public UserFlags getUserFlags() {
        return userFlags;
    }

    public void setUserFlags(final UserFlags userFlags) {
        this.userFlags = userFlags;
    }
}
