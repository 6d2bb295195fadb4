/*
 * Maps each delivery choice to the code that toString and text return, E for EMAIL and S for SMS,
 * with NONE carrying its own code.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

public enum TokenDeliveryMethod {
	EMAIL("E"),
	SMS("S"),
	NONE("");

	final public String text;

	TokenDeliveryMethod(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
