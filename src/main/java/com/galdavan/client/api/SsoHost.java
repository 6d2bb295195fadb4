/*
 * Host callbacks handed to ADSNACPlugin.initialize. The link state is read through one method and
 * reported through another. SAML assertions are requested for linking or login and come back
 * through Callback's onSuccess or onFailure.
 */
package com.galdavan.client.api;

/**
 * Implemented by a host app that signs its users in itself and links them to the account centre.
 */
public interface SsoHost {

    enum LinkState {
        LINKED,
        UNLINKED
    }

    enum SamlAssertionReason {
        LINK,
        LOGIN
    }

    interface Callback {
        void onSuccess(String samlAssertion);

        void onFailure(Exception e);
    }

    LinkState getLinkState();

    void linkStateChanged(LinkState linkState);

    void getSamlAssertion(SamlAssertionReason reason, Callback callback);
}
