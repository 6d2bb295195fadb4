/*
 * Response that adds the PayOnline form state to BaseResponse through one field and its accessors.
 */
package com.galdavan.accountcenter.network.model.response.payment.payonline;

import com.galdavan.accountcenter.network.model.response.common.BaseResponse;

public class Response extends BaseResponse {

	public PayOnline payOnline;

	public PayOnline getPayOnline() {
		return payOnline;
	}

	public void setPayOnline(PayOnline payOnline) {
		this.payOnline = payOnline;
	}

}
