/*
 * Holds a statements reply that carries the return header plus a list of Statement entries;
 * OAuthStatementsResponse wraps it as its response field.
 */
package com.galdavan.accountcenter.network.model.response.account.statements;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;

import java.util.List;

public class OAuthResponse {
    @Expose
    public ClientReturnHeader clientReturnHeader;
    /** @return the clientReturnHeader */
    public ClientReturnHeader getClientReturnHeader() { return clientReturnHeader; }
    /** @param clientReturnHeader to set */
    public void setClientReturnHeader(ClientReturnHeader clientReturnHeader) {
        this.clientReturnHeader = clientReturnHeader;
    }

    /**
     * Gson fills this list in JSON array order, or leaves it null when the key is missing;
     * Statement.compareTo orders entries by statementDate string, newest first.
     */
    @Expose
    public List<Statement> statements;
    /**
     * @return the statements
     */
    public List<Statement> getStatements() {
        return statements;
    }
    /**
     * @param statements to set
     */
    public void setStatements(List<Statement> statements) {
        this.statements = statements;
    }
}
