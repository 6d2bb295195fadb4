/*
 * Builds a request body whose account identifier carries only the client name; the public field or
 * its setter can later replace it with a fuller identifier.
 */
package com.galdavan.accountcenter.network.model.request.account.common;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

	public AccountIdentifier accountIdentifier;

	/**
	 * Creates a request identified by the client name.
	 * 
	 * @param clientName
	 *            - client name.
	 */
	public Request(String clientName) {
		
		// Every other identifier field, access token included, stays null until set.
		accountIdentifier = new AccountIdentifier();
		accountIdentifier.setClientName(clientName);
	}

	public AccountIdentifier getAccountIdentifier() {
		return accountIdentifier;
	}

	public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
		this.accountIdentifier = accountIdentifier;
	}

	

}
