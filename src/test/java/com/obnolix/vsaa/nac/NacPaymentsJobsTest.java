/*
 * Signs in as served users through Nac.signInToSecureHome, opens the payment screen from the
 * secure home tile and steps PaymentFragment through its flow by clicking its views directly.
 * Results are checked in three places: the fragment's state and views, the overview list's
 * adapter, and what ADSNACPlugin's account last read from the server. Nac.freshProcess runs before
 * each test, and openPayment has to run before any other helper, since it sets the driver. waitFor
 * polls the driver until a condition holds and returns whether it did, so each wait is asserted
 * with driver.describe() as the message.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.com.squareup.otto.Bus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.BankAccountAdded;
import com.galdavan.accountcenter.bus.OtherAmountChanged;
import com.galdavan.accountcenter.model.PaymentViewStateType;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPayment;
import com.galdavan.accountcenter.ui.payments.PaymentFragment;
import com.galdavan.accountcenter.ui.payments.PaymentsOverviewListsAdapter;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.obnolix.vsaa.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment screen's scheduled payments, bill payment agreement and help, signed in as a served user from More → account centre. */
@RunWith(RobolectricTestRunner.class)
public class NacPaymentsJobsTest {

    /**
     * Set by openPayment, which each test calls first.
     */
    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        Nac.freshProcess();
    }

    @Test
    public void aScheduledPaymentShowsOnTheOverviewAndChangingItsAmountChangesWhatTheServerHolds() throws Exception {
        PaymentFragment payment = openPayment("scheduser");
        PaymentsOverviewListsAdapter.ViewHolder row = scheduledRow(payment, "S1");
        // The served payment S1 shows its amount and its masked paying account.
        assertEquals("$50.00", row.amount.getText().toString());
        assertEquals("Sam Checking ...6667", row.account.getText().toString());

        // Editing a scheduled payment opens the flow on its overview step with the amount already
        // filled in.
        row.edit.performClick();
        assertEquals(PaymentViewStateType.OVERVIEW, payment.currentState);
        assertEquals("$50.00", payment.amountRow.value.getText().toString());
        // Amount row, then other amount, enter 60, confirm it, continue to review, submit.
        payment.amountRow.performClick();
        payment.amountView.rowOtherAmount.performClick();
        payment.otherAmountField.setText("60");
        payment.view.findViewById(R.id.adsnac_payment_otheramount_continue).performClick();
        payment.continueButton.performClick();
        payment.submitButton.performClick();
        // Waits for both the receipt step and the server's copy of S1 holding 60.0; comparing the
        // double exactly is sound for a whole number like 60.
        assertTrue(driver.describe(), waitFor(driver, () -> payment.currentState == PaymentViewStateType.RECEIPT
                && served("S1") != null && served("S1").getAmount() == 60.0));
        // The account still holds two scheduled payments, so the edit changed S1 rather than
        // adding another.
        assertEquals(2, ADSNACPlugin.getInstance().getAccount().getScheduledPayments().size());
    }

    @Test
    public void cancellingAScheduledPaymentRemovesItFromTheServerAndTheOverview() throws Exception {
        PaymentFragment payment = openPayment("scheduser");
        scheduledRow(payment, "S2").delete.performClick();
        // Both the server's list and the overview must drop S2; index returns -1 once the overview
        // no longer lists it.
        assertTrue(driver.describe(), waitFor(driver, () -> served("S2") == null && index(payment, "S2") < 0));
        // Only the cancelled payment goes away.
        assertTrue(served("S1") != null);
    }

    @Test
    public void theBillPaymentAgreementStandsBeforeThePaymentUntilTheUserAcceptsIt() throws Exception {
        // This served user has not agreed to the bill payment terms, so the terms show and the
        // overview is hidden.
        PaymentFragment payment = openPayment("carduser");
        assertEquals(View.VISIBLE, payment.terms.getVisibility());
        assertEquals(View.GONE, payment.overview.getVisibility());
        payment.view.findViewById(R.id.adsnac_payment_terms_accept).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> payment.overview.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, payment.terms.getVisibility());
        // Accepting records the agreement in the account's business rules as well as changing the
        // screen.
        assertTrue(ADSNACPlugin.getInstance().getAccount().getBusinessRules().getBpaTermsAgreed());
    }

    @Test
    public void theRoutingNumberHelpOpensFromAddingABankAccountAndLeadsBackToIt() throws Exception {
        PaymentFragment payment = openPayment("scheduser");
        payment.bankAccountRow.performClick();
        payment.bankAccountView.addBankAccountRow.performClick();
        assertEquals(PaymentViewStateType.ADDBANKACCOUNT, payment.currentState);
        // The routing-number link on the add-bank-account step opens the help.
        payment.view.findViewById(R.id.adsnac_payment_add_bank_account_tv_whererouting).performClick();
        assertEquals(PaymentViewStateType.PAYMENTHELP, payment.currentState);
        assertEquals(View.VISIBLE, payment.help.getVisibility());
        assertEquals("Where are my routing and account numbers?", payment.getSharedActionBar().title.getText().toString());
        payment.view.findViewById(R.id.adsnac_payment_help_button_continue).performClick();
        // Continuing from the help returns to the add-bank-account step it came from.
        assertEquals(PaymentViewStateType.ADDBANKACCOUNT, payment.currentState);
    }

    @Test
    public void anOtherAmountAfterAPresetAmountIsTheOneCheckedOnTheAmountStep() throws Exception {
        PaymentFragment payment = openPayment("scheduser");
        payment.amountRow.performClick();
        // A preset amount is chosen first; the other amount chosen after it must replace it as the
        // checked row.
        payment.amountView.rowMinimumPayment.performClick();
        payment.amountRow.performClick();
        payment.amountView.rowOtherAmount.performClick();
        payment.otherAmountField.setText("60");
        payment.view.findViewById(R.id.adsnac_payment_otheramount_continue).performClick();
        payment.amountRow.performClick();
        assertFalse(payment.amountView.rowMinimumPayment.isChecked());
        assertTrue(payment.amountView.rowOtherAmount.isChecked());
        assertEquals(PaymentFragment.PaymentAmountType.OtherAmount, payment.amountView.getTypeAmount());
    }

    @Test
    public void leavingThePaymentScreenTakesItsStepsOffTheBus() throws Exception {
        PaymentFragment payment = openPayment("scheduser");
        // Back leaves the payment screen; the wait also requires the fragment's view to be gone.
        driver.current.onBackPressed();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment && payment.getView() == null));
        // Events posted after the screen has gone must change nothing, so both selections stay
        // null.
        Injector.get(Bus.class).post(new OtherAmountChanged(60.0));
        Injector.get(Bus.class).post(new BankAccountAdded(ADSNACPlugin.getInstance().getAccount().getBankAccounts()));
        assertNull(payment.amountView.getSelectedAmount());
        assertNull(payment.bankAccountView.getSelectedBankAccount());
    }

    // ---- helpers ----

    private PaymentFragment openPayment(String user) throws Exception {
        // Each call signs in afresh and replaces the driver.
        driver = Nac.signInToSecureHome(user, "Card2024pw");
        ((TiledSecureHomeFragment) screen(driver)).makeAPaymentRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof PaymentFragment));
        return (PaymentFragment) screen(driver);
    }

    /** The overview's row of the served scheduled payment, once the list shows it. */
    private PaymentsOverviewListsAdapter.ViewHolder scheduledRow(PaymentFragment payment, String id) throws Exception {
        RecyclerView list = payment.scheduledList.recyclerView;
        // Waits until the payment is in the adapter and its row has a view holder;
        // findViewHolderForAdapterPosition gives null until the row is laid out.
        assertTrue(driver.describe(), waitFor(driver, () -> index(payment, id) >= 0 && list.findViewHolderForAdapterPosition(index(payment, id)) != null));
        return (PaymentsOverviewListsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(index(payment, id));
    }

    private static int index(PaymentFragment payment, String id) {
        PaymentsOverviewListsAdapter adapter = payment.scheduledList.getAdapter();
        // A missing adapter or an id not in its list gives -1; otherwise the first matching
        // position is returned.
        for (int i = 0; adapter != null && i < adapter.getDataList().size(); i++) {
            if (id.equals(adapter.getDataList().get(i).getScheduledPaymentId())) return i;
        }
        return -1;
    }

    /** The scheduled payment as the account centre last read it from the server. */
    private static ScheduledPayment served(String id) {
        // Reads the plugin's account list, which is the server's copy as last fetched; null means
        // that read no longer holds the payment.
        for (ScheduledPayment p : ADSNACPlugin.getInstance().getAccount().getScheduledPayments()) {
            if (id.equals(p.getScheduledPaymentId())) return p;
        }
        return null;
    }
}
