package com.galdavan.accountcenter.network.errorhandler;

/**
 * Wraps a BaseServiceError; the constructor stores the value as given, including null.
 */
public class NetworkErrorResponse {

	public BaseServiceError serviceError;

	public NetworkErrorResponse(BaseServiceError serviceError) {
		this.serviceError = serviceError;
	}

	/**
	 * Getter to return the serviceError object
	 * @return the service error
	 */
	public BaseServiceError getServiceError(){
		return serviceError;
	}
}
