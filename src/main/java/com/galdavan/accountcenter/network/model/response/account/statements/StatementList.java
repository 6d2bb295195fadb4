// The statements of a statements answer.
package com.galdavan.accountcenter.network.model.response.account.statements;

import ads.com.google.gson.annotations.Expose;

import java.util.List;

public class StatementList {

    /**
     * Gson leaves this null when the JSON has no statements field; getStatements returns the same
     * list, not a copy.
     */
    @Expose
    public List<Statement> statements;

    public List<Statement> getStatements() {
        return statements;
    }
}
