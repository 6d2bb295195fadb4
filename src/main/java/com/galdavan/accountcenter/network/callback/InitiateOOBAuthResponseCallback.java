/*
 * Callback for the out-of-band authentication initiate request. It keeps ErrorHandlingCallback's
 * success and failure flow and swaps in a handler that, for errors not already handled, shows an
 * OK alert with the configured send-code failure text rather than posting a HandleErrorRequest.
 * The constructor registers the callback on the bus after the parent has injected it.
 */
package com.galdavan.accountcenter.network.callback;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.InitiateOOBAuthRequest;
import com.galdavan.accountcenter.network.model.response.login.InitiateOOBAuthenticationResponse;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

public class InitiateOOBAuthResponseCallback extends ErrorHandlingCallback<InitiateOOBAuthenticationResponse>{
	/**
	 * Hides the parent's field of the same name; the handler reads this one.
	 */
	@Inject
	public ADSNACPlugin plugin;

	@Inject
	public ConfigMapper configMapper;

	public InitiateOOBAuthResponseCallback(InitiateOOBAuthRequest originatingRequest) {
		super(originatingRequest);
		// Relies on the parent constructor having injected bus; registration stays in place since
		// nothing here removes it.
		bus.register(this);
	}

	@Override
	public ServiceErrorHandler getServiceErrorHandler(final BaseServiceError serviceError) {
		ServiceErrorHandler errorHandler = new ServiceErrorHandler(serviceError) {
			@Override
			public void handle() {
				// Skipped when the presenter path has already set the handled flag.
				if(!serviceError.isHandled()) {
					// The final argument falls back to an empty string if the plugin, fragment
					// controller, top back-stack entry or its name is null.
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
