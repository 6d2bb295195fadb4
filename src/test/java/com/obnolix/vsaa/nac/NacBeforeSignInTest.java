/*
 * Walks the account centre's paths before sign-in: looking up a user name, and resetting a
 * password with a one-time code and then signing in with it. Each test opens a fresh process, and
 * the lookUp helper fills the forgot-user-name form and waits for the screen the outcome should
 * land on. Server errors are read as alert text through dialogMessage, which reports only an alert
 * that is currently showing. The one-time code is fetched from the test server's hook by sentCode,
 * so the test can enter both a wrong code and the right one.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.request.common.IdentificationType;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.ForgotUserNameFragment;
import com.galdavan.accountcenter.ui.signin.InitiateOOBFragment;
import com.galdavan.accountcenter.ui.signin.ResetPasswordFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.galdavan.accountcenter.ui.signin.VerifyOOBFragment;
import com.galdavan.accountcenter.ui.signin.VerifyUsernameFragment;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account centre before sign-in, from its start: forgot user name, and a new password by one-time code.
 */
@RunWith(RobolectricTestRunner.class)
public class NacBeforeSignInTest {

    /**
     * Assigned inside lookUp, so the tests can use it only after calling that helper.
     */
    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        Nac.freshProcess();
    }

    @Test
    public void forgotUserNameShowsTheAccountsUserNameAndSignInNowReturnsToSignIn() throws Exception {
        VerifyUsernameFragment found = lookUp("6035320012345678", "1234", "43215", VerifyUsernameFragment.class);
        // The account number, last four and ZIP identify the account whose user name is carduser.
        assertEquals("carduser", found.username.value.getText().toString());

        found.signIn.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        // Sign in now carries the user name it found over to the sign-in form.
        assertEquals("carduser", ((SignInFragment) screen(driver)).username.getText().toString());
    }

    @Test
    public void forgotUserNameWithWrongLookupDataShowsTheServersMessage() throws Exception {
        ForgotUserNameFragment form = lookUp("6035320012345678", "9999", "43215", ForgotUserNameFragment.class);
        assertTrue(waitFor(driver, () -> dialogMessage() != null));
        assertEquals("We could not find an account with the details you entered.", dialogMessage());
        // A failed lookup keeps the same form instance on screen, so the user can correct the
        // data.
        assertTrue(screen(driver) == form);
    }

    @Test
    public void aOneTimeCodeResetsThePasswordAndTheNewPasswordSignsIn() throws Exception {
        VerifyUsernameFragment found = lookUp("6035320011112222", "4321", "43215", VerifyUsernameFragment.class);
        found.resetPasswordLink.performClick();
        assertTrue(waitFor(driver, () -> screen(driver) instanceof InitiateOOBFragment));
        driver.current.findViewById(R.id.adsnac_initiateoob_lb_sendemail).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof VerifyOOBFragment));

        VerifyOOBFragment verify = (VerifyOOBFragment) screen(driver);
        // Read from the server before any attempt, so the wrong code below can be chosen so that
        // it never matches it.
        String code = sentCode("cliuser");
        // Picks a code sure to be wrong: if the sent code is 000000 it enters 111111, otherwise
        // 000000.
        verify.code.setText(code.equals("000000") ? "111111" : "000000");
        driver.current.findViewById(R.id.adsnac_verifyoob_bt_continue).performClick();
        assertTrue(waitFor(driver, () -> dialogMessage() != null));
        assertEquals("The code you entered is not valid.", dialogMessage());
        // An invalid code keeps the same verify screen, so the right code can be entered on it.
        assertTrue(screen(driver) == verify);

        // Closes the invalid-code alert before the retry; after this, dialogMessage returns null
        // again.
        AlertDialogDisplayer.lastAlertDialog.dismiss();
        verify.code.setText(code);
        driver.current.findViewById(R.id.adsnac_verifyoob_bt_continue).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof ResetPasswordFragment));
        ResetPasswordFragment reset = (ResetPasswordFragment) screen(driver);
        reset.password.setText("Fresh2025pw");
        reset.confirmPassword.setText("Fresh2025pw");
        driver.current.findViewById(R.id.adsnac_resetpassword_bt_continue).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));

        SignInFragment signIn = (SignInFragment) screen(driver);
        // After the reset the sign-in screen already holds the user whose password was changed.
        assertEquals("cliuser", signIn.username.getText().toString());
        signIn.password.setText("Fresh2025pw");
        signIn.signIn.performClick();
        // Reaching the secure home with the new password shows the server stored it.
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
    }

    // ---- helpers ----

    /** Opens the account centre, follows the sign-in screen's forgot link and sends the lookup data; waits for the given screen. */
    private <T> T lookUp(String accountNumber, String last4, String zip, Class<T> expected) throws Exception {
        driver = Nac.open();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        driver.current.findViewById(R.id.adsnac_signin_tv_forgot).performClick();
        assertTrue(waitFor(driver, () -> screen(driver) instanceof ForgotUserNameFragment));
        ForgotUserNameFragment form = (ForgotUserNameFragment) screen(driver);
        // The form starts on SSN identification, so last4 is taken as the last four digits of an
        // SSN.
        assertEquals(IdentificationType.SSN, form.getFormOfId());
        form.accountNumber.setText(accountNumber);
        form.last4SsnSin.setText(last4);
        form.zip.setText(zip);
        form.submit.performClick();
        // A failed lookup leaves the form on screen from the start, so for that case the wait also
        // needs the error alert; any other expected screen only needs its type to match.
        assertTrue(driver.describe(), waitFor(driver, () -> expected.isInstance(screen(driver))
                && (expected != ForgotUserNameFragment.class || dialogMessage() != null)));
        return expected.cast(screen(driver));
    }

    /** The message of the account centre's alert on screen (a service error's configured message). */
    private static String dialogMessage() {
        Dialog dialog = AlertDialogDisplayer.lastAlertDialog;
        // Returns null when no alert was ever shown or the last one is no longer showing, so a
        // closed earlier alert is never read.
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The one-time code the stand-in sent to the user (its test hook). */
    private static String sentCode(String user) throws IOException {
        // Fetches the test server's record for this user, whose JSON body carries the code under
        // "code".
        try (InputStream in = new URL(TestServer.ensureStarted().baseUrl() + "/test/nac/oob/" + user).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Keeps only the digits captured after "code"; as "." does not match line breaks, the
            // body must be on one line, and without a match the whole body comes back unchanged.
            return body.replaceAll(".*\"code\"\\s*:\\s*\"(\\d+)\".*", "$1").trim();
        }
    }
}
