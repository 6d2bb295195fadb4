package com.galdavan.accountcenter.network.model.response.account.statements;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

/**
 * Statements body for the non-OAuth call. Here the list comes wrapped in StatementList, not as the
 * bare List that OAuthResponse uses.
 */
public class Response {

    /**
     * Null when the key is absent; check it before reading statements from it.
     */
    @Expose
    public StatementList statementList;
    @Expose
    public ClientReturnHeader clientReturnHeader;

    /** @return the statement list */
    public StatementList getStatementList() {
        return statementList;
    }

    /**
     * @param statementList the statement list to set
     */
    public void setStatementList(StatementList statementList) {
        this.statementList = statementList;
    }

    /** @return the clientReturnHeader */
    public ClientReturnHeader getClientReturnHeader() {
        return clientReturnHeader;
    }

    /**
     * @param clientReturnHeader the clientReturnHeader to set
     */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

}
