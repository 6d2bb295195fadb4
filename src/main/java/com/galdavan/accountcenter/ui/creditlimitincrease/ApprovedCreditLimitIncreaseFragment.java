package com.galdavan.accountcenter.ui.creditlimitincrease;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.settings.SettingsFragment;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;
import com.galdavan.accountcenter.utility.Utility;

import java.text.NumberFormat;

/**
 * Account Center Approved credit limit increase fragment
 */
public class ApprovedCreditLimitIncreaseFragment extends ADSNACFragment {
    /**
     * the approved credit limit amount
     */
    public int approvedAmount;
    /**
     * Flag for differentiating if user entry for Credit Limit Increase is made from Setting Screen of from Secure Dasboard Screen.
     */
    public boolean isFromSettingsScreen;
    /**
     * Displays approved credit limit amount
     */
    public TextView tvApprovedAmount;
    /**
     * Sticky bottom bar button reference. On click it takes user either on SecureDashboard screen on from Setting screen.
     */
    public ADSButtonStickyView bCliApprovalDone;


    /**
     * These argument keys must match the ones read back in onCreate and onResume.
     */
    public static ApprovedCreditLimitIncreaseFragment newInstance(int approvedAmount, boolean isFromSettingsScreen) {
        ApprovedCreditLimitIncreaseFragment fragment = new ApprovedCreditLimitIncreaseFragment();
        Bundle args = new Bundle();
        args.putInt("approvedCliAmount", approvedAmount);
        args.putBoolean("IsFromSetting", isFromSettingsScreen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the flag is restored here. The amount is read in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFromSettingsScreen = getArguments().getBoolean("IsFromSetting");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting up the action bar and tracking the screen state both run each time the view is
        // created.
        super.onCreateView(inflater, container, savedInstanceState);View view = inflater.inflate(R.layout.ads_fragment_approved_credit_limit_increase, container, false);
        tvApprovedAmount = (TextView) view.findViewById(R.id.adsnac_cli_approved_amount_tv);
        bCliApprovalDone = (ADSButtonStickyView) view.findViewById(R.id.adsnac_cli_approved_done_bottom);
        bCliApprovalDone.setSecondary(true);
        bCliApprovalDone.setOnClickListener(cliApprovalDone);
        setupActionBar();
        mAnalytics.trackState("NAC:Secure:RequestCreditLimitIncreased:SubmittedApproved");
        return view;
    }

    /**
     * Click listener for Sticky bottom button click
     */
    public View.OnClickListener cliApprovalDone = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mAnalytics.trackAction("nac.buttonClick",
                "NAC:Secure:RequestCreditLimitIncrease:SubmittedApproved:Done");
            // Returns to whichever screen opened the flow. The back target is named by that
            // fragment's simple class name.
            goBack((isFromSettingsScreen ? SettingsFragment.class : TiledSecureHomeFragment.class).getSimpleName());
        }
    };

    /**
     * Arguments are re-read on every resume, so the amount shown always follows them. A missing
     * amount key gives 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            approvedAmount = getArguments().getInt("approvedCliAmount");
            isFromSettingsScreen = getArguments().getBoolean("IsFromSetting");
        }
        setFormattedAmount();
        setUniqueIds();
    }

    /**
     * Sets the approved credit limit amount after required formatting is applied on it
     */
    private void setFormattedAmount() {
        // Minimum fraction digits of 0 keep an int amount free of a decimal part, so 5000 shows
        // with the currency symbol and no .00 suffix.
        NumberFormat currencyFormat = Utility.getCurrencyInstance();
        currencyFormat.setMinimumFractionDigits(0);
        String approvedCreditLimitText = currencyFormat.format(approvedAmount);
        tvApprovedAmount.setText(approvedCreditLimitText);
    }

    /**
     * Set identifiers for controls
     */
    private void setUniqueIds() {
        String stickyBottomButtonId = "ads_nac_approved_credit_limit_increase_anual_income_submit_button";
        // The id is looked up by resource name at runtime. getIdentifier returns 0 when no
        // resource has that name.
        bCliApprovalDone.setId(getResources().getIdentifier(stickyBottomButtonId, "id", getContext().getPackageName()));
    }

    /**
     * Setup the action bar title for Screen
     */
    private void setupActionBar() {
        hideActionBarRightButton();
        showActionBar();
        if (getSharedActionBar() != null) {
            // With the back button hidden, the action bar offers no back navigation on this
            // screen.
            getSharedActionBar().hideBackButton();
        }
        setActionBarTitle(configMapper.get("creditLimitIncreaseTitle").toString());
    }
}
