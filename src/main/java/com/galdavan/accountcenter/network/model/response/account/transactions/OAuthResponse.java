/*
 * Holds one reply that pairs a ClientReturnHeader with a flat list of Transaction objects.
 * OAuthTransactionsResponse carries it in its response field.
 */
package com.galdavan.accountcenter.network.model.response.account.transactions;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;
import com.galdavan.accountcenter.network.model.response.common.Transaction;

import java.util.List;

public class OAuthResponse {

    @Expose
    public ClientReturnHeader clientReturnHeader;

    /**
     * The list is stored exactly as given. Unlike Account.setTransactions, nothing here sorts it,
     * and it stays null until a setter or Gson fills it.
     */
    @Expose
    public List<Transaction> transactions;

    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

}
