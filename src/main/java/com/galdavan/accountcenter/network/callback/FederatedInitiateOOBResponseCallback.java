/*
 * Callback for the federated out-of-band initiate request. Success and failure routing come from
 * ErrorHandlingCallback; only the handler is replaced, so an error not already handled shows an OK
 * alert with the configured send-code failure text instead of posting a HandleErrorRequest. The
 * constructor also registers the callback on the bus.
 */
package com.galdavan.accountcenter.network.callback;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.sso.initiateoob.FederatedInitiateOOBRequest;
import com.galdavan.accountcenter.network.model.response.login.InitiateOOBAuthenticationResponse;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

public class FederatedInitiateOOBResponseCallback extends ErrorHandlingCallback<InitiateOOBAuthenticationResponse> {
	/**
	 * Redeclares names the parent already has; these copies are the ones the handler below reads.
	 */
	@Inject
	public ADSNACPlugin plugin;

	@Inject
	public ConfigMapper configMapper;

	public FederatedInitiateOOBResponseCallback(FederatedInitiateOOBRequest originatingRequest) {
		super(originatingRequest);
		// bus is set by the parent constructor's injection; registering makes this object a bus
		// subscriber, and nothing here unregisters it.
		bus.register(this);
	}

	@Override
	public ServiceErrorHandler getServiceErrorHandler(final BaseServiceError serviceError) {
		ServiceErrorHandler errorHandler = new ServiceErrorHandler(serviceError) {
			@Override
			public void handle() {
				// Errors the presenter path already marked handled get no alert.
				if(!serviceError.isHandled()) {
					// The last argument is the top back-stack entry's name, or an empty string
					// when any link in that chain is null.
					AlertDialogDisplayer.alertOK(plugin.getFragmentController().getActivity(), configMapper.get("oobSendCodeFailureText").toString(), false,
							plugin != null
									&& plugin.getFragmentController() != null
									&& plugin.getFragmentController()
											.getTopBackStackEntry() != null
									&& plugin.getFragmentController()
											.getTopBackStackEntry()
											.getName() != null ? plugin
									.getFragmentController()
									.getTopBackStackEntry().getName() : "");
				}

			}
		};

		return errorHandler;
	}
}
