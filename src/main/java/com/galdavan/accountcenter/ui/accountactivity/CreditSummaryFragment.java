/*
 * Shows the account's credit and balance figures as labelled rows. onCreateView inflates the
 * layout and binds the heading and row views to fields, then calls setConfiguration for the
 * background colour and setContent for the text; both depend on those bound fields, so the binding
 * must come first. setContent takes every label from configMapper and every figure from the
 * plugin's account, leaving a row's value unset when its source data is missing.
 */
package com.galdavan.accountcenter.ui.accountactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ListRowView;
import com.galdavan.accountcenter.utility.DateUtility;

import java.util.Date;

@AnalyticsPage("NAC:Secure:CreditSummary")
public class CreditSummaryFragment extends ADSNACFragment
{
    public TextView headingCreditSummary;
    public TextView headingAccountSummary;
    public ListRowView txtCurrentBalance;
    public ListRowView txtStatementBalance;
    public ListRowView txtPaymentReceived;
    public ListRowView txtMinimumPaymentAmount;
    public ListRowView txtCreditLimit;
    public ListRowView txtAvailableCredit;
    public LinearLayout rlContainer;

    /**
     * Records the back-button choice as a fragment argument before the fragment is handed back to
     * the caller.
     */
    public static CreditSummaryFragment newInstance(boolean hideBackButton)
    {
        CreditSummaryFragment fragment = new CreditSummaryFragment();

        fragment.addHideBackButtonArgument(hideBackButton);
        
        return fragment;
    }

