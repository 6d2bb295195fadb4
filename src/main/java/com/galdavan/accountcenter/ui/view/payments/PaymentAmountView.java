/*
 * Lets the user pick a payment amount from three preset rows (current balance, minimum payment,
 * statement balance) filled from the plugin's account, or ask for an other amount. The base
 * constructor runs initializeView, which inflates the layout, fills the rows in setContent and
 * wires them in setClickListeners. A preset click records the row, amount and type, locks every
 * row and posts PaymentGoBackRequest, which this view also receives in onBackPressed to re-check
 * that row; setValues later unlocks the rows. The other-amount row only posts OtherAmountRequest,
 * and the chosen amount comes back through onOtherAmountChanged, which clears the preset choice.
 */
package com.galdavan.accountcenter.ui.view.payments;

import ads.com.squareup.otto.Subscribe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.OtherAmountChanged;
import com.galdavan.accountcenter.bus.OtherAmountRequest;
import com.galdavan.accountcenter.bus.PaymentGoBackRequest;
import com.galdavan.accountcenter.bus.PaymentGoBackToRequest;
import com.galdavan.accountcenter.model.PaymentTransaction;
import com.galdavan.accountcenter.model.PaymentViewStateType;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.login.login.LastStatementData;
import com.galdavan.accountcenter.network.model.response.login.login.UnbilledData;
import com.galdavan.accountcenter.ui.payments.PaymentFragment;
import com.galdavan.accountcenter.ui.view.ListRowSelectableView;
import com.galdavan.accountcenter.ui.view.interfaces.ListRowSelectableOnClickListener;
import com.galdavan.accountcenter.utility.Utility;

public class PaymentAmountView extends PaymentBaseView {

    public ListRowSelectableView rowCurrentBalance;
    public ListRowSelectableView rowMinimumPayment;
    public ListRowSelectableView rowStatementBalance;
    public ListRowSelectableView rowOtherAmount;
    /**
     * Amount of the current choice: set by a preset click, by an other-amount event, or from the
     * transaction in setValues.
     */
    public Double selectedAmount;
    public PaymentFragment.PaymentAmountType typeAmount;
    /**
     * Preset row currently chosen; null when nothing is chosen or an other amount replaced it, and
     * only while it is null does setValues try to match a row from the transaction amount.
     */
    public ListRowSelectableView selectedListView;
    /**
     * True while the choice is a typed other amount rather than a preset row. This initializer
     * runs after the super constructor has already called initializeView, so it sets false at that
     * point; fields without initializers, such as the rows, keep what initializeView assigned.
     */
    public Boolean IsOtherAmount = false;

