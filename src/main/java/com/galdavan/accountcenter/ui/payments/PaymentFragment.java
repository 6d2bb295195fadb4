// The payment screen: amount, bank account and date on an overview, then review and receipt. The overview lists the
// scheduled payments, each of which can be changed there or cancelled; the bill payment agreement stands in front of it
// until the user accepts it.
package com.galdavan.accountcenter.ui.payments;

import ads.com.squareup.otto.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.AddNewBankAccountRequest;
import com.galdavan.accountcenter.bus.BankAccountChanged;
import com.galdavan.accountcenter.bus.BillPaymentAgreementAccepted;
import com.galdavan.accountcenter.bus.OtherAmountChanged;
import com.galdavan.accountcenter.bus.OtherAmountRequest;
import com.galdavan.accountcenter.bus.PaymentGoBackRequest;
import com.galdavan.accountcenter.bus.PaymentGoBackToRequest;
import com.galdavan.accountcenter.bus.ScheduledPaymentEvent;
import com.galdavan.accountcenter.bus.ShowPaymentHelpRequest;
import com.galdavan.accountcenter.model.PaymentTransaction;
import com.galdavan.accountcenter.model.PaymentViewStateType;
import com.galdavan.accountcenter.network.model.request.payment.UpdatePayment.OAuthUpdatePaymentRequest;
import com.galdavan.accountcenter.network.model.request.payment.addbankaccount.OAuthAddBankAccountRequest;
import com.galdavan.accountcenter.network.model.request.payment.deletepayment.OAuthDeletePaymentRequest;
import com.galdavan.accountcenter.network.model.request.payment.payonline.OAuthPayOnlineRequest;
import com.galdavan.accountcenter.network.model.request.payment.scheduledpayments.ScheduledPaymentRequest;
import com.galdavan.accountcenter.network.model.request.payment.submitbpatermsandconditions.OAuthSubmitBPATermsAndConditionsRequest;
import com.galdavan.accountcenter.network.model.response.account.ScheduledPaymentsList;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.network.model.response.common.BankAccount;
import com.galdavan.accountcenter.network.model.response.error.AddBankAccountError;
import com.galdavan.accountcenter.network.model.response.error.PaymentError;
import com.galdavan.accountcenter.network.model.response.payment.payonline.PayOnlineResponse;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPayment;
import com.galdavan.accountcenter.network.model.response.payment.updatePayment.UpdatePaymentResponse;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;
import com.galdavan.accountcenter.ui.view.ADSPaymentsOverviewScheduledList;
import com.galdavan.accountcenter.ui.view.ListRowView;
import com.galdavan.accountcenter.ui.view.payments.PaymentAmountView;
import com.galdavan.accountcenter.ui.view.payments.PaymentBankAccountView;
import com.galdavan.accountcenter.utility.Utility;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class PaymentFragment extends ADSNACFragment implements PaymentsOverviewListsAdapter.ScheduledPaymentActions {

    /**
     * The amount choice that was picked. submit treats a missing type as OtherAmount, and only
     * OtherAmount also sends the amount as the other-amount text.
     */
    public enum PaymentAmountType {
        CurrentBalanceDue("current"),
        CurrentMinimumDue("min"),
        CurrentStatementBalanceDue("statement"),
        OtherAmount("other");

        /**
         * The payment option the server is sent.
         */
        public final String option;

        PaymentAmountType(String option) {
            this.option = option;
        }
    }

    /**
     * The date step sets Future when the picked midnight is after today's midnight and Today
     * otherwise; edit always sets Future.
     */
    public enum PaymentDateType {
        Today,
        Future
    }

    /**
     * Starts dated now. Until the amount is above zero and a bank account is set, the continue
     * button is disabled and its click does nothing.
     */
    public PaymentTransaction paymentTransaction = new PaymentTransaction(new Date(), 0, null, 0);
    /**
     * Last step passed to showState; onPaymentGoBackRequest reads it to tell whether the amount
     * view or the bank account view answered.
     */
    public PaymentViewStateType currentState;

    public View overview;
    public ListRowView amountRow;
    public ListRowView bankAccountRow;
    public ListRowView dateRow;
    public ADSButtonStickyView continueButton;
    public PaymentAmountView amountView;
    public PaymentBankAccountView bankAccountView;
    public View otherAmount;
    public EditText otherAmountField;
    public View addBankAccount;
    public EditText bankNickname;
    public EditText bankRouting;
    public EditText bankAccountNumber;
    public View date;
    public DatePicker datePicker;
    public View review;
    public TextView reviewText;
    public ADSButtonStickyView submitButton;
    public View receipt;
    public TextView receiptText;
    public ADSButtonStickyView doneButton;
    public ADSPaymentsOverviewScheduledList scheduledList;
    public View terms;
    public View help;
    /**
     * The scheduled payment being changed (null for a new payment).
     */
    public ScheduledPayment editedPayment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_payment, container, false);
        overview = view.findViewById(R.id.adsnac_payment_overview);
        amountRow = view.findViewById(R.id.adsnac_payment_overview_amount);
        bankAccountRow = view.findViewById(R.id.adsnac_payment_overview_bankaccount);
        dateRow = view.findViewById(R.id.adsnac_payment_overview_date);
        continueButton = view.findViewById(R.id.adsnac_payment_overview_continue);
        amountView = view.findViewById(R.id.adsnac_payment_amount_view);
        bankAccountView = view.findViewById(R.id.adsnac_payment_bankaccount_view);
        otherAmount = view.findViewById(R.id.adsnac_payment_otheramount);
        otherAmountField = view.findViewById(R.id.adsnac_payment_otheramount_input);
        addBankAccount = view.findViewById(R.id.adsnac_payment_addbankaccount);
        bankNickname = view.findViewById(R.id.adsnac_payment_addbankaccount_nickname);
        bankRouting = view.findViewById(R.id.adsnac_payment_addbankaccount_routing);
        bankAccountNumber = view.findViewById(R.id.adsnac_payment_addbankaccount_account);
        date = view.findViewById(R.id.adsnac_payment_date);
        datePicker = view.findViewById(R.id.adsnac_payment_date_picker);
        review = view.findViewById(R.id.adsnac_payment_review);
        reviewText = view.findViewById(R.id.adsnac_payment_review_text);
        submitButton = view.findViewById(R.id.adsnac_payment_review_submit);
        receipt = view.findViewById(R.id.adsnac_payment_receipt);
        receiptText = view.findViewById(R.id.adsnac_payment_receipt_text);
        doneButton = view.findViewById(R.id.adsnac_payment_receipt_done);
        scheduledList = view.findViewById(R.id.adsnac_payments_overview_recyclerview_scheduled);
        terms = view.findViewById(R.id.adsnac_payment_terms);
        help = view.findViewById(R.id.adsnac_payment_help_view);

        amountRow.setLabel(getString(R.string.nac_jobs_payment_amount));
        bankAccountRow.setLabel(getString(R.string.nac_jobs_payment_bank_account));
        dateRow.setLabel(getString(R.string.nac_jobs_payment_date));
        Account account = plugin.getAccount();
        // Preselects a bank account through findLatestValidBankAccount when the account has a
        // list. Without one the bank row shows blank and continue stays disabled until a bank
        // account is picked or added.
        if (account != null && account.getBankAccounts() != null) {
            paymentTransaction.setBankAccount(BankAccount.findLatestValidBankAccount(account.getBankAccounts()));
        }
        // Past days cannot be picked. The minimum is today's midnight, so any time today is still
        // allowed.
        datePicker.setMinDate(startOfToday().getTime());

        amountRow.setOnClickListener(v -> showState(PaymentViewStateType.AMOUNT));
        bankAccountRow.setOnClickListener(v -> showState(PaymentViewStateType.BANK_ACCOUNT));
        dateRow.setOnClickListener(v -> showState(PaymentViewStateType.DATE));
        // Checks the same condition that showState uses to enable the button, so a click on a
        // disabled-looking state never reaches review.
        continueButton.setOnClickListener(v -> {
            if (paymentTransaction.getPaymentAmount() > 0 && paymentTransaction.getBankAccount() != null) {
                showState(PaymentViewStateType.REVIEW);
            }
        });
        view.findViewById(R.id.adsnac_payment_otheramount_continue).setOnClickListener(v -> onOtherAmountEntered());
        view.findViewById(R.id.adsnac_payment_date_done).setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // Builds midnight of the picked day so it compares directly with startOfToday: picking
            // today gives an equal time, after() is false and the type is Today, while any later
            // day gives Future.
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
            // The six-field set keeps the current milliseconds. Clearing them keeps a pick of
            // today equal to startOfToday rather than a few milliseconds after it, which would
            // wrongly give Future.
            picked.set(Calendar.MILLISECOND, 0);
            paymentTransaction.setPaymentDate(picked.getTime());
            paymentTransaction.setPaymentDateType(picked.getTime().after(startOfToday()) ? PaymentDateType.Future : PaymentDateType.Today);
            showState(PaymentViewStateType.OVERVIEW);
        });
        submitButton.setOnClickListener(v -> submit());
        view.findViewById(R.id.adsnac_payment_addbankaccount_save).setOnClickListener(v -> addBankAccount());
        // The receipt's done button goes back to the entry named by the secure home fragment's
        // simple class name.
        doneButton.setOnClickListener(v -> goBack(TiledSecureHomeFragment.class.getSimpleName()));
        // Posts the agreement acceptance behind the securing screen, using the account read when
        // the view was created. onBillPaymentAgreementAccepted then hides that screen and redraws
        // the overview.
        view.findViewById(R.id.adsnac_payment_terms_accept).setOnClickListener(v -> fragmentController.showSecuringScreen(() -> bus.post(
                new OAuthSubmitBPATermsAndConditionsRequest().initialize(account.getAccountHandle().getClientName(), account.getAccountHandle().getAccountId()))));
        final TextView whereRouting = view.findViewById(R.id.adsnac_payment_add_bank_account_tv_whererouting);
        // The link's own text is sent as the help title, which onShowPaymentHelpRequest puts in
        // the action bar.
        whereRouting.setOnClickListener(v -> bus.post(new ShowPaymentHelpRequest(whereRouting.getText().toString())));
        // Leaving help puts back the payment title that the help title replaced and returns to the
        // add-bank-account step, where the help link sits.
        view.findViewById(R.id.adsnac_payment_help_button_continue).setOnClickListener(v -> {
            setActionBarTitle(getString(R.string.nac_jobs_payment_title));
            showState(PaymentViewStateType.ADDBANKACCOUNT);
        });
        // Initial step. showState itself chooses between the overview and the agreement, based on
        // the account's business rules.
        showState(PaymentViewStateType.OVERVIEW);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar();
        hideActionBarRightButton();
        setActionBarTitle(getString(R.string.nac_jobs_payment_title));
        Account account = plugin.getAccount();
        // Asks for the scheduled payments on every resume; the answer arrives through
        // onScheduledPaymentsList, which rebuilds the list's adapter.
        bus.post(new ScheduledPaymentEvent(new ScheduledPaymentRequest().initialize(account.getAccountHandle().getClientName(),
                account.getAccountHandle().getAccountId())));
    }

    /**
     * Midnight at the start of the current day in the default time zone. It serves both as the
     * picker's minimum and as the line between Today and Future.
     */
    private static Date startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }

    /**
     * Shows one step; the overview and the review show the payment as chosen so far.
     */
    public void showState(PaymentViewStateType state) {
        currentState = state;
        // Read from the account on every call, so the agreement replaces the overview until the
        // business rules report the terms agreed. Missing rules or a null flag both count as not
        // agreed.
        boolean agreed = plugin.getAccount().getBusinessRules() != null && Boolean.TRUE.equals(plugin.getAccount().getBusinessRules().getBpaTermsAgreed());
        overview.setVisibility(state == PaymentViewStateType.OVERVIEW && agreed ? View.VISIBLE : View.GONE);
        terms.setVisibility(state == PaymentViewStateType.OVERVIEW && !agreed ? View.VISIBLE : View.GONE);
        help.setVisibility(state == PaymentViewStateType.PAYMENTHELP ? View.VISIBLE : View.GONE);
        otherAmount.setVisibility(state == PaymentViewStateType.OTHERAMOUNT ? View.VISIBLE : View.GONE);
        addBankAccount.setVisibility(state == PaymentViewStateType.ADDBANKACCOUNT ? View.VISIBLE : View.GONE);
        date.setVisibility(state == PaymentViewStateType.DATE ? View.VISIBLE : View.GONE);
        review.setVisibility(state == PaymentViewStateType.REVIEW ? View.VISIBLE : View.GONE);
        receipt.setVisibility(state == PaymentViewStateType.RECEIPT ? View.VISIBLE : View.GONE);
        // The amount and bank views are given the current choice each time they open, so they
        // start from what the transaction holds.
        if (state == PaymentViewStateType.AMOUNT) {
            amountView.setValues(paymentTransaction);
            amountView.show();
        } else {
            amountView.hide();
        }
        if (state == PaymentViewStateType.BANK_ACCOUNT) {
            bankAccountView.setSelectedBankAccount(paymentTransaction.getBankAccount());
            bankAccountView.show();
        } else {
            bankAccountView.hide();
        }
        // An amount of zero or less shows as blank rather than formatted: 0 gives an empty row,
        // while 25.5 goes through Utility.formatAmount.
        String amount = paymentTransaction.getPaymentAmount() > 0 ? Utility.formatAmount(paymentTransaction.getPaymentAmount()) : "";
        // The bank text is the nickname (through formatEmptyNickname with the content
        // configuration), then " ...", then the formatted account ending; with no bank account the
        // row is blank.
        String bank = paymentTransaction.getBankAccount() != null
                ? Utility.formatEmptyNickname(plugin.getContentConfigurationMap(), paymentTransaction.getBankAccount().getNickname())
                + " ..." + Utility.formatAccountEnding(paymentTransaction.getBankAccount().getAccountEndingIn()) : "";
        String day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(paymentTransaction.getPaymentDate());
        amountRow.setValue(amount);
        bankAccountRow.setValue(bank);
        dateRow.setValue(day);
        continueButton.setEnabled(paymentTransaction.getPaymentAmount() > 0 && paymentTransaction.getBankAccount() != null);
        // The same three strings fill the review text; while a scheduled payment is being edited,
        // the edit wording is used instead of the new-payment wording.
        reviewText.setText(getString(editedPayment != null ? R.string.payments_edit_review : R.string.nac_jobs_payment_review, amount, bank, day));
    }

    /**
     * A preset amount or a bank account was picked on its step.
     */
    @Subscribe
    public void onPaymentGoBackRequest(PaymentGoBackRequest request) {
        // One handler serves both picker views, chosen by the current step. If the step is neither
        // of them, or nothing is selected, the event is ignored and that step stays open.
        if (currentState == PaymentViewStateType.AMOUNT && amountView.getSelectedAmount() != null) {
            paymentTransaction.setPaymentAmount(amountView.getSelectedAmount());
            paymentTransaction.setPaymentAmountType(amountView.getTypeAmount());
        } else if (currentState == PaymentViewStateType.BANK_ACCOUNT && bankAccountView.getSelectedBankAccount() != null) {
            paymentTransaction.setBankAccount(bankAccountView.getSelectedBankAccount());
        } else {
            return;
        }
        showState(PaymentViewStateType.OVERVIEW);
    }

    @Subscribe
    public void onOtherAmountRequest(OtherAmountRequest request) {
        showState(PaymentViewStateType.OTHERAMOUNT);
    }

    /**
     * An amount of one's own; the server refuses one that is not more than zero or more than the balance.
     */
    public void onOtherAmountEntered() {
        double amount;
        try {
            // Dollar signs and commas are removed before parsing, so "$1,234.50" becomes 1234.5.
            // Input that still cannot be parsed becomes 0, which leaves continue disabled.
            amount = Double.parseDouble(otherAmountField.getText().toString().replaceAll("[$,]", "").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Rounds to whole cents, for example 10.006 gives 1000.6 cents, which rounds to 1001,
        // giving 10.01.
        amount = Math.round(amount * 100) / 100.0;
        paymentTransaction.setPaymentAmount(amount);
        paymentTransaction.setPaymentAmountType(PaymentAmountType.OtherAmount);
        // This method only updates the transaction; moving to another step is left to whoever
        // handles OtherAmountChanged.
        bus.post(new OtherAmountChanged(amount));
    }

    /**
     * The amount step took the amount of one's own and asks for the overview.
     */
    @Subscribe
    public void onPaymentGoBackToRequest(PaymentGoBackToRequest request) {
        // Shows whichever step the request names, not only the overview.
        showState(request.getViewStateType());
    }

    @Subscribe
    public void onAddNewBankAccountRequest(AddNewBankAccountRequest request) {
        showState(PaymentViewStateType.ADDBANKACCOUNT);
    }

    /**
     * The server checks the routing (9 digits) and account numbers.
     */
    public void addBankAccount() {
        final Account account = plugin.getAccount();
        // The three fields are trimmed and read inside the callback given to showSecuringScreen.
        // The answer comes back as BankAccountChanged or AddBankAccountError, and both hide the
        // securing screen.
        fragmentController.showSecuringScreen(() -> bus.post(new OAuthAddBankAccountRequest().initialize(account.getAccountHandle().getClientName(),
                account.getAccountHandle().getAccountId(), bankNickname.getText().toString().trim(), bankRouting.getText().toString().trim(),
                bankAccountNumber.getText().toString().trim())));
    }

    /**
     * The bank account step took the account just added.
     */
    @Subscribe
    public void onBankAccountChanged(BankAccountChanged event) {
        // A null bank account only hides the securing screen and keeps the add-bank-account step
        // open for another try.
        fragmentController.hideSecuringScreen();
        if (event.getBankAccount() != null) {
            paymentTransaction.setBankAccount(event.getBankAccount());
            showState(PaymentViewStateType.OVERVIEW);
        }
    }

    @Subscribe
    public void onAddBankAccountError(AddBankAccountError error) {
        fragmentController.hideSecuringScreen();
    }

    public void submit() {
        final Account account = plugin.getAccount();
        // A transaction that never got an amount type is sent as OtherAmount.
        final PaymentAmountType type = paymentTransaction.getPaymentAmountType() != null ? paymentTransaction.getPaymentAmountType() : PaymentAmountType.OtherAmount;
        // Always two decimals in US format, whatever the device locale: 12.5 is sent as "12.50"
        // and never as "12,50".
        final String amount = String.format(java.util.Locale.US, "%.2f", paymentTransaction.getPaymentAmount());
        // Only an amount of one's own is also sent as the other-amount text; the preset types send
        // null there.
        final String otherAmountText = type == PaymentAmountType.OtherAmount ? amount : null;
        // While editing, the change is sent as an update of the scheduled payment's id. The return
        // keeps the same submit from also creating a new payment.
        if (editedPayment != null) {
            fragmentController.showSecuringScreen(() -> bus.post(new OAuthUpdatePaymentRequest().initialize(account.getAccountHandle().getClientName(),
                    account.getAccountHandle().getAccountId(), paymentTransaction.getPaymentDate(), type.option, amount, otherAmountText,
                    paymentTransaction.getBankAccount(), editedPayment.getScheduledPaymentId())));
            return;
        }
        fragmentController.showSecuringScreen(() -> bus.post(new OAuthPayOnlineRequest().initialize(account.getAccountHandle().getClientName(),
                account.getAccountHandle().getAccountId(), paymentTransaction.getPaymentDate(), type.option, amount,
                otherAmountText, paymentTransaction.getBankAccount())));
    }

    @Subscribe
    public void onPayOnlineResponse(PayOnlineResponse response) {
        fragmentController.hideSecuringScreen();
        // The receipt's type text falls back to empty when the response or its pay-online part is
        // missing.
        String type = response.getResponse() != null && response.getResponse().getPayOnline() != null
                ? response.getResponse().getPayOnline().getType() : null;
        receiptText.setText(getString(R.string.nac_jobs_payment_receipt, Utility.formatAmount(paymentTransaction.getPaymentAmount()),
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(paymentTransaction.getPaymentDate()), type != null ? type : ""));
        showState(PaymentViewStateType.RECEIPT);
    }

    @Subscribe
    public void onPaymentError(PaymentError error) {
        // Only hides the securing screen, so the user stays on the review step.
        fragmentController.hideSecuringScreen();
    }

    @Subscribe
    public void onScheduledPaymentsList(ScheduledPaymentsList list) {
        fragmentController.hideSecuringScreen();
        // A fresh adapter is built for each list; this fragment receives the edit and delete
        // clicks from its rows.
        scheduledList.setAdapterToRecycler(new PaymentsOverviewListsAdapter(list, this));
    }

    /**
     * The payment's amount, date and bank account fill the overview; its review changes it.
     */
    @Override
    public void edit(ScheduledPayment payment) {
        editedPayment = payment;
        // A missing amount becomes 0, which keeps continue disabled until a new amount is chosen.
        paymentTransaction.setPaymentAmount(payment.getAmount() != null ? payment.getAmount() : 0);
        paymentTransaction.setPaymentAmountType(PaymentAmountType.OtherAmount);
        paymentTransaction.setPaymentDate(payment.getTranDate());
        paymentTransaction.setPaymentDateType(PaymentDateType.Future);
        // Matches the payment's bank account id against the account's bank accounts. With no
        // match, the bank account chosen before stays; with several matches, the last one wins.
        for (BankAccount bankAccount : plugin.getAccount().getBankAccounts()) {
            if (bankAccount.getBankAccountId().equals(payment.getBankAccountId())) {
                paymentTransaction.setBankAccount(bankAccount);
            }
        }
        showState(PaymentViewStateType.OVERVIEW);
    }

    @Override
    public void delete(ScheduledPayment payment) {
        final Account account = plugin.getAccount();
        // The checking account number is sent as text, or as null when the payment has none, along
        // with the date, id and routing number.
        fragmentController.showSecuringScreen(() -> bus.post(new OAuthDeletePaymentRequest().initialize(account.getAccountHandle().getClientName(),
                account.getAccountHandle().getAccountId(), payment.getTranDate(), payment.getScheduledPaymentId(),
                payment.getCheckingAccNo() != null ? payment.getCheckingAccNo().toString() : null, payment.getRoutingNo())));
    }

    @Subscribe
    public void onUpdatePaymentResponse(UpdatePaymentResponse response) {
        fragmentController.hideSecuringScreen();
        receiptText.setText(getString(R.string.payments_edit_receipt, Utility.formatAmount(paymentTransaction.getPaymentAmount()),
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(paymentTransaction.getPaymentDate())));
        // Cleared before the receipt is shown, so the next review uses the new-payment wording and
        // the next submit creates a payment instead of updating one.
        editedPayment = null;
        showState(PaymentViewStateType.RECEIPT);
    }

    @Subscribe
    public void onBillPaymentAgreementAccepted(BillPaymentAgreementAccepted accepted) {
        fragmentController.hideSecuringScreen();
        showState(PaymentViewStateType.OVERVIEW);
    }

    @Subscribe
    public void onShowPaymentHelpRequest(ShowPaymentHelpRequest request) {
        // The action bar shows the help title until the help's continue button puts back the
        // payment title.
        setActionBarTitle(request.getHelptitle());
        showState(PaymentViewStateType.PAYMENTHELP);
    }
}
