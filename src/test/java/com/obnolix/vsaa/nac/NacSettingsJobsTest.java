/*
 * Reaches account centre routes directly by posting RouteChangeRequest events on the shared bus
 * after a password sign-in, then checks the screens they open: settings and its rows, the credit
 * limit request from settings, unlink, link and card enrolment. The test instance can register
 * itself on the bus, and onRouteChangeRequest then collects the routes the app posts. The PIN
 * flags are served on before each test, so settings includes the PIN row, and served off after.
 * The 2000dp screen height gives the settings list room to lay out its rows, so findViewById can
 * reach the lower ones.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.text;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.creditlimitincrease.ApprovedCreditLimitIncreaseFragment;
import com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment;
import com.galdavan.accountcenter.ui.mvc.MVCFragment;
import com.galdavan.accountcenter.ui.mvcenrollment.MvcEnrollmentFragment;
import com.galdavan.accountcenter.ui.settings.SettingsFragment;
import com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment;
import com.obnolix.vsaa.AppDriver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account centre's routes that no screen posts (settings, unlink, link, card enrolment), reached through their
 * RouteChangeRequest once a served user signed in from More → account centre; the secure home's credit limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NacSettingsJobsTest {

    private AppDriver driver;
    /**
     * Filled by onRouteChangeRequest only after the test registers on the bus; JUnit makes a fresh
     * instance per test, so each test starts with it empty.
     */
    private final List<RouteChangeRequest> routes = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        Nac.freshProcess();
        Nac.served("nativeAndroidPinEnabled", "true");
        Nac.served("pinEnabled", "true");
    }

    @After
    public void servedPinBack() throws IOException {
        Nac.served("nativeAndroidPinEnabled", "false");
        Nac.served("pinEnabled", "false");
    }

    @Test
    public void settingsRouteShowsTheServedRowsAndThePinRowPostsThePinRoute() throws Exception {
        SettingsFragment settings = openSettings("carduser");
        assertEquals("Settings", text(driver, R.id.adsnac_actionbar_tv_title));
        assertEquals("PIN", ((TextView) row(R.id.ads_nac_settings_row_settingsPIN_enabled).findViewById(R.id.adsnac_listrow_label)).getText().toString());
        assertTrue(driver.current.findViewById(R.id.ads_nac_settings_row_settingsTermsAndHelp_enabled) != null);
        assertTrue(driver.current.findViewById(R.id.ads_nac_settings_row_settingsCreditLimitIncrease_enabled) != null);
        // With both PIN flags on, the served settings give seven rows.
        assertEquals(7, settings.settingsView.rvSettings.getAdapter().getItemCount());

        // Registered just before the tap, so the first collected route is expected to be the one
        // the PIN row posts.
        Injector.get(Bus.class).register(this);
        row(R.id.ads_nac_settings_row_settingsPIN_enabled).performClick();
        assertTrue(waitFor(driver, () -> !routes.isEmpty()));
        assertEquals(WorkflowRegistry.PIN_AUTHENTICATION, routes.get(0).getDestination());
        assertEquals(Boolean.TRUE, routes.get(0).getProperty("FROM_SETTINGS_PAGE"));
    }

    @Test
    public void creditLimitRowOpensTheRequestFromSettingsAndTheApprovalReturnsToSettings() throws Exception {
        openSettings("cliuser");
        row(R.id.ads_nac_settings_row_settingsCreditLimitIncrease_enabled).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof RequestCreditLimitIncreaseFragment));
        RequestCreditLimitIncreaseFragment request = (RequestCreditLimitIncreaseFragment) screen(driver);
        // The request carries its settings origin, and the approval's done button then returns to
        // settings rather than to the secure home.
        assertTrue(request.isFromSettingsScreen);
        request.etAnnualIncome.getEditText().setText("60000");
        request.bCliRequestSubmit.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof ApprovedCreditLimitIncreaseFragment));

        ((ApprovedCreditLimitIncreaseFragment) screen(driver)).bCliApprovalDone.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SettingsFragment));
        // the increase is asked for: the row is disabled with the served reason
        assertTrue(waitFor(driver, () -> driver.current.findViewById(R.id.ads_nac_settings_row_settingsCreditLimitIncrease_disabled) != null));
        // Once requested, the row is rebuilt under the disabled id, and its submessage carries the
        // served reason.
        assertEquals("A credit limit increase is not available right now.", ((TextView) row(R.id.ads_nac_settings_row_settingsCreditLimitIncrease_disabled)
                .findViewById(R.id.adsnac_listrow_submessage)).getText().toString());
    }

    @Test
    public void unlinkRouteShowsItsScreenAndTheServerRefusesAnAccountThatIsNotLinked() throws Exception {
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
        post(new RouteChangeRequest(WorkflowRegistry.UNLINK_ACCOUNTS, TransitionType.SLIDE_HORIZONTAL));
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof UnlinkAccountsFragment));
        ((UnlinkAccountsFragment) screen(driver)).unlinkButton.performClick();
        assertTrue(waitFor(driver, () -> dialog() != null && dialog().isShowing()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // message() stays null until a dialog is showing, so waitFor keeps polling until the
        // refusal text appears.
        assertTrue(waitFor(driver, () -> "There is no linked account to unlink.".equals(message())));
    }

    @Test
    public void linkRouteTellsTheUserThatTheHostSignsNoOneIn() throws Exception {
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
        post(new RouteChangeRequest(WorkflowRegistry.LINK_ACCOUNTS, TransitionType.SLIDE_HORIZONTAL));
        // No new screen opens for this route; the failure is reported only in a dialog.
        assertTrue(waitFor(driver, () -> "We could not link your accounts. Please try again later.".equals(message())));
    }

    @Test
    public void cardEnrolmentRouteOffersTheCardAndAcceptGoesOnToIt() throws Exception {
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
        RouteChangeRequest card = new RouteChangeRequest(WorkflowRegistry.MOBILE_VIRTUAL_CARD, TransitionType.SLIDE_HORIZONTAL);
        // The enrolment route carries both the route to continue to after accepting and the
        // workflow it came from; accepting must then open the card pager.
        post(new RouteChangeRequest(WorkflowRegistry.MVC_ENROLLMENT, TransitionType.SLIDE_HORIZONTAL)
                .withProperty("DESTINATION_KEY", card).withProperty("PREVIOUS_WORKFLOW", WorkflowRegistry.MOBILE_VIRTUAL_CARD));
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof MvcEnrollmentFragment));
        driver.current.findViewById(R.id.adsnac_mvc_enroll_accept_button).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof MVCFragment));
    }

    @Test
    public void secureHomeShowsTheServedCreditLimit() throws Exception {
        driver = Nac.signInToSecureHome("payuser", "Card2024pw");
        // Shown with cents, unlike the split dollars and cents views of available credit.
        assertTrue(waitFor(driver, () -> "$1,500.00".equals(text(driver, R.id.adsnac_credit_limit_value))));
    }

    // ---- helpers ----

    private SettingsFragment openSettings(String user) throws Exception {
        driver = Nac.signInToSecureHome(user, "Card2024pw");
        post(new RouteChangeRequest(WorkflowRegistry.SETTINGS, TransitionType.SLIDE_HORIZONTAL));
        // Also waits for the PIN row, since the rows appear after the fragment itself.
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SettingsFragment
                && driver.current.findViewById(R.id.ads_nac_settings_row_settingsPIN_enabled) != null));
        return (SettingsFragment) screen(driver);
    }

    @Subscribe
    public void onRouteChangeRequest(RouteChangeRequest request) {
        routes.add(request);
    }

    private void post(RouteChangeRequest request) {
        Injector.get(Bus.class).post(request);
    }

    /** The settings row whose content has the given id (the row takes the taps). */
    private View row(int id) {
        // Throws NullPointerException if no view with that id is on screen.
        return (View) driver.current.findViewById(id).getParent();
    }

    private AlertDialog dialog() {
        // getLatestDialog returns the most recently shown dialog, even one already dismissed; the
        // cast assumes an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String message() {
        AlertDialog dialog = dialog();
        // Returns null for no dialog or a dismissed one, so callers compare through the constant
        // string's equals.
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
