package com.obnolix.vsaa.nac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.core.provider.InitializerProvider;
import com.galdavan.accountcenter.ui.ContainerFragment;
import com.galdavan.accountcenter.ui.LoadingFragment;
import com.galdavan.accountcenter.ui.accountactivity.CreditSummaryFragment;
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
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The credit-card account centre, opened as the More row opens it (a plain intent for NacPluginActivity). */
@RunWith(RobolectricTestRunner.class)
public class NacAccountCentreTest {

    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        TestServer.ensureStarted();
        // The account centre keeps its plugin and initializer once per process; each test is a fresh app.
        ADSNACPlugin.instance = null;
        InitializerProvider.initializer = null;
        AlertDialogDisplayer.lastAlertDialog = null;
    }

    @After
    public void configServiceUp() throws IOException {
        configService(true);
    }

    @Test
    public void opensWithTheServedConfigOnTheSignInScreenAndBackLeaves() throws Exception {
        open();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
        assertEquals("YOUR_CLIENT_ID", ADSNACPlugin.getInstance().getFunctionalConfigurationMap().get("configurationName"));
        assertEquals("Credit summary available credit field label text",
                ADSNACPlugin.getInstance().getContentConfigurationMap().get("creditSummaryAvailableCreditFieldLabelText"));

        driver.current.onBackPressed();
        assertTrue(driver.current.isFinishing());
    }

    @Test
    public void configServiceDownShowsTheReloadViewAndRetryLoads() throws Exception {
        configService(false);
        open();
        View reload = driver.current.findViewById(R.id.adsnac_configuration_reload);
        assertTrue(waitFor(() -> screen() instanceof LoadingFragment && reload.getVisibility() == View.VISIBLE));

        configService(true);
        reload.findViewById(R.id.adsnac_ib_reload).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
    }

    @Test
    public void signInReachesTheSecureHomeWithTheServedFigures() throws Exception {
        signIn("carduser", "Card2024pw");
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof TiledSecureHomeFragment));
        // available credit: limit 2,500 - balance 412.37 - pending 68.90
        assertEquals("2,018", text(R.id.adsnac_available_credit_dollars));
        assertEquals("73", text(R.id.adsnac_available_credit_cents));
    }

    @Test
    public void creditSummaryFromTheAvailableCreditRowShowsBalanceLimitAndAvailable() throws Exception {
        signIn("carduser", "Card2024pw");
        assertTrue(waitFor(() -> screen() instanceof TiledSecureHomeFragment));
        ((TiledSecureHomeFragment) screen()).creditSummaryListView.performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CreditSummaryFragment));
        CreditSummaryFragment summary = (CreditSummaryFragment) screen();
        assertEquals("412.37", summary.txtCurrentBalance.value.getText().toString());
        assertEquals("2500.0", summary.txtCreditLimit.value.getText().toString());
        assertEquals("2018.73", summary.txtAvailableCredit.value.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheMappedMessageAndEmptyFieldsAreRefused() throws Exception {
        open();
        assertTrue(waitFor(() -> screen() instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen();
        signIn.username.setText("carduser");
        signIn.signIn.performClick();
        driver.runFor(Duration.ofSeconds(1));
        assertTrue(signIn.password.isValidationMessageVisible());
        assertFalse(signIn.username.isValidationMessageVisible());
        assertTrue(screen() == signIn);

        signIn.password.setText("wrong-password");
        signIn.signIn.performClick();
        assertTrue(waitFor(() -> AlertDialogDisplayer.lastAlertDialog != null && AlertDialogDisplayer.lastAlertDialog.isShowing()));
        Dialog dialog = AlertDialogDisplayer.lastAlertDialog;
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("The user name or password you entered is incorrect.", message.getText().toString());
        assertTrue(String.valueOf(screen()), screen() == signIn);
        assertEquals("", signIn.password.getText().toString());
    }

    // ---- helpers ----

    private void open() throws Exception {
        driver = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), NacPluginActivity.class));
    }

    private void signIn(String user, String password) throws Exception {
        open();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen();
        signIn.username.setText(user);
        signIn.password.setText(password);
        signIn.signIn.performClick();
    }

    /** The account centre's current screen inside the activity's fragmentContainer. */
    private Fragment screen() {
        Fragment container = ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentById(com.obnolix.vsaa.R.id.fragmentContainer);
        assertNotNull(container);
        assertTrue(container instanceof ContainerFragment);
        return container.getChildFragmentManager().findFragmentById(R.id.adsnac_fragment_container);
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    /** Runs the app until the condition holds, for at most 15 s of its clock. */
    private boolean waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 75 && !condition.getAsBoolean(); i++) driver.runFor(Duration.ofMillis(200));
        return condition.getAsBoolean();
    }

    private static void configService(boolean up) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + "/test/nac-config/down?on=" + !up).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
