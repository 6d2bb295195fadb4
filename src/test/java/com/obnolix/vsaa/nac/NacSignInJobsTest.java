/*
 * Drives the account centre's signed-in session with a served 30 s session that is warned 25 s
 * before its end, so the warning comes about 5 s (30 − 25) after sign-in on the app's clock. Setup
 * starts a fresh process, clears the static dialog field that SessionExtenderHelper keeps, and
 * sets the two served lengths; teardown serves the longer lengths again. Each test signs in, waits
 * for the warning through warning(), then answers it with Sign out or Continue or leaves it
 * unanswered. It then checks the screen, the account and the session id.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.services.SessionExtenderHelper;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.obnolix.vsaa.AppDriver;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account centre's session after sign-in, with a short served session (30 s, warned 25 s before its end):
 * the warning, Sign out, Continue (login/extendsession), the unanswered warning, and a session the server ended.
 */
@RunWith(RobolectricTestRunner.class)
public class NacSignInJobsTest {

    private AppDriver driver;

    @Before
    public void freshProcessAndShortSession() throws Exception {
        Nac.freshProcess();
        // The static field outlives a test, so a dialog left by an earlier test would make the
        // first wait for a warning pass at once.
        SessionExtenderHelper.sessionAlertDialog = null;
        // These served values are server state, not app state, so they affect every later sign-in
        // until teardown changes them again.
        Nac.served("nativeSessionLength", "30");
        Nac.served("nativeReminderLength", "25");
    }

    @After
    public void servedSessionBack() throws IOException {
        // Runs after every test, even a failed one, so later tests and classes get the longer
        // session and no warning during their own steps.
        Nac.served("nativeSessionLength", "900");
        Nac.served("nativeReminderLength", "60");
    }

    @Test
    public void sessionWarningShowsWhenTheSessionRunsOutAndSignOutReturnsToSignIn() throws Exception {
        signIn();
        // waitFor advances the driver's clock until the condition holds; describe() gives the
        // current screen as the failure message.
        assertTrue(driver.describe(), waitFor(driver, () -> warning() != null));
        assertEquals("Your session is about to end. Do you want to stay signed in?", ((TextView) warning().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Sign out", warning().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Sign out must end the session locally: the account and the stored session id are both
        // expected to be null afterwards.
        warning().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        assertNull(ADSNACPlugin.getInstance().getAccount());
        assertNull(ADSNACPlugin.getInstance().getApplicationConfiguration().getSessionId().getjSessionId());
    }

    @Test
    public void continueExtendsTheSessionAndAnUnansweredWarningSignsOut() throws Exception {
        signIn();
        final List<BaseResponse> extended = new ArrayList<>();
        // The subscriber records responses posted on the app's Bus; the exact-class check leaves
        // out subclasses, so only the plain response of the extend call is counted.
        Injector.get(Bus.class).register(new Object() {
            @Subscribe
            public void onResponse(BaseResponse response) {
                if (response.getClass() == BaseResponse.class) extended.add(response);   // login/extendsession answered
            }
        });
        assertTrue(waitFor(driver, () -> warning() != null));
        AlertDialog first = warning();
        // Continue sends the extend request and restarts the session clock.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server extended the session; the first warning's sign-out (25 s) does not come; the restarted
        // clock warns again 5 s after Continue.
        driver.runFor(Duration.ofSeconds(27));
        // The 27 s run passes the point where the first warning would have signed out (25 s) and
        // the new warning (5 s after Continue), and exactly one extend response must have arrived.
        assertEquals(1, extended.size());
        assertTrue(screen(driver) instanceof TiledSecureHomeFragment);
        assertFalse(first.isShowing());
        // The new warning is a different dialog object, so the helper replaced its static field
        // rather than reshowing the first one.
        assertTrue(warning() != first && warning().isShowing());
        // Left unanswered, the session ends 25 s after that warning.
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        assertNull(ADSNACPlugin.getInstance().getAccount());
        // Sign-out also clears the helper's field, so a later warning() reads null.
        assertNull(warning());
    }

    @Test
    public void continueAfterTheServerEndedTheSessionShowsTheExpiredMessageAndSignsOut() throws Exception {
        signIn();
        assertTrue(waitFor(driver, () -> warning() != null));
        // The server ends the session before Continue, so the extend request meets an ended
        // session rather than extending it.
        Nac.post("/test/nac/expire");
        AlertDialog first = warning();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog must differ from the warning and be showing, so neither the warning nor a
        // hidden dialog can satisfy the wait.
        assertTrue(waitFor(driver, () -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog != first
                && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        assertEquals("Your session has expired. Please sign in again.",
                ((TextView) AlertDialogDisplayer.lastAlertDialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        assertNull(ADSNACPlugin.getInstance().getAccount());
    }

    // ---- helpers ----

    private void signIn() throws Exception {
        // Returns a driver already on the secure home screen; every test calls this before
        // warning() can return anything.
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
    }

    /**
     * Null both before the first warning and after sign-out has cleared the helper's field.
     */
    private static AlertDialog warning() {
        return SessionExtenderHelper.sessionAlertDialog;
    }
}
