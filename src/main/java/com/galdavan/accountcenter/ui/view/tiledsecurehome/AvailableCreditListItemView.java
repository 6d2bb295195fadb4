/*
 * Shows the account's available credit split into symbol, whole and fractional parts, and opens
 * the credit summary flow on tap. The row registers with the event bus while attached and redraws
 * from plugin's current account on attach and on each UpdateCreditLimitViewRequest; the highlight
 * on touch comes from TappableAnimationView.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.UpdateCreditLimitViewRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.ui.view.TappableAnimationView;
import com.galdavan.accountcenter.utility.Utility;

import java.text.NumberFormat;

/**
 * The secure home's available-credit row: the account's available credit (dollars and cents apart);
 * a tap opens the credit summary. The figure is set when an UpdateCreditLimitViewRequest arrives.
 */
public class AvailableCreditListItemView extends TappableAnimationView {

    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public Bus bus;

    public TextView label;
    public TextView currencySymbol;
    public TextView dollars;
    public TextView cents;

    public AvailableCreditListItemView(Context context) {
        super(context);
        // The superclass constructor has already injected configMapper, which initializeView
        // needs; in edit mode the child views are never looked up.
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public AvailableCreditListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public AvailableCreditListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    private void initializeView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ads_available_credit_list_item, this);
        label = findViewById(R.id.adsnac_available_credit_label);
        currencySymbol = findViewById(R.id.adsnac_available_credit_currency_symbol);
        dollars = findViewById(R.id.adsnac_available_credit_dollars);
        cents = findViewById(R.id.adsnac_available_credit_cents);
        label.setText(configMapper.get("creditSummaryAvailableCreditFieldLabelText").toString());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.trackAction("nac.buttonClick", "NAC:Secure:Home:AvailableCredit");
                // Tracks the tap first, then runs a DefaultTileRouteCommand for
                // WorkflowRegistry.CREDIT_SUMMARY.
                new DefaultTileRouteCommand(WorkflowRegistry.CREDIT_SUMMARY).execute(plugin, bus, configMapper);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Registering here and unregistering on detach keep the bus holding this view only
            // while it is on screen; the refresh covers changes missed while detached.
            bus.register(this);
            showAvailableCredit();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (!isInEditMode()) {
            bus.unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onUpdateCreditLimitViewRequest(UpdateCreditLimitViewRequest request) {
        showAvailableCredit();
    }

    /**
     * "$1,234" and "56"; empty when the account has no available credit.
     */
    public void showAvailableCredit() {
        // Any missing link in account, credit limit or available credit clears all three parts
        // rather than leaving a stale figure.
        if (plugin.getAccount() == null || plugin.getAccount().getCreditLimit() == null
                || plugin.getAccount().getCreditLimit().getAvailableCredit() == null) {
            currencySymbol.setText("");
            dollars.setText("");
            cents.setText("");
            return;
        }
        NumberFormat currency = Utility.getCurrencyInstance();
        String formatted = currency.format(plugin.getAccount().getCreditLimit().getAvailableCredit());
        String symbol = currency.getCurrency().getSymbol(java.util.Locale.US);
        boolean negative = formatted.startsWith("-");
        // Example, if the formatter gives "-$1,234.56": negative is true, amount becomes
        // "1,234.56" and the symbol view shows "-$"; the last '.' at index 5 splits dollars
        // "1,234" from cents "56". Grouping commas stay with the dollars.
        String amount = formatted.replace("-", "").replace(symbol, "");
        int point = amount.lastIndexOf('.');
        currencySymbol.setText((negative ? "-" : "") + symbol);
        dollars.setText(point < 0 ? amount : amount.substring(0, point));
        // Without a decimal point the whole amount goes to dollars and cents shows "00".
        cents.setText(point < 0 ? "00" : amount.substring(point + 1));
    }

    @Override
    public View getBackgroundView() {
        // The container from the inflated layout gets the tap highlight, which is always enabled
        // below.
        return findViewById(R.id.adsnac_available_credit_list_item_container);
    }

    @Override
    public boolean shouldAnimateTapState() {
        return true;
    }
}
