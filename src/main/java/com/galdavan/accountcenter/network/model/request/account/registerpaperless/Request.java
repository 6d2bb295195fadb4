/*
 * Assembles the paperless-registration request body. The constructor fills a new AccountIdentifier
 * with client name, account id and access token, and hands the remaining six arguments to the
 * all-args Preferences constructor.
 */
package com.galdavan.accountcenter.network.model.request.account.registerpaperless;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.Preferences;

/**
 * A POJO for register for paperless service request.
 *
 */
public class Request extends BaseRequest {

	public AccountIdentifier accountIdentifier;
	public Preferences preferences;

	public Request(String clientName, String accountId,
				   String accessToken, Boolean accountAssureEnrollment,
				   String registerComputerOption, String ipAddress,
				   String paperlessEnrollmentSelection,
				   Integer progress, String commercialEmailConsent) {
		accountIdentifier = new AccountIdentifier();
		accountIdentifier.setClientName(clientName);
		accountIdentifier.setAccountId(accountId);
		accountIdentifier.setAccessToken(accessToken);
		// Preferences expects the address before the computer option, the reverse of this
		// constructor's parameters. Consent and selection are Strings as well, so a reordering
		// here still compiles yet silently moves values into the wrong fields.
		preferences = new Preferences(
				accountAssureEnrollment,
				ipAddress,
				registerComputerOption,
				commercialEmailConsent,
				paperlessEnrollmentSelection,
				progress);
	}

	public AccountIdentifier getAccountIdentifier() {
		return accountIdentifier;
	}

	public Preferences getPreferences() {
		return preferences;
	}

	public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
		this.accountIdentifier = accountIdentifier;
	}

	public void setPreferences(Preferences preferences) {
		this.preferences = preferences;
	}
}
