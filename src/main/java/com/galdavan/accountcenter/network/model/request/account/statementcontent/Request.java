/*
 * Assembles the statement-content request body from client name, account number, tid and run date.
 * It stores them in a new AccountIdentifier and a new Statement under the JSON keys
 * accountIdentifier and statement.
 */
package com.galdavan.accountcenter.network.model.request.account.statementcontent;

import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.utility.DateUtility;

public class Request extends BaseRequest{


        @SerializedName("accountIdentifier")
        public AccountIdentifier accountIdentifier;

        @SerializedName("statement")
        public Statement statement;

        public Request(String clientName, String accountNo, String tid, String statementRunDate) {
            // Only client name and account id are set; the access token and the other identifier
            // fields stay null. The accountNo argument goes into accountId, not accountNo.
            accountIdentifier = new AccountIdentifier();
            accountIdentifier.setClientName(clientName);
            accountIdentifier.setAccountId(accountNo);

            statement = new Statement();
            statement.setTid(tid);
            // The run date passes through DateUtility.getYearMonthFormat, so the stored string is
            // that helper's result, not the caller's input.
            statement.setStatementRunDate(DateUtility.getYearMonthFormat(statementRunDate));
        }

        public AccountIdentifier getAccountIdentifier() {
            return accountIdentifier;
        }

        public Statement getStatement() {
            return statement;
        }

        public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
            this.accountIdentifier = accountIdentifier;
        }

        public void setStatement(Statement statement) {
            this.statement = statement;
        }

}
