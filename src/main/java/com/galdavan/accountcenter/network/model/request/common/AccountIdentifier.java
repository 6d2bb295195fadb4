/*
 * Identifies the account, client, device and session that a request applies to, and is nested in
 * each account request body. Every field is a String under a @SerializedName key equal to its
 * field name, so numeric values such as cycleNo are sent as JSON strings. The request classes
 * build it with the no-argument constructor and fill only the fields they need through setters,
 * leaving the rest null.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.SerializedName;

public class AccountIdentifier {

	@SerializedName("accessToken")
	public String accessToken;

	@SerializedName("accountId")
	public String accountId;

	@SerializedName("accountNo")
	public String accountNo;

	@SerializedName("authSeqNo")
	public String authSeqNo;

	@SerializedName("channel")
	public String channel;

	@SerializedName("clientName")
	public String clientName;

	@SerializedName("creditTermNo")
	public String creditTermNo;

	@SerializedName("cycleNo")
	public String cycleNo;

	@SerializedName("deviceId")
	public String deviceId;

	@SerializedName("division")
	public String division;

	@SerializedName("portfolio")
	public String portfolio;

	public String getAccessToken() {
		return accessToken;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAuthSeqNo() {
		return authSeqNo;
	}

	public String getChannel() {
		return channel;
	}

	public String getClientName() {
		return clientName;
	}

	public String getCreditTermNo() {
		return creditTermNo;
	}


	public String getCycleNo() {
		return cycleNo;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDivision() {
		return division;
	}

	public String getPortfolio() {
		return portfolio;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAuthSeqNo(String authSeqNo) {
		this.authSeqNo = authSeqNo;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public void setCreditTermNo(String creditTermNo) {
		this.creditTermNo = creditTermNo;
	}

	public void setCycleNo(String cycleNo) {
		this.cycleNo = cycleNo;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public void setPortfolio(String portfolio) {
		this.portfolio = portfolio;
	}

	/**
	 * Leaves every field null; the request constructors start from this and then call setters.
	 */
	public AccountIdentifier() {
	}

	/**
	 * Creates an account identifier from all of its fields.
	 * 
	 * @param accountNo
	 *            - account number.
	 * @param accountId
	 *            - account id
	 * @param authSeqNo
	 *            - authorization sequence number.
	 * @param division
	 *            - division number.
	 * @param creditTermNo
	 *            - credit term number.
	 * @param cycleNo
	 *            - cycle number.
	 * @param portfolio
	 *            - portfolio.
	 * @param channel
	 *            - channel.
	 * @param clientName
	 *            - client name.
	 * @param deviceId
	 *            - device id.
	 * @param accessToken
	 *            - access token.
	 */
	public AccountIdentifier(String accountNo, String accountId, String authSeqNo, String division,
			String creditTermNo, String cycleNo, String portfolio, String channel, String clientName,
			String deviceId, String accessToken) {
		// Arguments are positional and all eleven are Strings, so a swap such as accountNo with
		// accountId compiles and silently stores values in the wrong fields. The explicit super()
		// only runs Object's constructor.
		super();
		this.accountNo = accountNo;
		this.accountId = accountId;
		this.authSeqNo = authSeqNo;
		this.division = division;
		this.creditTermNo = creditTermNo;
		this.cycleNo = cycleNo;
		this.portfolio = portfolio;
		this.channel = channel;
		this.clientName = clientName;
		this.deviceId = deviceId;
		this.accessToken = accessToken;
	}

	/**
	 * Sets only the access token; all other fields stay null.
	 */
	public AccountIdentifier(String accessToken) {
		super();
		this.accessToken = accessToken;
	}


}
