/*
 * Error-handling callback that parses failures into a caller-chosen BaseServiceError subclass. Its
 * handler posts that typed error, records two analytics actions and may raise a
 * HandleErrorRequest. The optional title is only stored and returned.
 */
package com.galdavan.accountcenter.network.callback;

import ads.javax.inject.Inject;
import ads.retrofit.RetrofitError;

import com.galdavan.accountcenter.analytics.ADSEventLogger;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.HandleErrorRequest;
import com.galdavan.accountcenter.bus.WorkflowRouter;
import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.utility.Utility;

public class TypedErrorHandlingCallback<T> extends ErrorHandlingCallback<T> {
	/**
	 * Set after the parent constructor returns, which is early enough because digestError is only
	 * reached from failure.
	 */
	public Class<? extends BaseServiceError> serviceErrorClass;

	public String errorTitle;
	@Inject
	public IAnalytics mAnalytics;
	
	@Inject
	public WorkflowRouter workflowRouter;
	
	public TypedErrorHandlingCallback(NetworkRequest originatingRequest, Class<? extends BaseServiceError> serviceErrorClass) {
		super(originatingRequest);
		this.serviceErrorClass = serviceErrorClass;
	}

	public TypedErrorHandlingCallback(NetworkRequest originatingRequest, Class<? extends BaseServiceError> serviceErrorClass, String errorTitle) {
		this(originatingRequest, serviceErrorClass);
		this.errorTitle	= errorTitle;
	}

	@Override
	public BaseServiceError digestError(RetrofitError error) {
		// Passing the class makes the digester build that subtype instead of its default.
		return errorDigester.digestError(error, serviceErrorClass);
	}
	
	public Object getErrorTitle(){
		return errorTitle;
	}
	public Class<? extends BaseServiceError> getServiceErrorClass() {
		return this.serviceErrorClass;
	}

	@Override
	public ServiceErrorHandler getServiceErrorHandler(final BaseServiceError serviceError) {
		return new ServiceErrorHandler(serviceError) {

			@Override
			public void handle() {
				// The typed error is posted on every call, whether or not it is already handled.
				bus.post(serviceError);
				// The value has the form NAC:<workflow key>:<formatted code and message>; a
				// workflow key of login gives a value starting NAC:login:.
				mAnalytics.trackAction("nac.error", String.format("NAC:%s:%s", workflowRouter.getCurrentWorkFlowOmnitureKey(),Utility.formatAnalyticErrorMessage(serviceError.getReturnCode(),serviceError.getMessage())));
				mAnalytics.trackAction("nac.timeStamp", ADSEventLogger.getTimestampString());
				// Unlike the parent handler, the request is posted only for errors not yet
				// handled, except that account-center session errors are always forwarded.
				if (!serviceError.isHandled() || serviceError.isAccountCenterSessionError()) {
					bus.post(new HandleErrorRequest(serviceError));
				}
			}
		};


	}
}
