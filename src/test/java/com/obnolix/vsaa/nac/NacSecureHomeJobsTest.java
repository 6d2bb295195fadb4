/*
 * Exercises the jobs the account centre's secure home opens: credit limit increase, the digital
 * card, payments and bank accounts. Each test starts from a fresh process and a password sign-in
 * as a served user whose server data decides the outcome. Tests tap the home's rows and buttons,
 * wait on the app driver for the expected fragment or payment state, and compare on-screen text
 * with the account model held by the plugin. Payment tests move PaymentFragment through its states
 * in order: overview, then other amount or date, back to overview, then review and receipt.
 * reviewOtherAmount walks that path up to review for two of the tests.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.text;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.creditlimitincrease.ApprovedCreditLimitIncreaseFragment;
import com.galdavan.accountcenter.ui.creditlimitincrease.DisapprovedCreditLimitIncreaseFragment;
import com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment;
import com.galdavan.accountcenter.model.PaymentViewStateType;
import com.galdavan.accountcenter.ui.mvc.MVCFragment;
import com.galdavan.accountcenter.ui.payments.PaymentFragment;
import com.galdavan.accountcenter.ui.mvc.MVCSlidePageFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.obnolix.vsaa.AppDriver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the account centre's secure home opens, each signed in as a served user from More → account centre. */
@RunWith(RobolectricTestRunner.class)
public class NacSecureHomeJobsTest {

