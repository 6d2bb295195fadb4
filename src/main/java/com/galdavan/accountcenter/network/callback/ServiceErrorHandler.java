/*
 * Holds a service error for a subclass's handle method, which decides what acting on it means.
 */
package com.galdavan.accountcenter.network.callback;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

public abstract class ServiceErrorHandler {
	public BaseServiceError serviceError;
	
	public ServiceErrorHandler(BaseServiceError serviceError) {
		this.serviceError = serviceError;
	}
	
	public abstract void handle();
}
