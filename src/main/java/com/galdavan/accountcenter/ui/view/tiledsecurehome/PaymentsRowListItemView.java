/*
 * Shows a secure-home row with a fixed label and the payment due date read from the plugin's
 * account. The date is refreshed on every attach, and on each UpdateCreditLimitViewRequest that
 * arrives while the view is registered on the bus, between attach and detach. A tap records an
 * analytics action and runs a PAYMENTS route command. The bus must be injected before the view is
 * attached, since attaching registers with it.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.UpdateCreditLimitViewRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.network.model.response.login.login.LastStatementData;
import com.galdavan.accountcenter.ui.view.TappableAnimationView;
import com.galdavan.accountcenter.utility.StringUtility;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The secure home's payments row: the minimum payment's due date from the last statement; a tap
 * opens the payments (PAYMENTS route). Shown again when an UpdateCreditLimitViewRequest arrives.
 */
public class PaymentsRowListItemView extends TappableAnimationView {

    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public Bus bus;

    public PaymentsRowDateView dateView;

    public PaymentsRowListItemView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public PaymentsRowListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public PaymentsRowListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    private void initializeView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ads_payments_row_list_item, this);
        dateView = findViewById(R.id.adsnac_payments_row_date_view);
        // The label sits inside the date view; the date text is left for showDueDate to fill.
        dateView.getLabel().setText(configMapper.get("paymentAmountSelectAmountMinimumPaymentFieldNameTitle").toString());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.trackAction("nac.buttonClick", "NAC:Secure:Home:Payments");
                new DefaultTileRouteCommand(WorkflowRegistry.PAYMENTS).execute(plugin, bus, configMapper);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Registration is paired with the unregister in onDetachedFromWindow, so a detached
            // row receives no events. showDueDate runs right after, so the row is current without
            // waiting for an event.
            bus.register(this);
            showDueDate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (!isInEditMode()) {
            // Unregisters before super's detach work, the mirror of attach, where super runs
            // first.
            bus.unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onUpdateCreditLimitViewRequest(UpdateCreditLimitViewRequest request) {
        // The event's contents are ignored; it only triggers a fresh read from the account.
        showDueDate();
    }

    /**
     * The due date as MM/dd/yyyy; empty without one.
     */
    public void showDueDate() {
        // Each step of the account, history and last-statement chain may be null; any gap clears
        // the date instead of throwing.
        LastStatementData lastStatement = plugin.getAccount() == null || plugin.getAccount().getAccountHistoryData() == null
                ? null : plugin.getAccount().getAccountHistoryData().getLastStatementData();
        if (lastStatement == null || lastStatement.getPaymentDueDate() == null) {
            dateView.getPaymentDate().setText("");
            return;
        }
        // A new formatter is made on each call with Locale.US, so digits do not follow the device
        // language; the time zone is the device default.
        dateView.getPaymentDate().setText(new SimpleDateFormat(StringUtility.SHORT_DATE_FORMAT, Locale.US).format(lastStatement.getPaymentDueDate()));
    }

    @Override
    public View getBackgroundView() {
        // The whole row is the tap-animation background.
        return this;
    }

    @Override
    public boolean shouldAnimateTapState() {
        return true;
    }
}
