/*
 * Holds the tid and run date that the statement-content request sends under its statement key. The
 * @SerializedName values equal the field names, so renaming a field keeps its JSON key.
 */
package com.galdavan.accountcenter.network.model.request.account.statementcontent;

import ads.com.google.gson.annotations.SerializedName;

public class Statement {

    @SerializedName("tid")
    public String tid;

    @SerializedName("statementRunDate")
    public String statementRunDate;

    public String getStatementRunDate() {
        return statementRunDate;
    }

    public String getTid() {
        return tid;
    }

    public void setStatementRunDate(String statementRunDate) {
        this.statementRunDate = statementRunDate;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
