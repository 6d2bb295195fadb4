/*
 * Holds the nickname, routing and account strings of a bank account to add; the addbankaccount
 * Request builds one through the three-argument constructor and nests it in its body.
 */
package com.galdavan.accountcenter.network.model.request.payment.addbankaccount;

import ads.com.google.gson.annotations.Expose;

public class BankAccount {

    @Expose
    public String nickname;
    @Expose
    public String routing;
    @Expose
    public String account;



    public BankAccount(String nickname, String routing, String account) {
        this.nickname = nickname;
        this.routing = routing;
        this.account = account;
    }




    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRouting() {
        return routing;
    }



    public void setAccount(String account) {
        this.account = account;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

}
