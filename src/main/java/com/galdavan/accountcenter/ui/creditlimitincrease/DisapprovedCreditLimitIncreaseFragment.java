package com.galdavan.accountcenter.ui.creditlimitincrease;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.settings.SettingsFragment;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;

/**
 * Account Center disapproved credit limit increase fragment
 */
public class DisapprovedCreditLimitIncreaseFragment extends ADSNACFragment {

    /**
     * Flag for differentiating if user entry for Credit Limit Increase is made from Setting Screen of from Secure Dasboard Screen.
     */
    public boolean isFromSettingsScreen;
    /**
     * Sticky bottom bar button reference. On click it takes user either on SecureDashboard screen on from Setting screen.
     */
    public ADSButtonStickyView mButtonDisapproved;

    /**
     * Shown for every status other than approved, so pending requests also land here. The argument
     * key must match the one read in onCreate.
     */
    public static DisapprovedCreditLimitIncreaseFragment newInstance(boolean isFromSettingsScreen) {
        DisapprovedCreditLimitIncreaseFragment fragment = new DisapprovedCreditLimitIncreaseFragment();
        Bundle args = new Bundle();
        args.putBoolean("IsFromSetting", isFromSettingsScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFromSettingsScreen = getArguments().getBoolean("IsFromSetting");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout is kept in the inherited view field.
        view = inflater.inflate(R.layout.ads_fragment_disapproved_credit_limit_increase, container, false);
        mButtonDisapproved = (ADSButtonStickyView) view.findViewById(R.id.adsnac_cli_disapproved_done_bottom);
        mButtonDisapproved.setSecondary(true);
        mButtonDisapproved.setOnClickListener(cliDissaproval);
        setupActionBar();
        // The screen state and the under-review action are both tracked each time the view is
        // created.
        mAnalytics.trackState("NAC:Secure:RequestCreditLimit:SubmittedForReview");
        mAnalytics.trackAction("nac.creditLimitIncreaseUnderReview",
            "NAC:CreditLimitIncrease:SubmittedForReview");
        return view;
    }

    /**
     * Click listener for Sticky bottom button's click
     */
    public View.OnClickListener cliDissaproval = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mAnalytics.trackAction("nac.buttonClick",
                "NAC:Secure:RequestCreditLimitIncrease:SubmittedForReview:OK");
            // Returns to the screen that opened the flow, named by that fragment's simple class
            // name.
            goBack((isFromSettingsScreen ? SettingsFragment.class : TiledSecureHomeFragment.class).getSimpleName());
        }
    };

    /**
     * Setup the action bar title for Screen
     */
    private void setupActionBar() {
        hideActionBarRightButton();
        showActionBar();
        if (getSharedActionBar() != null) {
            // Hiding the back button leaves the action bar with no back navigation.
            // getSharedActionBar can return null, hence the check.
            getSharedActionBar().hideBackButton();
        }
        setActionBarTitle(configMapper.get("creditLimitIncreaseTitle").toString());
    }
}
