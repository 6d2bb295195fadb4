/*
 * Holds one offer identifier read from JSON through Gson's Expose annotation.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Represents a single Offer
 */


public class Offer implements Serializable {
	@Expose
	public String offerId;

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

}