    /**
     * Needs the view fields bound first, so it is only called from onCreateView after the
     * findViewById calls; labels are always set, but figures only when the account and its credit
     * limit amount are present.
     */
    private void setContent()
    {
        showActionBar();
        setActionBarTitle(configMapper.get("creditSummaryTitle").toString());
        setActionBarTransparent(false);
        setRightListener(null);
        headingAccountSummary.setText(configMapper.get("creditSummaryAccountSummaryLabelText").toString());
        headingCreditSummary.setText(configMapper.get("creditSummaryCreditSummaryLabelText").toString());
        txtCurrentBalance.setLabel(configMapper.get("creditSummaryCurrentBalanceFieldLabelText").toString());
        txtStatementBalance.setLabel(configMapper.get("creditSummaryStatementBalanceFieldLabelText").toString());
        txtPaymentReceived.setLabel(configMapper.get("creditSummaryLastPaymentFieldLabelText").toString());
        txtMinimumPaymentAmount.setLabel(configMapper.get("creditSummaryMinimumPaymentFieldLabelText").toString());
        txtCreditLimit.setLabel(configMapper.get("creditSummaryCreditLimitFieldLabelText").toString());
        txtAvailableCredit.setLabel(configMapper.get("creditSummaryAvailableCreditFieldLabelText").toString());


        if (plugin.getAccount() != null)
        {
            if (plugin.getAccount().getCreditLimit() != null)
            {
                // Every figure below, not only the credit limit, is filled only when the credit
                // limit amount exists; without it this method sets no value on any row.
                if (plugin.getAccount().getCreditLimit().getCreditLimit() != null){
                    txtCreditLimit.setValue(plugin.getAccount().getCreditLimit().getCreditLimit().toString());
                    if(plugin.getAccount().getCreditLimit().getAvailableCredit()!=null){
                        txtAvailableCredit.setValue(plugin.getAccount().getCreditLimit().getAvailableCredit().toString());
                    }else {
                        // A missing available-credit amount is shown as "0" rather than left
                        // blank.
                        txtAvailableCredit.setValue("0");
                    }

                    if (plugin.getAccount().getAccountHistoryData().getLastStatementData() != null)
                    {
                        if (plugin.getAccount().getAccountHistoryData().getLastStatementData().getMinimumDueAmount() != null)
                        {
                            txtMinimumPaymentAmount.setValue(plugin.getAccount().getAccountHistoryData().getLastStatementData().getMinimumDueAmount().toString());

                            // The due-date line appears only for a positive minimum due; a minimum
                            // due of 0 shows its value with no submessage.
                            if (plugin.getAccount().getAccountHistoryData().getLastStatementData().getMinimumDueAmount() > 0)
                            {
                                if (plugin.getAccount().getAccountHistoryData().getLastStatementData().getPaymentDueDate() == null)
                                {
                                    // Without a payment due date the submessage falls back to
                                    // today's date, giving "Due " followed by the current date as
                                    // MM/dd/yyyy.
                                    txtMinimumPaymentAmount.setSubmessageText("Due " + DateUtility.formatDate(new Date(), "MM/dd/yyyy"));
                                }
                                else
                                {
                                    txtMinimumPaymentAmount.setSubmessageText("Due " + DateUtility.formatDate(plugin.getAccount().getAccountHistoryData().getLastStatementData().getPaymentDueDate(), "MM/dd/yyyy"));
                                }
                            }
                        }

                        txtPaymentReceived.setValue(plugin.getAccount().getAccountHistoryData().getLastStatementData().getLastPaymentAmount().toString());
                        if (plugin.getAccount().getAccountHistoryData().getLastStatementData().getLastPaymentDate() == null)
                        {
                            // Same fallback to today's date when no last payment date is known.
                            txtPaymentReceived.setSubmessageText("As of " + DateUtility.formatDate(new Date(), "MM/dd/yyyy"));
                        }
                        else
                        {
                            txtPaymentReceived.setSubmessageText("As of " + DateUtility.formatDate(plugin.getAccount().getAccountHistoryData().getLastStatementData().getLastPaymentDate(), "MM/dd/yyyy"));
                        }


                        txtStatementBalance.setValue(plugin.getAccount().getAccountHistoryData().getLastStatementData().getBalanceAllPlans().toString());
                    }

                    // The current balance comes from unbilled data, which is checked separately
                    // from the last statement, so it can be shown even when there is no statement
                    // data.
                    if(plugin.getAccount().getAccountHistoryData().getUnbilledData()!=null){
                        txtCurrentBalance.setValue(plugin.getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans().toString());
                    }

                    if (plugin.getAccount().getAccountHistoryData().getLastStatementData() != null)
                    {
                        String text = configMapper.get("creditSummaryLastPaymentFieldDescription").toString();
                        String dateText = DateUtility.formatDate(plugin.getAccount().getAccountHistoryData().getLastStatementData().getLastStatementDate(), "MM/dd/yyyy");
                        txtStatementBalance.setSubmessageText(text + " " + dateText);
                    }

                    // The current-balance submessage is always dated today rather than taken from
                    // any account field.
                    String statementBalanceText = configMapper.get("creditSummaryStatementBalanceFieldDescription").toString();
                    String statementBalanceDateText = DateUtility.formatDate(new Date(), "MM/dd/yyyy");
                    txtCurrentBalance.setSubmessageText(statementBalanceText + " " + statementBalanceDateText);
                }
            }
        }

        // Runs whether or not account data was present, so the left action-bar button is wired for
        // dismissal in every case.
        getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.ads_fragment_credit_summary, container, false);

        headingAccountSummary = view.findViewById(R.id.adsnac_creditsummary_accountsummary_heading);
        headingCreditSummary = view.findViewById(R.id.adsnac_creditsummary_heading);
        txtCurrentBalance = view.findViewById(R.id.adsnac_lr_currentbalance);
        txtStatementBalance = view.findViewById(R.id.adsnac_lr_statementbalance);
        txtPaymentReceived = view.findViewById(R.id.adsnac_lr_lastpaymentreceived);
        txtMinimumPaymentAmount = view.findViewById(R.id.adsnac_lr_minimumpayment);
        txtCreditLimit = view.findViewById(R.id.adsnac_lr_creditlimit);
        txtAvailableCredit = view.findViewById(R.id.adsnac_lr_availiblecredit);
        rlContainer = view.findViewById(R.id.adsnac_creditsummary_rl_container);

        // rlContainer must already be bound here because setConfiguration reads it, and setContent
        // then fills the other bound fields.
        setConfiguration();
        setContent();
        return view;
    }
    @Override
    public void setConfiguration() {
        // The base configuration runs first, then the container background is set to the
        // bodyBackground colour.
        super.setConfiguration();
        rlContainer.setBackgroundColor(configMapper.get("bodyBackground").toColor());
    }
}
