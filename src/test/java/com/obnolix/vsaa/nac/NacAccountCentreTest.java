/*
 * Drives the credit-card account centre under Robolectric, each test starting from
 * Nac.freshProcess and reaching its screen through Nac helpers that return an AppDriver. Tests
 * poll with waitFor until screen(driver) is the expected fragment, and pass driver.describe() as
 * the failure message. The configuration service acts as a switch: one test turns it off, and the
 * @After method turns it back on so later tests find it up. Alert checks read the static
 * AlertDialogDisplayer.lastAlertDialog.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.text;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.LoadingFragment;
import com.galdavan.accountcenter.ui.accountactivity.CreditSummaryFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.obnolix.vsaa.AppDriver;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credit-card account centre, opened as the More row opens it (a plain intent for NacPluginActivity). */
@RunWith(RobolectricTestRunner.class)
public class NacAccountCentreTest {

    /**
     * Set by each test from Nac.open or Nac.signIn and read by the waitFor lambdas, so it must be
     * assigned before the first wait.
     */
    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        Nac.freshProcess();
    }

    @After
    public void configServiceUp() throws IOException {
        // Runs even when a test fails, so a test that turned the service off cannot leave it off
        // for the tests after it.
        Nac.configService(true);
    }

    @Test
    public void opensWithTheServedConfigOnTheSignInScreenAndBackLeaves() throws Exception {
        driver = Nac.open();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        // Both values come from the served configuration, which shows it was loaded before the
        // sign-in screen appeared.
        assertEquals("YOUR_CLIENT_ID", ADSNACPlugin.getInstance().getFunctionalConfigurationMap().get("configurationName"));
        assertEquals("Available credit",
                ADSNACPlugin.getInstance().getContentConfigurationMap().get("creditSummaryAvailableCreditFieldLabelText"));

        driver.current.onBackPressed();
        // Back on the first screen leaves the account centre by finishing its activity rather than
        // by going to another fragment.
        assertTrue(driver.current.isFinishing());
    }

    @Test
    public void configServiceDownShowsTheReloadViewAndRetryLoads() throws Exception {
        Nac.configService(false);
        driver = Nac.open();
        // The reload view is looked up once and reused after the service comes back, so the retry
        // button tapped below belongs to this same view.
        View reload = driver.current.findViewById(R.id.adsnac_configuration_reload);
        // The loading fragment alone is not enough, because it also shows during a normal load;
        // the visible reload view is what marks the failure.
        assertTrue(waitFor(driver, () -> screen(driver) instanceof LoadingFragment && reload.getVisibility() == View.VISIBLE));

        // The service is turned back on before the tap, so the retry's request succeeds and the
        // flow goes on to sign-in.
        Nac.configService(true);
        reload.findViewById(R.id.adsnac_ib_reload).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
    }

    @Test
    public void signInReachesTheSecureHomeWithTheServedFigures() throws Exception {
        driver = Nac.signIn("carduser", "Card2024pw");
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        // available credit: limit 2,500 - balance 412.37 - pending 68.90
        assertEquals("2,018", text(driver, R.id.adsnac_available_credit_dollars));
        // The cents sit in their own view, so 2,018.73 splits into "2,018" with a grouping comma
        // and "73" with no decimal point.
        assertEquals("73", text(driver, R.id.adsnac_available_credit_cents));
    }

    @Test
    public void creditSummaryFromTheAvailableCreditRowShowsBalanceLimitAndAvailable() throws Exception {
        driver = Nac.signIn("carduser", "Card2024pw");
        assertTrue(waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        ((TiledSecureHomeFragment) screen(driver)).creditSummaryListView.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof CreditSummaryFragment));
        CreditSummaryFragment summary = (CreditSummaryFragment) screen(driver);
        assertEquals("412.37", summary.txtCurrentBalance.value.getText().toString());
        // The limit shows as a plain decimal, "2500.0", not grouped as on the home screen.
        assertEquals("2500.0", summary.txtCreditLimit.value.getText().toString());
        // The same figure as the home screen, 2500 - 412.37 - 68.90 = 2018.73, here with a decimal
        // point.
        assertEquals("2018.73", summary.txtAvailableCredit.value.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheMappedMessageAndEmptyFieldsAreRefused() throws Exception {
        driver = Nac.open();
        assertTrue(waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen(driver);
        signIn.username.setText("carduser");
        signIn.signIn.performClick();
        // Nothing changes screen, so there is nothing to wait for; a fixed second lets the
        // validation run.
        driver.runFor(Duration.ofSeconds(1));
        assertTrue(signIn.password.isValidationMessageVisible());
        assertFalse(signIn.username.isValidationMessageVisible());
        // With only the password empty, only that field is flagged and the sign-in screen stays in
        // place.
        assertTrue(screen(driver) == signIn);

        signIn.password.setText("wrong-password");
        signIn.signIn.performClick();
        // The wrong password goes to the server, and its error comes back as an alert, not as a
        // field validation message.
        assertTrue(waitFor(driver, () -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        Dialog dialog = AlertDialogDisplayer.lastAlertDialog;
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("The user name or password you entered is incorrect.", message.getText().toString());
        assertTrue(String.valueOf(screen(driver)), screen(driver) == signIn);
        // After the failed attempt the password field is cleared while the user name is kept.
        assertEquals("", signIn.password.getText().toString());
    }
}
