/*
 * Reply envelope that carries a ClientReturnHeader next to a TransactionList, whereas
 * OAuthResponse in the same package carries a bare List of Transaction.
 */
package com.galdavan.accountcenter.network.model.response.account.transactions;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

public class Response {
    @Expose
    public ClientReturnHeader clientReturnHeader;
    /**
     * Stays null unless a setter or Gson fills it, so readers must check it before use.
     */
    @Expose
    public TransactionList transactionList;


    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public TransactionList getTransactionList() {
        return transactionList;
    }

    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    public void setTransactionList(TransactionList transactionList) {
        this.transactionList = transactionList;
    }
}
