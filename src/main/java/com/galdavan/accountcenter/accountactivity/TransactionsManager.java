/*
 * Listens on the event bus for transaction outcomes and records them on the plugin's current
 * account. Network error responses and transaction errors both set the account's network-failure
 * flag. A response with the success return code stores its transaction list, and any other return
 * code is ignored. Every handler does nothing when the plugin has no account.
 */
package com.galdavan.accountcenter.accountactivity;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.network.errorhandler.NetworkErrorResponse;
import com.galdavan.accountcenter.network.model.response.account.transactions.TransactionsResponse;
import com.galdavan.accountcenter.network.model.response.common.ReturnCode;
import com.galdavan.accountcenter.network.model.response.error.TransactionsError;

import java.util.ArrayList;
import java.util.List;

public class TransactionsManager {

    public static final String TAG = "TransactionsManager";

    @Inject
    public Bus bus;
    @Inject
    public ADSNACPlugin plugin;

    public TransactionsManager() {
        Injector.inject(this);
        // Registration needs bus already set by the inject call above, and it is what lets the
        // Subscribe methods below receive events.
        bus.register(this);
    }

    @Subscribe
    public void onTransactionNetworkErrorResponse(NetworkErrorResponse response) {

        if(plugin.getAccount() != null){
            plugin.getAccount().setNetworkFailure(true);
        }
    }

    @Subscribe
    public void onTransactionsFailure(TransactionsError transactionsError) {

        if(plugin.getAccount() != null){
            plugin.getAccount().setNetworkFailure(true);
        }
    }

    @Subscribe
    public void onTransactionsResponse(TransactionsResponse transactionsResponse) {

        //re-inject members before handling the response
        Injector.inject(this);

        if(transactionsResponse.getResponse().getClientReturnHeader().getReturnCode()
                .equals(ReturnCode.ACC_GET_TRANSACTION_SUCCESS.toString())) {

            // A null transaction list is stored as an empty list, so a success without a list
            // still replaces the account's transactions.
            List transactions = transactionsResponse.getResponse().getTransactionList() != null ?
                    transactionsResponse.getResponse().getTransactionList().getTransactions() :
                        new ArrayList<>();

            if(plugin.getAccount() != null){
                plugin.getAccount().setTransactions(transactions);
            }
        }
    }
}
