/*
 * Retrofit callback that turns replies into event-bus posts: success posts the result, and failure
 * converts the RetrofitError into a service error, announces it, routes it by kind and finally
 * reposts the raw error. Dependencies are injected inside the constructor, so they are ready
 * before any subclass constructor body runs. Subclasses change how failures are parsed by
 * overriding digestError and what is done with them by overriding getServiceErrorHandler, which
 * failure calls instead of posting a request itself.
 */
package com.galdavan.accountcenter.network.callback;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;
import ads.retrofit.Callback;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.HandleErrorRequest;
import com.galdavan.accountcenter.bus.HideProgressStepperEvent;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.errorhandler.ErrorDigester;
import com.galdavan.accountcenter.network.errorhandler.NetworkErrorPresenter;
import com.galdavan.accountcenter.network.errorhandler.NetworkErrorResponse;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.utility.Utility;

public class ErrorHandlingCallback<T> implements Callback<T> {
	@Inject
	public Bus bus;
	
	@Inject
	public ErrorDigester errorDigester;
	
	@Inject
	public NetworkErrorPresenter networkErrorPresenter;
	
	@Inject
	public ADSNACPlugin plugin;
	
	@Inject
	public ConfigMapper configMapper;
	
	@Inject
	public RequestFactory requestFactory;
	
	/**
	 * Request this callback answers; its showsNetworkError flag decides whether the error is
	 * displayed and whether a connection failure reaches the presenter.
	 */
	public NetworkRequest originatingRequest;
	
	public ErrorHandlingCallback(NetworkRequest originatingRequest) {
		// Injection comes before anything else, so subclasses can use bus as soon as super
		// returns.
		Injector.inject(this);
		
		this.originatingRequest = originatingRequest;
	}

	public BaseServiceError digestError(RetrofitError error) {
		return errorDigester.digestError(error);
	}
	
	@Override
	public void failure(RetrofitError error) {
		// Unblocked first so the screen is usable again whichever branch follows.
		plugin.getFragmentController().unblockScreen();
		BaseServiceError serviceError = digestError(error);
		serviceError.setOriginatingRequest(originatingRequest);
		serviceError.setShowError(originatingRequest.showsNetworkError());
		// Posted for every failure, before any routing, so listeners see it even for kill-switch
		// errors.
		bus.post(new NetworkErrorResponse(serviceError));
		
		// No HTTP response means the call failed before a reply; kill switch, certificate pinning,
		// unauthorized and plain network failure are tested in that order and the first match
		// wins.
		if (error.getResponse() == null) {
			if (Utility.isKillSwitchError(error)) {
				// Kill switch errors get no further handling here
			} else if (Utility.isCertPinError(error)) {
				Utility.handleCertPinningError(bus, error);
			}else if(Utility.isUnauthorizedError(error)) {
				Utility.handleUnauthorizedError(plugin, configMapper);
				bus.post(requestFactory.create(LogoutRequest.class));
				bus.post(new HideProgressStepperEvent());
			}else if (originatingRequest.showsNetworkError()) {
				// Marked handled before the presenter receives the handler, so subclass handlers
				// that check isHandled skip their own alert on this path.
				serviceError.setIsNetworkError(true);
				serviceError.setHandled();
				networkErrorPresenter.presentErrorForRequest(originatingRequest, getServiceErrorHandler(serviceError));
			}
		} else if (!Utility.isKillSwitchError(error)){
			// With a response, every non-kill-switch error goes through the handler, which
			// subclasses may replace.
			getServiceErrorHandler(serviceError).handle();
		} 
		// The raw error is posted last on every path, including kill-switch errors.
		bus.post(error);
	}
	
	/**
	 * Default handler posts a new HandleErrorRequest each time handle is called, whether or not
	 * the error is already handled.
	 */
	public ServiceErrorHandler getServiceErrorHandler(final BaseServiceError serviceError) {
		ServiceErrorHandler errorHandler = new ServiceErrorHandler(serviceError) {			
			@Override
			public void handle() {
				bus.post(new HandleErrorRequest(serviceError));
			}
		};
		return errorHandler;
	}

	@Override
	public void success(T result, Response response) {
		bus.post(result);
	}
}
