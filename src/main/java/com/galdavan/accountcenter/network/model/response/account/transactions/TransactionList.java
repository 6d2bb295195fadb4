// The transactions of a transactions answer.
package com.galdavan.accountcenter.network.model.response.account.transactions;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.Transaction;

import java.util.List;

public class TransactionList {

    /**
     * Gson leaves this null when the JSON has no transactions field; the getter hands out the same
     * list, so changes to it change this object.
     */
    @Expose
    public List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
