/*
 * Plain holder for one bank account entry made of status, nickname, routing, account and a
 * repeated account value.
 */
package com.galdavan.accountcenter.network.model.response.payment.payonline;

public class BankAccount {

    /**
     * None of these fields carry the Expose annotation used by other models here, so a Gson set to
     * map only exposed fields skips them.
     */
    public String status;
    public String nickname;
    public String routing;
    public String account;
    public String confirmAccount;

    /**
     * This is the only constructor, and its five arguments are all Strings, so swapping two of
     * them still compiles; the order is status, nickname, routing, account, confirmAccount.
     */
    public BankAccount(String status, String nickname, String routing, String account, String confirmAccount) {
        this.status=status;
        this.nickname=nickname;
        this.routing=routing;
        this.account=account;
        this.confirmAccount=confirmAccount;
    }

	public String getAccount() { return account; }

	public String getConfirmAccount() {
		return confirmAccount;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRouting() {
		return routing;
	}

	public String getStatus() {
		return status;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setConfirmAccount(String confirmAccount) {
		this.confirmAccount = confirmAccount;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRouting(String routing) {
		this.routing = routing;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
