package com.galdavan.accountcenter.ui.creditlimitincrease;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.response.common.CreditLimit;
import com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncrease;
import com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncreaseResponse;
import com.galdavan.accountcenter.utility.StringUtility;

/**
 * Perform business logic required to get, set, use and decide rules of Credit Limit Increase
 */
public class CreditLimitIncreaseManager {
    /**
     * Square bus instance
     */
    public Bus bus;
    /**
     * Account Center Plugin.
     */
    public ADSNACPlugin plugin;
    /**
     * Analytics manager instance
     */
    public IAnalytics mAnalytics;
    /**
     * Credit limit increase decline state
     */
    public static String CLI_REQUEST_STATUS_DECLINED = "D";
    /**
     * Credit limit increase pending state
     */
    public static String CLI_REQUEST_STATUS_PENDING = "P";
    /**
     * Credit limit increase approved state
     */
    public static String CLI_REQUEST_STATUS_APPROVED = "A";
    /**
     * Configuration manager. Used to check whether the feature is enabled
     */
    public ConfigMapper configMapper;

    /**
     * Registers itself on the bus as soon as it is constructed.
     */
    @Inject
    public CreditLimitIncreaseManager(Bus bus, ADSNACPlugin plugin, IAnalytics analytics, ConfigMapper configMapper) {
        this.bus = bus;
        this.plugin = plugin;
        this.mAnalytics = analytics;
        this.configMapper = configMapper;
        bus.register(this);
    }

    /**
     * Handle Credit Limit increase success response
     *
     * @param creditLimitIncreaseResponse Response which come from Backend
     * @param isFromSetting               Flag whether the request was made from the settings screen
     * @return result whether response is successful or not
     */
    public boolean handleCliSuccessResponse(final CreditLimitIncreaseResponse creditLimitIncreaseResponse, final boolean isFromSetting) {
        // A null at any of the three response levels returns false, with no account update and no
        // navigation.
        if ((creditLimitIncreaseResponse == null || creditLimitIncreaseResponse.getResponse() == null) ||
            creditLimitIncreaseResponse.getResponse().getCreditLimitIncreaseResponse() == null) {
            return false;
        }
        CreditLimitIncrease creditLimit = creditLimitIncreaseResponse.getResponse().getCreditLimitIncreaseResponse();
        // The account is updated before navigating, so the next screen and later eligibility
        // checks see the result.
        updatePluginCreditLimit(creditLimit);
        // The status is compared case-insensitively with "A". Every other status, declined and
        // pending included, goes to the review screen.
        if (creditLimit.getCliRequestStatus().equalsIgnoreCase(CreditLimitIncreaseManager.CLI_REQUEST_STATUS_APPROVED)) {
            // intValue drops any fraction, so 5000.75 becomes 5000 for both the analytics value
            // and the fragment argument.
            int approvedAmout = creditLimit.getCreditLimit().intValue();
            mAnalytics.trackAction("nac.creditLimitIncreaseSubmission",
                "NAC:CreditLimitIncrease:SubmittedApproved");
            mAnalytics.trackAction("nac.creditLimitIncreaseApprovedAmount",
                String.valueOf(approvedAmout));
            mAnalytics.trackAction("nac.creditLimitIncreaseApproved");
            plugin.getFragmentController().changeFragments(ApprovedCreditLimitIncreaseFragment.newInstance(approvedAmout, isFromSetting),
                TransitionType.SLIDE_HORIZONTAL);
        } else {
            mAnalytics.trackAction("nac.creditLimitIncreaseSubmission",
                "NAC:CreditLimitIncrease:SubmittedForReview");
            plugin.getFragmentController().changeFragments(DisapprovedCreditLimitIncreaseFragment.newInstance(isFromSetting),
                TransitionType.SLIDE_HORIZONTAL);
        }
        return true;
    }


    /**
     * Update credit limit of Account Center Plugin instance based upon the response came from server
     *
     * @param creditLimitIncrease response from server
     */
    public void updatePluginCreditLimit(final CreditLimitIncrease creditLimitIncrease) {
        // With no account or no increase data, the account is left untouched and the requested
        // flag is not set.
        if (plugin.getAccount() == null || creditLimitIncrease == null) {
            return;
        }

        CreditLimit creditLimit = plugin.getAccount().getCreditLimit();
        // A newly created CreditLimit never takes the approval branch, because that branch checks
        // the account's own limit. It therefore ends with an old available credit of 0.
        if (creditLimit == null) {
            creditLimit = new CreditLimit();
        }
        //update limits only when an available credit exists and the request was approved
        if (plugin.getAccount().getCreditLimit() != null && plugin.getAccount().getCreditLimit().getAvailableCredit() != null && creditLimitIncrease.getCliRequestStatus().equalsIgnoreCase(CreditLimitIncreaseManager.CLI_REQUEST_STATUS_APPROVED)) {
            //store old available credit
            creditLimit.setOldAvailableCredit(plugin.getAccount().getCreditLimit().getAvailableCredit());
            //update updated credit limits
            creditLimit.setCreditLimit(creditLimitIncrease.getCreditLimit());
            creditLimit.setAvailableCredit(creditLimitIncrease.getAvailableCreditLimit());

            //update cash and max credit limits
            creditLimit.setCashLimit(creditLimitIncrease.getCashLimit());
            creditLimit.setCashOpenToBuy(creditLimitIncrease.getCashOpenToBuy());
            creditLimit.setMaxCreditLimit(creditLimitIncrease.getMaxCreditLimit());
        } else {
            // Reached when the account had no limit, had no available credit, or the status is not
            // approved.
            creditLimit.setOldAvailableCredit(0D);
        }
        //update credit limit requesetd flag after each and every request made regardless the result came from server i.e Approve or De-Approve
        creditLimit.setCliRequested(true);
        // Storing the object back attaches a newly created CreditLimit. The requested flag set
        // just above makes isEligible return false from here on.
        plugin.getAccount().setCreditLimit(creditLimit);

    }

    /**
     * Get Account class's CreditLimit class instances which consist of different types of limits required for Credit Limit Increase
     *
     * @return Hold various types of limits like Credit limit, available credit etc.
     */
    private CreditLimit getCreditLimit() {
        // Returns null when there is no account. The account's own limit may also be null.
        if (plugin.getAccount() != null) {
            return plugin.getAccount().getCreditLimit();
        }
        return null;
    }

    /**
     * Returns whether the feature is enabled in configuration
     *
     * @return true, if both Credit Limit Increase configuration flags are enabled otherwise false
     */
    public boolean isFeatureEnable() {
        // Both flags must be on. If either is off, the feature is disabled.
        return (configMapper.get("enableCreditLimitIncrease").toBoolean() && configMapper.get("nacCreditLimitIncreaseEnabled").toBoolean());
    }

    /**
     * Decide whether feature is eligible for use from server/backend
     *
     * @return true, if criterion full feed conditions otherwise false
     */
    public boolean isEligible() {

        // Eligible only when a credit limit is present, the feature is enabled, no request has
        // been made yet, and StringUtility reads the eligibility indicator as true.
        CreditLimit daShopLimit = getCreditLimit();
        if (daShopLimit != null) {
            if (isFeatureEnable() && !daShopLimit.getCliRequested() && StringUtility.getBooleanFromString(daShopLimit.getEligibilityIndicator())) {
                return true;
            }
        }
        return false;
    }
}
