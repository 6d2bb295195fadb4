package com.galdavan.accountcenter.rewards;

import ads.com.squareup.otto.Bus;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.OAuthGetRewardsCertificateRequest;
import com.galdavan.accountcenter.network.model.response.rewards.OAuthGetRewardsCertificateResponse;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.network.services.OAuthAccountAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the signed-in account's available rewards certificates (one per object graph): each
 * request reads them from the server, then RewardsCertificateDataUpdatedEvent is posted (or
 * RewardsCertificateDataErrorEvent when they could not be read).
 */
public class RewardsCertificatesManager {

    public final Bus bus;
    public final OAuthAccountAPI api;
    public List<RewardsCertificate> availableRewardsCertificates = new ArrayList<>();

    public RewardsCertificatesManager(Bus bus, OAuthAccountAPI api) {
        this.bus = bus;
        this.api = api;
    }

    public List<RewardsCertificate> getAvailableRewardsCertificates() {
        return availableRewardsCertificates;
    }

    public void requestRewardsCertificates() {
        OAuthGetRewardsCertificateRequest request = new OAuthGetRewardsCertificateRequest().initialize();
        api.getRewardsCertificate(request, new TypedErrorHandlingCallback<OAuthGetRewardsCertificateResponse>(request, BaseServiceError.class) {
            @Override
            public void success(OAuthGetRewardsCertificateResponse result, Response response) {
                availableRewardsCertificates = result != null && result.getResponse() != null
                        ? result.getResponse().getAvailableCertificateList() : new ArrayList<RewardsCertificate>();
                bus.post(new RewardsCertificateDataUpdatedEvent(availableRewardsCertificates));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                bus.post(new RewardsCertificateDataErrorEvent());
            }
        });
    }
}
