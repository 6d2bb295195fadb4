/*
 * Listens on the event bus for statements responses and copies the statement list onto the
 * plugin's current account when the return code is the success code. Any other return code is
 * ignored. Each instance registers itself in its constructor, so it starts receiving events as
 * soon as it is built.
 */
package com.galdavan.accountcenter.accountactivity;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.network.model.response.account.statements.StatementsResponse;
import com.galdavan.accountcenter.network.model.response.common.ReturnCode;

import java.util.ArrayList;
import java.util.List;

public class StatementsManager {

    public static final String TAG = "StatementsManager";

    @Inject
    public Bus bus;
    @Inject
    public ADSNACPlugin plugin;

    public StatementsManager() {
        Injector.inject(this);
        // Registration needs bus already set by the inject call above; registering first would
        // dereference a null field.
        bus.register(this);
    }

    @Subscribe
    public void onStatementsResponse(StatementsResponse statementResponse) {

        //re-inject members before handling the response
        Injector.inject(this);

        if(statementResponse.getResponse().getClientReturnHeader().getReturnCode()
                .equals(ReturnCode.ACC_GET_STATEMENT_SUCCESS.toString())) {

            // A missing statement list is stored as an empty list, so a success without statements
            // still replaces the account's list.
            List statements = statementResponse.getResponse().getStatementList() != null ?
                    statementResponse.getResponse().getStatementList().getStatements() :
                        new ArrayList<>();

            if(plugin.getAccount() != null){
                plugin.getAccount().setStatements(statements);
            }
        }
    }
}
