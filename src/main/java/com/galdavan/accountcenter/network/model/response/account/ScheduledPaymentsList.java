/*
 * Holds a list of scheduled payments plus display details: a row layout resource, a title and an
 * empty-list warning. Only scheduledPayments carries @Expose, so a Gson instance that excludes
 * unannotated fields fills just that list.
 */
package com.galdavan.accountcenter.network.model.response.account;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPayment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduledPaymentsList implements Serializable {
    public int rowLayout = R.layout.ads_item_payment_overview_scheduled;

    public String title = "";
    public String noItemsWarning = "";

    @Expose
    public List<ScheduledPayment> scheduledPayments = new ArrayList<>();

    public ScheduledPaymentsList() {

    }

    public int getRowLayout() {
        return rowLayout;
    }

    public void setRowLayout(int pRowLayout) {
        this.rowLayout = pRowLayout;
    }

    public List<ScheduledPayment> getScheduledPayments() {
        return scheduledPayments;
    }

    /**
     * Accepts null, which replaces the empty default list.
     */
    public void setScheduledPayments(List<ScheduledPayment> scheduledPayments) {
        this.scheduledPayments = scheduledPayments;
    }
}
