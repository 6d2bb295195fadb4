package com.obnolix.vsaa.nac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.core.provider.InitializerProvider;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.services.SessionExtenderHelper;
import com.galdavan.accountcenter.ui.ContainerFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.more.ui.NacPluginActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account centre's session after sign-in, with a short served session (30 s, warned 25 s before its end):
 * the warning, Sign out, Continue (login/extendsession), the unanswered warning, and a session the server ended.
 */
@RunWith(RobolectricTestRunner.class)
public class NacSignInJobsTest {

    private AppDriver driver;

    @Before
    public void freshProcessAndShortSession() throws Exception {
        TestServer.ensureStarted();
        ADSNACPlugin.instance = null;
        InitializerProvider.initializer = null;
        AlertDialogDisplayer.lastAlertDialog = null;
        SessionExtenderHelper.sessionAlertDialog = null;
        served("nativeSessionLength", "30");
        served("nativeReminderLength", "25");
    }

    @After
    public void servedSessionBack() throws IOException {
        served("nativeSessionLength", "900");
        served("nativeReminderLength", "60");
    }

    @Test
    public void sessionWarningShowsWhenTheSessionRunsOutAndSignOutReturnsToSignIn() throws Exception {
        signIn();
        assertTrue(driver.describe(), waitFor(() -> warning() != null));
        assertEquals("Session expiration warning message", ((TextView) warning().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Global secure sign out button text", warning().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        warning().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
        assertNull(ADSNACPlugin.getInstance().getAccount());
        assertNull(ADSNACPlugin.getInstance().getApplicationConfiguration().getSessionId().getjSessionId());
    }

    @Test
    public void continueExtendsTheSessionAndAnUnansweredWarningSignsOut() throws Exception {
        signIn();
        final List<BaseResponse> extended = new ArrayList<>();
        Injector.get(Bus.class).register(new Object() {
            @Subscribe
            public void onResponse(BaseResponse response) {
                if (response.getClass() == BaseResponse.class) extended.add(response);   // login/extendsession answered
            }
        });
        assertTrue(waitFor(() -> warning() != null));
        AlertDialog first = warning();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server extended the session; the first warning's sign-out (25 s) does not come; the restarted
        // clock warns again 5 s after Continue.
        driver.runFor(Duration.ofSeconds(27));
        assertEquals(1, extended.size());
        assertTrue(screen() instanceof TiledSecureHomeFragment);
        assertFalse(first.isShowing());
        assertTrue(warning() != first && warning().isShowing());
        // Left unanswered, the session ends 25 s after that warning.
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
        assertNull(ADSNACPlugin.getInstance().getAccount());
        assertNull(warning());
    }

    @Test
    public void continueAfterTheServerEndedTheSessionShowsTheExpiredMessageAndSignsOut() throws Exception {
        signIn();
        assertTrue(waitFor(() -> warning() != null));
        post("/test/nac/expire");
        warning().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        assertEquals("Your session has expired. Please sign in again.",
                ((TextView) AlertDialogDisplayer.lastAlertDialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
        assertNull(ADSNACPlugin.getInstance().getAccount());
    }

    // ---- helpers ----

    private void signIn() throws Exception {
        driver = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), NacPluginActivity.class));
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen();
        signIn.username.setText("carduser");
        signIn.password.setText("Card2024pw");
        signIn.signIn.performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof TiledSecureHomeFragment));
    }

    private static AlertDialog warning() {
        return SessionExtenderHelper.sessionAlertDialog;
    }

    /** The account centre's current screen inside the activity's fragmentContainer. */
    private Fragment screen() {
        Fragment container = ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentById(com.obnolix.vsaa.R.id.fragmentContainer);
        assertNotNull(container);
        assertTrue(container instanceof ContainerFragment);
        return container.getChildFragmentManager().findFragmentById(R.id.adsnac_fragment_container);
    }

    /** Runs the app until the condition holds, for at most 15 s of its clock. */
    private boolean waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 75 && !condition.getAsBoolean(); i++) driver.runFor(Duration.ofMillis(200));
        return condition.getAsBoolean();
    }

    /** Sets one value of the account-centre configuration the stand-in serves. */
    private static void served(String key, String value) throws IOException {
        post("/test/nac-config/functional?key=" + key + "&value=" + value);
    }

    private static void post(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
