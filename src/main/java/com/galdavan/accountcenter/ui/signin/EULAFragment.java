/*
 * Shows an end-user agreement whose URL and title come from configMapper entries, and forwards the
 * user's accept or decline to an AgreementAcknowledgementCallback. Both agreement handlers go
 * through resolveCallback, which fills the field on first use when the factory did not set it and
 * then keeps the result in the field. The agreement screen hides the email button once base-class
 * creation has run.
 */
package com.galdavan.accountcenter.ui.signin;

import android.os.Bundle;

import com.galdavan.accountcenter.ui.common.BaseAgreementFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;

@AnalyticsPage("NAC:Secure:TermsAndConditions")
public class EULAFragment extends BaseAgreementFragment {

    /**
     * May still be null until resolveCallback runs; once filled, the same host keeps receiving
     * results.
     */
    public AgreementAcknowledgementCallback agreementAcknowledgementCallback;

    /**
     * The factory sets the callback; after recreation it is taken from a host that implements it.
     * Accept and decline both forward to it.
     */
    public static EULAFragment newInstance(AgreementAcknowledgementCallback callback) {
        EULAFragment instance = new EULAFragment();
        instance.setAgreementAcknowledgementCallback(callback);
        return instance;
    }

    private void setAgreementAcknowledgementCallback(
            AgreementAcknowledgementCallback agreementAcknowledgementCallback) {
        this.agreementAcknowledgementCallback = agreementAcknowledgementCallback;
    }

    /**
     * Looks up a host only while the field is null. The parent fragment is checked before the
     * activity, so a nested host wins even when the activity also implements the interface.
     * Returns null when neither implements it.
     */
    private AgreementAcknowledgementCallback resolveCallback() {
        if (agreementAcknowledgementCallback == null) {
            if (getParentFragment() instanceof AgreementAcknowledgementCallback) {
                agreementAcknowledgementCallback = (AgreementAcknowledgementCallback) getParentFragment();
            } else if (getActivity() instanceof AgreementAcknowledgementCallback) {
                agreementAcknowledgementCallback = (AgreementAcknowledgementCallback) getActivity();
            }
        }
        return agreementAcknowledgementCallback;
    }

    @Override
    public String fetchAgreementUrl() {
        // The configured value is turned into text with toString before the base class uses it as
        // the agreement address.
        return configMapper.get("eulaUrl").toString();
    }

    @Override
    public String fetchAgreementTitle() {
        return configMapper.get("eulaTitle").toString();
    }

    @Override
    public boolean shouldAllowPrompt() {
        return false;
    }

    @Override
    public void onAgreementDeclined() {
        // With no resolvable callback, declining is silently ignored; accepting behaves the same
        // way.
        AgreementAcknowledgementCallback callback = resolveCallback();
        if (callback != null) {
            callback.onDecline();
        }
    }

    @Override
    public void onAgreementAccepted() {
        AgreementAcknowledgementCallback callback = resolveCallback();
        if (callback != null) {
            callback.onAccept();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideEmailButton();
    }

    public interface AgreementAcknowledgementCallback {
        void onAccept();
        void onDecline();
    }
}
