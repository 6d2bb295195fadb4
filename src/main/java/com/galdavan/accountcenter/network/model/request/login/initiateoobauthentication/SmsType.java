/*
 * Single-constant enum whose toString returns its text, which matches the constant name.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

public enum SmsType {
	LOGIN_OOB_TOKEN("LOGIN_OOB_TOKEN");

	final public String text;

	SmsType(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

}
