/*
 * Holds the last certificate lists read from the server and refreshes them on request. Both lists
 * are replaced, never edited in place, each time a GetRewardsCertificateResponse arrives on the
 * bus. A failure posts the error event and leaves the previous lists as they were.
 * requestRewardsCertificates starts the same path as a posted request, but calls the handler
 * directly instead of going through the bus.
 */
package com.galdavan.accountcenter.rewards;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.GetRewardsCertificateRequest;
import com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.OAuthGetRewardsCertificateRequest;
import com.galdavan.accountcenter.network.model.response.error.GetRewardsCertificateError;
import com.galdavan.accountcenter.network.model.response.rewards.GetRewardsCertificateResponse;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.network.services.OAuthAccountAPI;
import com.galdavan.accountcenter.network.services.RewardsCertificatesCallback;
import com.galdavan.accountcenter.ui.rewards.RewardsCertificateClassifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the signed-in account's rewards certificates (one per object graph): each
 * GetRewardsCertificateRequest (posted, or asked for here) reads them from the server through
 * RewardsCertificatesCallback, then RewardsCertificateDataUpdatedEvent is posted (or
 * RewardsCertificateDataErrorEvent when they could not be read).
 */
public class RewardsCertificatesManager {

    public final Bus bus;
    public final OAuthAccountAPI api;
    /**
     * All certificates from the last answer, from which the expired ones are derived; empty until
     * the first answer arrives.
     */
    public List<RewardsCertificate> rewardsCertificates = new ArrayList<>();
    /**
     * The available subset as sent by the server; the getter hands out this list itself, not a
     * copy.
     */
    public List<RewardsCertificate> availableRewardsCertificates = new ArrayList<>();

    public RewardsCertificatesManager(Bus bus, OAuthAccountAPI api) {
        this.bus = bus;
        this.api = api;
        bus.register(this);
    }

    public List<RewardsCertificate> getAvailableRewardsCertificates() {
        return availableRewardsCertificates;
    }

    public List<RewardsCertificate> getExpiredRewardsCertificates() {
        // The classifier is built over the full list on every call, so the result always follows
        // the latest answer.
        return new RewardsCertificateClassifier(rewardsCertificates).getExpired();
    }

    public void requestRewardsCertificates() {
        // A direct call, so the request is sent only from here; other subscribers to
        // GetRewardsCertificateRequest never see it.
        onGetRewardsCertificateRequest(new OAuthGetRewardsCertificateRequest());
    }

    @Subscribe
    public void onGetRewardsCertificateRequest(GetRewardsCertificateRequest request) {
        api.getRewardsCertificate(request, new RewardsCertificatesCallback(request, GetRewardsCertificateError.class));
    }

    @Subscribe
    public void onGetRewardsCertificateResponse(GetRewardsCertificateResponse result) {
        // An answer without a body resets both lists to empty instead of keeping old data, so the
        // event that follows reports no certificates.
        boolean served = result.getResponse() != null;
        rewardsCertificates = served ? result.getResponse().getRewardsCertificateList() : new ArrayList<RewardsCertificate>();
        availableRewardsCertificates = served ? result.getResponse().getAvailableCertificateList() : new ArrayList<RewardsCertificate>();
        bus.post(new RewardsCertificateDataUpdatedEvent(availableRewardsCertificates));
    }

    @Subscribe
    public void onGetRewardsCertificateError(GetRewardsCertificateError error) {
        // The event carries no detail, and the kept lists are not touched.
        bus.post(new RewardsCertificateDataErrorEvent());
    }
}
