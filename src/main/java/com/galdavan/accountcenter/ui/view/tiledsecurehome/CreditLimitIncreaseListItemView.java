/*
 * Builds a tappable secure-home row from an inflated layout. Its one text comes from the inherited
 * configuration lookup, and a tap becomes an analytics action followed by a route command. Nothing
 * here decides whether the row is shown; the view only reacts to taps, and the tap state animates
 * on the container returned by getBackgroundView.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.ui.view.TappableAnimationView;

/**
 * The secure home's credit-limit-increase row (shown while the account may ask for one); a tap
 * opens the request (CREDIT_LIMIT_INCREASE route).
 */
public class CreditLimitIncreaseListItemView extends TappableAnimationView {

    /**
     * Set by field injection and read only inside the click handler, so it must be set before the
     * first tap.
     */
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public Bus bus;

    public TextView label;

    public CreditLimitIncreaseListItemView(Context context) {
        super(context);
        // Skipped in the layout editor's preview, so the preview never inflates or reaches the
        // configuration lookup; all three constructors share this guard.
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public CreditLimitIncreaseListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public CreditLimitIncreaseListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    private void initializeView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ads_credit_limit_increase_list_item, this);
        label = findViewById(R.id.adsnac_cli_instruction_text);
        // configMapper and mAnalytics are inherited. The title is read once here, so a later
        // configuration change does not update it.
        label.setText(configMapper.get("creditLimitIncreaseTitle").toString());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the route runs, so it is logged even if routing
                // throws.
                mAnalytics.trackAction("nac.buttonClick", "NAC:Secure:Home:RequestCreditLimitBanner");
                new DefaultTileRouteCommand(WorkflowRegistry.CREDIT_LIMIT_INCREASE).execute(plugin, bus, configMapper);
            }
        });
    }

    @Override
    public View getBackgroundView() {
        // Returns an inner container rather than the row itself, so the tap animation covers only
        // that container.
        return findViewById(R.id.adsnac_available_credit_limit_increase_item_container);
    }

    @Override
    public boolean shouldAnimateTapState() {
        return true;
    }
}
