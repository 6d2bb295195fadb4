package com.galdavan.accountcenter.network.model.request;

/**
 * A request object posted on the bus for a service to send.
 */
public interface NetworkRequest {
    /**
     * True when a failure without a response (no network) shows the network-error view.
     */
    boolean showsNetworkError();
}
