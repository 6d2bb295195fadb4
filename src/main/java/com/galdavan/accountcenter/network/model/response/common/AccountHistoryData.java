/*
 * Groups an account's last-statement data, unbilled data and a pair of payment dates, and Account
 * holds it as accountHistoryData. The two dates are java.util.Date, so the Gson instance's date
 * handling decides how their text is parsed. Getters hand out the stored mutable Date objects
 * themselves, and only the two nested objects have fluent with methods.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.response.login.login.LastStatementData;
import com.galdavan.accountcenter.network.model.response.login.login.UnbilledData;

import java.io.Serializable;
import java.util.Date;

public class AccountHistoryData implements Serializable {

    @Expose
    public LastStatementData lastStatementData;
    /**
     * Nothing checks that paymentMinimumDate is no later than paymentMaximumDate, and either one
     * may be null.
     */
    @Expose
    public Date paymentMaximumDate;
    @Expose
    public Date paymentMinimumDate;
    @Expose
    public UnbilledData unbilledData;

    public LastStatementData getLastStatementData() {
        return lastStatementData;
    }

    /**
     * Returns the stored Date instance, so a caller calling setTime on it changes this object as
     * well; copy the date before editing it.
     */
    public Date getPaymentMaximumDate() {
        return paymentMaximumDate;
    }

    public Date getPaymentMinimumDate() {
        return paymentMinimumDate;
    }

    public UnbilledData getUnbilledData() {
        return unbilledData;
    }

    public void setLastStatementData(LastStatementData lastStatementData) {
        this.lastStatementData = lastStatementData;
    }

    public void setPaymentMaximumDate(Date paymentMaximumDate) {
        this.paymentMaximumDate = paymentMaximumDate;
    }

    public void setPaymentMinimumDate(Date paymentMinimumDate) {
        this.paymentMinimumDate = paymentMinimumDate;
    }

    public void setUnbilledData(UnbilledData unbilledData) {
        this.unbilledData = unbilledData;
    }

    public AccountHistoryData withLastStatementData(LastStatementData lastStatementData) {
        this.lastStatementData = lastStatementData;
        return this;
    }

    /**
     * Sets unbilledData and returns this, so it can be chained after withLastStatementData on the
     * same instance.
     */
    public AccountHistoryData withUnbilledData(UnbilledData unbilledData) {
        this.unbilledData = unbilledData;
        return this;
    }

}
