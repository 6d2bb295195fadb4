/*
 * Callback for the rewards certificate request that keeps the inherited success handling and
 * replaces failure handling. Certificate pinning failures go to the shared pinning handler. Any
 * other failure is wrapped in a new GetRewardsCertificateError that carries the RetrofitError and
 * is posted on the bus.
 */
package com.galdavan.accountcenter.network.services;

import ads.retrofit.RetrofitError;

import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.network.model.response.error.GetRewardsCertificateError;
import com.galdavan.accountcenter.network.model.response.rewards.GetRewardsCertificateResponse;
import com.galdavan.accountcenter.utility.Utility;

public class RewardsCertificatesCallback extends TypedErrorHandlingCallback<GetRewardsCertificateResponse>{

    public RewardsCertificatesCallback(NetworkRequest networkRequest, Class<? extends GetRewardsCertificateError> errorCls) {
        // errorCls goes to the base class only; failure below always builds a
        // GetRewardsCertificateError itself.
        super(networkRequest, errorCls);
    }

    @Override
    public void failure(RetrofitError error) {
        if (Utility.isCertPinError(error)) {
            Utility.handleCertPinningError(bus, error);
        }else {
            BaseServiceError getRewardsCertificateError = new GetRewardsCertificateError();
            // Attaching the RetrofitError lets subscribers inspect the underlying network or HTTP
            // failure.
            getRewardsCertificateError.setRetrofitError(error);
            bus.post(getRewardsCertificateError);
        }

    }
}