    /**
     * Set by signIn, which every test reaches first.
     */
    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        // Only resets the process; no test here serves flags, so no after method is needed to undo
        // them.
        Nac.freshProcess();
    }

    @Test
    public void creditLimitIncreaseRowSendsTheIncomeAndShowsTheApprovedLimit() throws Exception {
        RequestCreditLimitIncreaseFragment request = openCreditLimitIncrease("cliuser");
        // Issue 34: the one input shows the served label for the key its layout names, in the served hint colour
        assertEquals("Annual income", String.valueOf(request.etAnnualIncome.getEditText().getHint()));
        // A hint colour with zero alpha would be invisible; the check only requires some opacity.
        assertTrue(android.graphics.Color.alpha(request.etAnnualIncome.getEditText().getCurrentHintTextColor()) > 0);
        request.etAnnualIncome.getEditText().setText("60000");
        request.bCliRequestSubmit.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof ApprovedCreditLimitIncreaseFragment));
        // The served approval for this user sets the limit to 3,000. It is shown formatted on the
        // approval screen and stored in the account's credit limit.
        assertEquals("$3,000", ((ApprovedCreditLimitIncreaseFragment) screen(driver)).tvApprovedAmount.getText().toString());
        assertEquals(3000.0, ADSNACPlugin.getInstance().getAccount().getCreditLimit().getCreditLimit(), 0.001);
    }

    @Test
    public void creditLimitIncreaseBeyondTheServedMaximumGoesUnderReviewAndAnEmptyIncomeSendsNothing() throws Exception {
        RequestCreditLimitIncreaseFragment request = openCreditLimitIncrease("reviewuser");
        // With the income empty, the submit control's inner button is disabled. The tap that
        // follows must leave the request screen in place through a second of app time.
        assertTrue(!request.bCliRequestSubmit.getButton().isEnabled());
        request.bCliRequestSubmit.performClick();
        driver.runFor(Duration.ofSeconds(1));
        assertTrue(screen(driver) == request);

        request.etAnnualIncome.getEditText().setText("60000");
        request.bCliRequestSubmit.performClick();
        // For this user the server does not grant the increase and shows the disapproved screen
        // instead; the limit stays at 1,000.
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof DisapprovedCreditLimitIncreaseFragment));
        assertEquals(1000.0, ADSNACPlugin.getInstance().getAccount().getCreditLimit().getCreditLimit(), 0.001);
    }

    @Test
    public void digitalCardButtonOpensTheCardWithTheServedVirtualNumbersBarcodeAndDoneReturnsHome() throws Exception {
        TiledSecureHomeFragment home = signIn("carduser");
        assertEquals(View.VISIBLE, home.digitalCardButton.getVisibility());
        // The click goes to the inner button of the digital card control, not to its wrapper view.
        home.digitalCardButton.button.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof MVCFragment));
        MVCFragment card = (MVCFragment) screen(driver);
        // the card page comes once the served virtual account number is in
        assertTrue(driver.describe(), waitFor(driver, () -> card.mvcSlidePagerAdapter != null && card.mvcSlidePagerAdapter.getCount() == 1
                && page(card) != null && page(card).barcode.getDrawable() != null));
        // The number on the page must equal the virtual card number in the account model; the
        // length check confirms it is a full 16-digit number.
        String virtualNumber = ADSNACPlugin.getInstance().getAccount().getVirtualCard().getAccountNumber();
        assertEquals(16, virtualNumber.length());
        assertEquals(virtualNumber, page(card).number.getText().toString());
        // The title on the card page is the served card holder name.
        assertEquals("Jane Smith", page(card).title.getText().toString());

        // Done leaves the card pager and returns to the secure home.
        card.cardDone.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
    }

    @Test
    public void makeAPaymentOfAnOtherAmountLowersTheServedBalance() throws Exception {
        PaymentFragment payment = reviewOtherAmount("120.50");
        payment.submitButton.performClick();
        // Waits for both the receipt state and the refreshed balance. The exact == on 179.5 works
        // because that value is exactly representable as a double.
        assertTrue(driver.describe(), waitFor(driver, () -> payment.currentState == PaymentViewStateType.RECEIPT
                && ADSNACPlugin.getInstance().getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans() == 179.5));

        payment.doneButton.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        // available credit: limit 1,500 - balance 179.50
        assertTrue(driver.describe(), waitFor(driver, () -> "1,320".equals(text(driver, R.id.adsnac_available_credit_dollars))));
        // Available credit is split across two views: 1,320.50 shows as "1,320" in the dollars
        // view and "50" in the cents view.
        assertEquals("50", text(driver, R.id.adsnac_available_credit_cents));
    }

    @Test
    public void anAmountOverTheBalanceIsRefusedByTheServerAndTheBalanceStays() throws Exception {
        PaymentFragment payment = reviewOtherAmount("999.99");
        // Read before submitting, so the refusal can be shown to leave the balance unchanged.
        double before = ADSNACPlugin.getInstance().getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans();
        payment.submitButton.performClick();
        // lastAlertDialog holds the most recent alert; the refusal appears there while the
        // fragment stays in REVIEW.
        assertTrue(waitFor(driver, () -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        assertEquals(PaymentViewStateType.REVIEW, payment.currentState);
        assertEquals(before, ADSNACPlugin.getInstance().getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans(), 0.001);
    }

    private PaymentFragment reviewOtherAmount(String amount) throws Exception {
        // This user has a saved bank account, so the bank row is already filled with its nickname
        // and masked last digits.
        TiledSecureHomeFragment home = signIn("payuser");
        home.makeAPaymentRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof PaymentFragment));
        PaymentFragment payment = (PaymentFragment) screen(driver);
        assertEquals("Home Checking ...4321", payment.bankAccountRow.value.getText().toString());
        payment.amountRow.performClick();
        // The amount row opens the amount choices, and the other-amount choice switches to
        // OTHERAMOUNT. Continue then returns to OVERVIEW with the typed amount shown after a
        // dollar sign.
        payment.amountView.rowOtherAmount.performClick();
        assertEquals(PaymentViewStateType.OTHERAMOUNT, payment.currentState);
        payment.otherAmountField.setText(amount);
        payment.view.findViewById(R.id.adsnac_payment_otheramount_continue).performClick();
        assertEquals(PaymentViewStateType.OVERVIEW, payment.currentState);
        // The amount is compared exactly as typed, so callers pass it with two decimals, e.g.
        // "120.50" must read "$120.50".
        assertEquals("$" + amount, payment.amountRow.value.getText().toString());
        payment.continueButton.performClick();
        assertEquals(PaymentViewStateType.REVIEW, payment.currentState);
        // Returned in REVIEW; each caller decides whether and how to submit.
        return payment;
    }

    @Test
    public void aPaymentDatedLaterIsScheduledAndLeavesTheBalance() throws Exception {
        TiledSecureHomeFragment home = signIn("payuser");
        double balance = ADSNACPlugin.getInstance().getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans();
        // Counted beforehand, so the new scheduled payment is detected as exactly one more.
        int scheduled = ADSNACPlugin.getInstance().getAccount().getScheduledPayments().size();
        home.makeAPaymentRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof PaymentFragment));
        PaymentFragment payment = (PaymentFragment) screen(driver);
        payment.amountRow.performClick();
        payment.amountView.rowMinimumPayment.performClick();
        // The minimum payment choice fills the amount row with the served minimum.
        assertEquals("$25.00", payment.amountRow.value.getText().toString());
        payment.dateRow.performClick();
        java.util.Calendar later = java.util.Calendar.getInstance();
        // Five days ahead makes the date a future one. Calendar.MONTH is zero-based, matching
        // DatePicker.updateDate, so it is passed unchanged.
        later.add(java.util.Calendar.DAY_OF_MONTH, 5);
        payment.datePicker.updateDate(later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH));
        payment.view.findViewById(R.id.adsnac_payment_date_done).performClick();
        assertEquals(PaymentFragment.PaymentDateType.Future, payment.paymentTransaction.getPaymentDateType());
        payment.continueButton.performClick();
        payment.submitButton.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> payment.currentState == PaymentViewStateType.RECEIPT
                && ADSNACPlugin.getInstance().getAccount().getScheduledPayments().size() == scheduled + 1));
        // A future payment is scheduled rather than paid: the receipt ends with SCHEDULED and the
        // balance stays as read at the start.
        assertTrue(payment.receiptText.getText().toString().endsWith("SCHEDULED"));
        assertEquals(balance, ADSNACPlugin.getInstance().getAccount().getAccountHistoryData().getUnbilledData().getBalanceAllPlans(), 0.001);
    }

    @Test
    public void aPaymentDatedTodayIsTypedAsToday() throws Exception {
        TiledSecureHomeFragment home = signIn("payuser");
        home.makeAPaymentRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof PaymentFragment));
        PaymentFragment payment = (PaymentFragment) screen(driver);
        payment.dateRow.performClick();
        java.util.Calendar today = java.util.Calendar.getInstance();
        // The same picker path with today's date must classify the payment as Today, not Future.
        payment.datePicker.updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        payment.view.findViewById(R.id.adsnac_payment_date_done).performClick();
        assertEquals(PaymentFragment.PaymentDateType.Today, payment.paymentTransaction.getPaymentDateType());
    }

    @Test
    public void addingABankAccountOnThePaymentSelectsItAndTheServerRefusesABadRoutingNumber() throws Exception {
        TiledSecureHomeFragment home = signIn("reviewuser");
        home.makeAPaymentRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof PaymentFragment));
        PaymentFragment payment = (PaymentFragment) screen(driver);
        // This user has no saved bank account, so the row starts empty and adding one is the only
        // way to fill it.
        assertEquals("", payment.bankAccountRow.value.getText().toString());
        payment.bankAccountRow.performClick();
        payment.bankAccountView.addBankAccountRow.performClick();
        assertEquals(PaymentViewStateType.ADDBANKACCOUNT, payment.currentState);

        payment.bankNickname.setText("Savings");
        // A five-digit routing number is sent, and the server refuses it; the refusal shows in an
        // alert while the form stays in ADDBANKACCOUNT.
        payment.bankRouting.setText("12345");
        payment.bankAccountNumber.setText("55554444");
        payment.view.findViewById(R.id.adsnac_payment_addbankaccount_save).performClick();
        assertTrue(waitFor(driver, () -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        assertEquals(PaymentViewStateType.ADDBANKACCOUNT, payment.currentState);
        // Dismissed so the second save is not made with the earlier alert still showing.
        AlertDialogDisplayer.lastAlertDialog.dismiss();

        // The nickname and account number are kept, and only the routing number changes. On
        // success the new account is selected and labelled with its nickname and last four digits.
        payment.bankRouting.setText("021000021");
        payment.view.findViewById(R.id.adsnac_payment_addbankaccount_save).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> payment.currentState == PaymentViewStateType.OVERVIEW));
        assertEquals("Savings ...4444", payment.bankAccountRow.value.getText().toString());
        assertEquals(1, ADSNACPlugin.getInstance().getAccount().getBankAccounts().size());
    }

    @Test
    public void makeAPaymentWithNothingOwedShowsTheZeroBalanceAlertInsteadOfThePayment() throws Exception {
        TiledSecureHomeFragment home = signIn("zerouser");
        home.makeAPaymentRow.performClick();
        // With nothing owed, the payment row raises an alert instead of opening the payment
        // screen.
        assertTrue(waitFor(driver, () -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        assertEquals("You have nothing to pay right now.",
                ((android.widget.TextView) AlertDialogDisplayer.lastAlertDialog.findViewById(android.R.id.message)).getText().toString());
        // A second of app time confirms that no payment screen follows the alert.
        driver.runFor(Duration.ofSeconds(1));
        assertTrue(screen(driver) == home);
    }

    // ---- helpers ----

    private MVCSlidePageFragment page(MVCFragment card) {
        // Returns the first page fragment that has a created view, or null while the pager has
        // none; callers re-evaluate it inside waitFor.
        for (Fragment f : card.getChildFragmentManager().getFragments()) {
            if (f instanceof MVCSlidePageFragment && f.getView() != null) return (MVCSlidePageFragment) f;
        }
        return null;
    }

    private RequestCreditLimitIncreaseFragment openCreditLimitIncrease(String user) throws Exception {
        // The row becomes visible only after the home loads the account data, so the test waits
        // before tapping.
        TiledSecureHomeFragment home = signIn(user);
        assertTrue(waitFor(driver, () -> home.creditLimitIncreaseRow.getVisibility() == View.VISIBLE));
        home.creditLimitIncreaseRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof RequestCreditLimitIncreaseFragment));
        return (RequestCreditLimitIncreaseFragment) screen(driver);
    }

    private TiledSecureHomeFragment signIn(String user) throws Exception {
        // All users in this class share one password; the sign-in ends on the secure home, so the
        // cast holds.
        driver = Nac.signInToSecureHome(user, "Card2024pw");
        return (TiledSecureHomeFragment) screen(driver);
    }
}