    public PaymentAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One listener shared by the three preset rows; the other-amount row gets its own listener.
     */
    public ListRowSelectableOnClickListener<Double> onClickListener;

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        // Unregisters only if onDetachedFromWindow has not already done so.
        if (registeredOnBus)
            bus.unregister(this);
    }

    public Double getSelectedAmount() {
        return selectedAmount;
    }

    public PaymentFragment.PaymentAmountType getTypeAmount() {
        return typeAmount;
    }

    @Override
    public void initializeView() {
        Injector.inject(this);
        bus.register(this);
        registeredOnBus = true;

        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ads_view_payment_amount, this);

        scrollView = (NestedScrollView) findViewById(R.id.adsnac_payment_amount_scrollview);

        rowCurrentBalance = findViewById(R.id.adsnac_payment_amount_lr_currentbalance);
        rowMinimumPayment = findViewById(R.id.adsnac_payment_amount_lr_minimumpayment);
        rowStatementBalance = findViewById(R.id.adsnac_payment_amount_lr_statementbalance);
        rowOtherAmount = findViewById(R.id.adsnac_payment_amount_lr_other);

        // setContent and setClickListeners both use the four rows, so they must follow the lookups
        // above.
        setContent();

        setClickListeners();
    }

    @Subscribe
    public void onBackPressed(PaymentGoBackRequest event) {

        // Also handles the request this view posts itself after a preset click. Unless an other
        // amount is the choice, the recorded preset row is checked again and the other-amount row
        // unchecked, so only one row shows as chosen.
        if(IsOtherAmount == false) {

            if (selectedListView != null)
                selectedListView.setChecked(true);
            rowOtherAmount.setChecked(false);
        }

    }

    @Subscribe
    public void onOtherAmountChanged(OtherAmountChanged event) {

        IsOtherAmount = true;
        // The typed amount replaces any preset one, and typeAmount tells callers it came from the
        // other-amount row.
        selectedAmount = event.getOtherAmount();
        typeAmount = PaymentFragment.PaymentAmountType.OtherAmount;
        // The preset row chosen before is no longer the choice.
        if (selectedListView != null)
            selectedListView.setChecked(false);
        selectedListView = null;

        // Returns the flow to the overview step once the amount is set.
        bus.post(new PaymentGoBackToRequest(PaymentViewStateType.OVERVIEW));
    }

    public void setIsOtherAmount(Boolean isOtherAmount) {
        IsOtherAmount = isOtherAmount;
    }

    @Override
    public void setValues(PaymentTransaction payment) {

        super.setValues(payment);

        selectedAmount = payment.getPaymentAmount();

        // Matching works on formatted text because the rows hold their amounts as formatted
        // descriptions.
        String selectedRowDescription = Utility.formatAmount(selectedAmount);

        // Only tried when no row is chosen yet, so an existing choice is kept. Rows are compared
        // in the order current, minimum, statement and the first equal description wins: if
        // current and statement balance show the same text, the current balance row is taken.
        if( (selectedRowDescription != null && !selectedRowDescription.isEmpty()) && (selectedListView == null)) {

            if(selectedRowDescription.equals(rowCurrentBalance.getDesc())) {
                selectRow(rowCurrentBalance);
            }
            else if(selectedRowDescription.equals(rowMinimumPayment.getDesc())) {
                selectRow(rowMinimumPayment);
            }
            else if(selectedRowDescription.equals(rowStatementBalance.getDesc())) {
                selectRow(rowStatementBalance);
            }
            else if( IsOtherAmount ) {
                rowOtherAmount.setChecked(true);
            }
        }

        // Undoes the locking done by the preset click listener, so every row can be clicked again
        // once new values arrive.
        rowCurrentBalance.setAllowMultipleClicks(true);
        rowMinimumPayment.setAllowMultipleClicks(true);
        rowStatementBalance.setAllowMultipleClicks(true);
        rowOtherAmount.setAllowMultipleClicks(true);

        rowCurrentBalance.setClickable(true);
        rowMinimumPayment.setClickable(true);
        rowStatementBalance.setClickable(true);
        rowOtherAmount.setClickable(true);

    }

    private void setContent() {

        Account account = plugin.getAccount();

        if(account == null){

            account = null;
        }

        rowCurrentBalance.setLabel		(configMapper.get("paymentAmountSelectAmountCurrentBalanceFieldNameTitle").toString());
        rowMinimumPayment.setLabel		(configMapper.get("paymentAmountSelectAmountMinimumPaymentFieldNameTitle").toString());
        rowStatementBalance.setLabel	(configMapper.get("paymentAmountSelectAmountStatementBalanceFieldNameTitle").toString());

        // Descriptions and values are set only when the account data exists; otherwise the rows
        // keep what the layout gives them. Each row's value is what the click listener later
        // receives as its amount.
        if ( ( account != null ) && ( account.getAccountHistoryData() != null ) && ( account.getAccountHistoryData().getUnbilledData() != null ) ) {
            rowCurrentBalance.setDesc(Utility.formatAmount(account.getAccountHistoryData().getUnbilledData().getBalanceAllPlans()));
            rowCurrentBalance.setValue(account.getAccountHistoryData().getUnbilledData().getBalanceAllPlans());
        }

        LastStatementData lastStatementData = null;

        if ( ( account != null ) && ( account.getAccountHistoryData() != null ) ) {
            lastStatementData = account.getAccountHistoryData().getLastStatementData();
        }

        if(lastStatementData != null ) {
            rowStatementBalance.setDesc(Utility.formatAmount(lastStatementData.getBalanceAllPlans()));
            rowStatementBalance.setValue(lastStatementData.getBalanceAllPlans());
        }

        UnbilledData unbilledData = null;

        if ( ( account != null ) && ( account.getAccountHistoryData() != null ) ) {
            unbilledData = account.getAccountHistoryData().getUnbilledData();
        }

        if(unbilledData != null) {
            rowMinimumPayment.setDesc(Utility.formatAmount(unbilledData.getMinimumDueAmount()));
            rowMinimumPayment.setValue(unbilledData.getMinimumDueAmount());
        }

        // The other-amount row shows no label, uses its description as the prompt text and closes
        // the list.
        rowOtherAmount.setLabelVisibility(GONE);
        rowOtherAmount.setDesc(configMapper.get("paymentAmountSelectAmountChooseAmountFieldNameTitle").toString());
        rowOtherAmount.setLastRow(true);
        rowOtherAmount.setAllowMultipleClicks(true);

    }

    private void setClickListeners() {

        onClickListener = new ListRowSelectableOnClickListener<Double>(){

            @Override
            public void onClick(View v, Double data) {

                ListRowSelectableView listView = (ListRowSelectableView)v;
                // The clicked row stops taking repeated clicks and all four rows are made
                // non-clickable until setValues restores them, so no row is handled twice in
                // between.
                listView.setAllowMultipleClicks(false);

                rowCurrentBalance.setClickable(false);
                rowMinimumPayment.setClickable(false);
                rowStatementBalance.setClickable(false);
                rowOtherAmount.setClickable(false);

                setPaymentAmountType(v);

                selectedListView = listView;
                // data is the row's value set in setContent, so selectedAmount gets that row's
                // Double amount.
                selectedAmount = data;

                IsOtherAmount = false;

                // This view's own onBackPressed gets this event too and re-checks the chosen row.
                bus.post(new PaymentGoBackRequest());

                mAnalytics.trackAction( "nac.PaymentChoice", listView.getLabel() );
            }
        };

        rowCurrentBalance.setListRowSelectableOnClickListener(onClickListener);
        rowMinimumPayment.setListRowSelectableOnClickListener(onClickListener);
        rowStatementBalance.setListRowSelectableOnClickListener(onClickListener);

        rowOtherAmount.setListRowSelectableOnClickListener( new ListRowSelectableOnClickListener<Object>() {

            @Override
            public void onClick(View v, Object data) {
                // Only asks for another amount; the selection stays as it is until
                // OtherAmountChanged arrives.
                bus.post(new OtherAmountRequest());

                mAnalytics.trackAction( "nac.PaymentChoice", "Choose Other Amount" );
            }
        });
    }

    private void setPaymentAmountType(View v) {

        // Maps the clicked row's id to its amount type; an id matching no preset row leaves
        // typeAmount as it was.
        int id = v.getId();

        if (id == R.id.adsnac_payment_amount_lr_currentbalance) {
            typeAmount = PaymentFragment.PaymentAmountType.CurrentBalanceDue;
        }
        else if (id == R.id.adsnac_payment_amount_lr_minimumpayment) {
            typeAmount = PaymentFragment.PaymentAmountType.CurrentMinimumDue;
        }
        else if (id == R.id.adsnac_payment_amount_lr_statementbalance) {
            typeAmount = PaymentFragment.PaymentAmountType.CurrentStatementBalanceDue;
        }

    }

    private void selectRow( ListRowSelectableView listRowSelectableView ) {

        // Records and checks the row and clears the other-amount flag.
        selectedListView = listRowSelectableView;
        selectedListView.setChecked(true);
        IsOtherAmount = false;

    }

}
