/*
 * Drives the app under Robolectric from its launcher intent to the dashboard as a returning user,
 * then checks the bottom tabs, More-menu rows, push deep paths, sign-in and fingerprint sign-in
 * against the shared test server. startFromLauncher waits until the start-up config load has
 * written navigation_menu.json, marks onboarding complete and starts the launch intent, and launch
 * then waits for a filled tab menu. runUntil, tapTab and leaveDashboard all advance the app's
 * clock through the driver, whose current field tracks the foreground activity. signInFromMore
 * hands SignInActivity's result to the dashboard by hand and points the driver back at it. The
 * server has to be running before the first application starts, so it is started once per class.
 */
package com.obnolix.vsaa.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.web.TestKeyStore;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BaseDataBinding;
import unnamed.CreateAccountFragment;
import unnamed.MoreFragment;
import unnamed.SessionManager;
import unnamed.ShopWebFragment;
import unnamed.SignInFragment;

/** The dashboard's jobs, from the launcher as a returning (onboarded) user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /**
     * JUnit 4 builds a new test-class instance for each test method, so every test gets its own
     * driver.
     */
    private final AppDriver driver = new AppDriver();

    /** Before the first test's application starts, so its start-up config load finds the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.ensureStarted();
    }

    /**
     * Launcher → splash → dashboard for a returning user: onboarding finished and the app's own start-up config load
     * has stored navigation_menu.json (a returning user has it from earlier runs); extras as a push would carry them.
     */
    private DashboardActivity launch(String pushPath) throws Exception {
        // A plain launch carries no sub-path extra.
        startFromLauncher(pushPath, null);
        // Waiting for a non-empty menu as well as the activity means the served tabs exist before
        // callers read or tap them; 20 seconds of app clock is 100 steps of runUntil.
        runUntil(() -> driver.current instanceof DashboardActivity
                && ((DashboardActivity) driver.current).binding.bottomNavigation.getMenu().size() > 0, 20);
        // runUntil never fails on its own, so this assertion reports the activity actually reached
        // if the dashboard never appeared.
        assertEquals(DashboardActivity.class, driver.current.getClass());
        return (DashboardActivity) driver.current;
    }

    private void startFromLauncher(String pushPath, String pushSubPath) throws Exception {
        VSApplication app = (VSApplication) RuntimeEnvironment.getApplication();
        // Polls until the start-up load has written the menu file; the assertion after it gives a
        // readable failure if it never does.
        runUntil(() -> storedMenu(app), 20);
        assertTrue("config load stored no navigation_menu.json", storedMenu(app));
        // The flag is stored before the intent starts, so the splash already sees a returning
        // user.
        app.getPreferences().putBooleanValue("KEY_USER_ONBOARDING_COMPLETE", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The extras use the same keys a push carries; a null path or sub-path leaves that extra
        // off.
        if (pushPath != null) launch.putExtra("path", pushPath);
        if (pushSubPath != null) launch.putExtra("sub-path", pushSubPath);
        driver.start(launch);
    }

    /**
     * An IOException while reading the cache counts as "not stored", so runUntil keeps polling
     * instead of throwing.
     */
    private static boolean storedMenu(VSApplication app) {
        try {
            return app.getLbDataKit().getDiskCache().readString("navigation_menu.json") != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Lets the app run until the condition holds, for at most the given seconds of its clock. */
    private void runUntil(java.util.function.BooleanSupplier done, int seconds) throws Exception {
        // Each pass runs 200 ms, so seconds * 5 passes cover the given time (20 seconds is 100
        // passes). The condition is checked before every pass, so a condition that already holds
        // costs nothing. A timeout ends the loop quietly, and callers assert afterwards.
        for (int i = 0; i < seconds * 5 && !done.getAsBoolean(); i++) driver.runFor(Duration.ofMillis(200));
    }

    private Fragment shown(DashboardActivity dashboard) {
        // The dashboard's body container holds the fragment of the selected tab; the result is
        // null if nothing is attached yet.
        return dashboard.getSupportFragmentManager().findFragmentById(com.obnolix.vsaa.R.id.bodyHolder);
    }

    private void tapTab(DashboardActivity dashboard, int index) throws Exception {
        // Tab item ids equal their positions (the wallet tab, fourth, is selected as id 3), so the
        // index doubles as the view id. One second then lets the fragment switch finish.
        dashboard.binding.bottomNavigation.findViewById(index).performClick();
        driver.runFor(Duration.ofSeconds(1));
    }

    private MoreFragment openMore(DashboardActivity dashboard) throws Exception {
        // Position 4 is the More tab.
        tapTab(dashboard, 4);
        MoreFragment more = (MoreFragment) shown(dashboard);
        // The menu rows arrive after the fragment shows, so this waits up to 10 seconds for an
        // adapter holding more than one row.
        runUntil(() -> more.adapter != null && more.adapter.getItemCount() > 1, 10);
        return more;
    }

    private void tapRow(MoreFragment more, String text) throws Exception {
        // RecyclerView only has views for rows it has laid out, so a missing row is sought again
        // after scrolling half the list's height, up to ten times.
        View row = find(more.binding.menuList, text);
        for (int i = 0; i < 10 && row == null; i++) {
            more.binding.menuList.scrollBy(0, more.binding.menuList.getHeight() / 2);
            driver.runFor(Duration.ofMillis(200));
            row = find(more.binding.menuList, text);
        }
        assertNotNull("no More row " + text + "\n" + driver.describe(), row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // A row opens another activity; this waits for it to replace the dashboard.
        leaveDashboard();
    }

    private static View find(View view, String text) {
        // The match is exact but ignores case ("Gift Cards" matches "GIFT CARDS"). The search is
        // depth-first and returns the first match in child order, or null.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void leaveDashboard() throws Exception {
        // Waits at most 10 seconds and never fails; callers then check which activity started.
        runUntil(() -> !(driver.current instanceof DashboardActivity), 10);
    }

    private String started() {
        // Tests compare simple names, so they need no imports of activities from other packages.
        return driver.current.getClass().getSimpleName();
    }

    @Test
    public void dashboardShowsTheServedTabsAndEachTabShowsItsScreen() throws Exception {
        DashboardActivity dashboard = launch(null);
        Menu menu = dashboard.binding.bottomNavigation.getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) titles.append(menu.getItem(i).getTitle()).append(' ');
        // Every title is followed by a space, hence the trailing space after MORE.
        assertEquals("HOME OFFERS SHOP WALLET MORE ", titles.toString());

        assertEquals("ModuleFragment", shown(dashboard).getClass().getSimpleName());
        // Expected fragment class for each tab, by position.
        String[] expected = {"ModuleFragment", "ModuleFragment", "ShopWebFragment", "WalletFragment", "MoreFragment"};
        // Walking from the last tab back to the first makes every tap a change of tab, ending back
        // on Home after four others.
        for (int i = 4; i >= 0; i--) {
            tapTab(dashboard, i);
            assertEquals(expected[i], shown(dashboard).getClass().getSimpleName());
        }
    }

    @Test
    public void shopTabHandsItsWebViewTheShopUrlWithTheAppParameters() throws Exception {
        DashboardActivity dashboard = launch(null);
        tapTab(dashboard, 2);
        ShopWebFragment shop = (ShopWebFragment) shown(dashboard);
        // The web view loads its URL after the fragment shows, so this waits for a first load.
        runUntil(() -> Shadows.shadowOf(shop.webView).getLastLoadedUrl() != null, 10);
        String url = Shadows.shadowOf(shop.webView).getLastLoadedUrl();
        // The URL itself is the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.startsWith(dashboard.getString(com.obnolix.vsaa.R.string.shop_url)) && url.contains("app=android"));
    }

    @Test
    public void aPushDeepPathOpensItsTab() throws Exception {
        DashboardActivity dashboard = launch("wallet");
        // Id 3 is the wallet tab, which the "wallet" push path selects.
        assertEquals(3, dashboard.binding.bottomNavigation.getSelectedItemId());
        assertEquals("WalletFragment", shown(dashboard).getClass().getSimpleName());
    }

    /** Gift cards are the signed-in user's: a guest signs in first, once (the More tab shown again opens nothing more). */
    @Test
    public void aGuestsGiftCardsRowOpensSignInOnce() throws Exception {
        DashboardActivity dashboard = launch(null);
        tapRow(openMore(dashboard), "Gift Cards");
        assertEquals("SignInActivity", started());
        // Keeps the sign-in screen so the test can check later that no second one replaced it.
        Activity signIn = driver.current;
        tapTab(dashboard, 0);
        openMore(dashboard);
        // After leaving More and showing it again, the same SignInActivity must still be current.
        assertTrue(driver.describe(), driver.current == signIn);
    }

    @Test
    public void creditCardRowOpensAccountCentre() throws Exception {
        tapRow(openMore(launch(null)), "Credit Card");
        assertEquals("NacPluginActivity", started());
    }

    @Test
    public void webRowOpensWebView() throws Exception {
        tapRow(openMore(launch(null)), "Privacy");
        assertEquals("WebViewActivity", started());
    }

    @Test
    public void fourTapsOnTheHeaderIconOpenTheQaModal() throws Exception {
        MoreFragment more = openMore(launch(null));
        View icon = more.binding.header.getElementView(HeaderComponent.Element.RIGHT_OUTER_ICON);
        assertTrue(icon.isShown());
        // Three taps are one short of the count, so the dashboard must still be in front after
        // them.
        for (int i = 0; i < 3; i++) icon.performClick();
        driver.runFor(Duration.ofSeconds(1));
        assertTrue(driver.current instanceof DashboardActivity);
        // The fourth tap opens the QA modal.
        icon.performClick();
        leaveDashboard();
        assertEquals("QAModalActivity", started());
    }

    // Rule the deep-link job rests on: a push path's sub-path ("more" + "credit-card") reaches the row on that tab.

    @Test
    public void aDeepPathWithASubPathOpensTheMoreRowItNames() throws Exception {
        // Starts without launch(), because the deep path leaves the dashboard for the credit-card
        // screen and launch's wait for the dashboard would not hold.
        startFromLauncher("more", "credit-card");
        runUntil(() -> driver.current.getClass().getSimpleName().equals("NacPluginActivity"), 20);
        assertEquals("NacPluginActivity", started());
    }

    // Issues 7 and 10: the More menu's account row, sign-in from it (with the fingerprint set-up it asks for), fingerprint sign-in.

    private MoreFragment signInFromMore(DashboardActivity dashboard) throws Exception {
        return signInFromMore(dashboard, false);
    }

    /**
     * Taps the More menu's "Sign In", signs the served user in (or, with newAccount, creates a new account from the
     * sign-in screen's join link) and hands SignInActivity's result back to the dashboard.
     */
    private MoreFragment signInFromMore(DashboardActivity dashboard, boolean newAccount) throws Exception {
        MoreFragment more = openMore(dashboard);
        // Clicks the label directly rather than through tapRow, because the dashboard has to be
        // paused before the wait for leaving it.
        find(more.binding.menuList, "Sign In").performClick();
        ReflectionHelpers.callInstanceMethod(Activity.class, dashboard, "performPause"); // as SignInActivity covers it
        leaveDashboard();
        assertEquals("SignInActivity", started());
        SignInActivity signIn = (SignInActivity) driver.current;
        // The sign-in form is looked up by the tag SignInActivity attaches it under.
        SignInFragment form = (SignInFragment) signIn.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        if (newAccount) {
            form.binding.footerLayout.joinNow.performClick();
            driver.runFor(Duration.ofMillis(500));
            BaseDataBinding fields = (BaseDataBinding) ((CreateAccountFragment) signIn.getSupportFragmentManager()
                    .findFragmentByTag(CreateAccountFragment.class.getSimpleName())).binding;
            fields.firstNameInput.setEditTextValue("Nora");
            // The nanosecond time gives every run an address not used before, so each run creates
            // a new account.
            fields.emailInput.setEditTextValue("nora" + System.nanoTime() + "@example.com");
            fields.passwordInput.setEditTextValue("Sunrise2024");
            fields.submitButton.performClick();
        } else {
            form.binding.signInEmail.setEditTextValue("shopper@example.com");
            form.binding.signInPassword.setEditTextValue("Shopper123");
            form.binding.secureSignIn.performClick();
        }
        // SignInActivity finishing marks the sign-in as done; the wait is up to 15 seconds.
        runUntil(signIn::isFinishing, 15);
        // Hands the finished sign-in's result code and intent to the dashboard, as its
        // onActivityResult would receive them.
        Shadows.shadowOf(dashboard).receiveResult(new Intent(dashboard, SignInActivity.class),
                Shadows.shadowOf(signIn).getResultCode(), Shadows.shadowOf(signIn).getResultIntent());
        // Resumes the dashboard through Activity's internal performResume, as if returning by
        // back, so its resume-time work runs again.
        ReflectionHelpers.callInstanceMethod(Activity.class, dashboard, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // The driver still points at the finished sign-in screen, so it is pointed back at the
        // dashboard.
        driver.current = dashboard;
        // One second lets the More menu redraw for the signed-in user.
        driver.runFor(Duration.ofSeconds(1));
        return more;
    }

    @Test
    public void aGuestsSignInRowOpensSignInAndThenTheRowShowsTheUser() throws Exception {
        MoreFragment more = signInFromMore(launch(null));
        SessionManager session = VSApplication.getInstance().getUserSession();
        assertTrue(session.isLoggedIn());
        // Once signed in, the account row offers Sign Out and shows the served user's name.
        assertNotNull(driver.describe(), find(more.binding.menuList, "Sign Out"));
        assertNotNull(driver.describe(), find(more.binding.menuList, "Sam"));
    }

    /** Issue 37: the Home feed sends the member's loyalty id, so a signed-in member's feed holds the member module. */
    @Test
    public void aSignedInMembersHomeFeedShowsTheMemberModuleAGuestsDoesNot() throws Exception {
        DashboardActivity dashboard = launch(null);
        // Waits for feed content first, so the missing member module below means the feed lacks it
        // rather than the feed not having loaded.
        runUntil(() -> find(shown(dashboard).requireView(), "Summer Collection") != null, 10);
        // Gives a member module two seconds to appear, if the guest feed were to hold one, before
        // asserting that it is absent.
        runUntil(() -> memberModule(dashboard) != null, 2);
        assertNull(memberModule(dashboard));
        signInFromMore(dashboard);
        // Home is shown again so its feed reloads for the signed-in member.
        tapTab(dashboard, 0);
        runUntil(() -> memberModule(dashboard) != null, 10);
        assertNotNull(driver.describe(), memberModule(dashboard));
    }

    /** Scrolls the Home feed to its end, as a finger does, and finds the member module's headline. */
    private View memberModule(DashboardActivity dashboard) {
        RecyclerView feed = shown(dashboard).requireView().findViewById(com.obnolix.vsaa.R.id.moduleRecyclerView);
        // Scrolls to the last item so RecyclerView lays it out and the headline can be found.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        return find(feed, "Just for you");
    }

    @Test
    public void aFingerprintSignsInWithTheCredentialsStoredAtSignIn() throws Exception {
        ShadowFingerprintManager sensor = enrolFinger();
        DashboardActivity dashboard = launch(null);
        MoreFragment more = signInFromMore(dashboard);
        SessionManager session = VSApplication.getInstance().getUserSession();
        assertTrue(session.isFingerprintEnabled());
        assertEquals("shopper@example.com", session.getCredentials().getEmail());
        // The stored password must not contain the typed one in plain text.
        assertFalse(session.getCredentials().getEncryptedPassword().contains("Shopper123"));
        signOutAndSignInWithTheFingerprint(dashboard, more, sensor);
    }

    /** Find 27: the set-up after a new account (fingerprint toggle on) stores its e-mail and password, not the e-mail as password. */
    @Test
    public void aFingerprintSignsInWithTheCredentialsStoredAtANewAccount() throws Exception {
        ShadowFingerprintManager sensor = enrolFinger();
        DashboardActivity dashboard = launch(null);
        MoreFragment more = signInFromMore(dashboard, true);
        assertTrue(VSApplication.getInstance().getUserSession().isFingerprintEnabled());
        signOutAndSignInWithTheFingerprint(dashboard, more, sensor);
    }

    private static ShadowFingerprintManager enrolFinger() {
        // Called before launch, so the app finds fingerprint hardware and one enrolled finger from
        // its start.
        TestKeyStore.install();
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /** Signs out from the More menu, then signs in with the fingerprint from the shop tab's account link. */
    private void signOutAndSignInWithTheFingerprint(DashboardActivity dashboard, MoreFragment more,
                                                   ShadowFingerprintManager sensor) throws Exception {
        SessionManager session = VSApplication.getInstance().getUserSession();
        // Signs out, so the fingerprint is the only way back in.
        find(more.binding.menuList, "Sign Out").performClick();
        driver.runFor(Duration.ofSeconds(1));
        assertFalse(session.isLoggedIn());
        tapTab(dashboard, 2);
        ShopWebFragment shop = (ShopWebFragment) shown(dashboard);
        runUntil(() -> Shadows.shadowOf(shop.webView).getWebViewClient() != null, 10);
        String account = dashboard.getString(com.obnolix.vsaa.R.string.shop_url) + "/account";
        // Calls the shop web view's client with the account URL, as following that link would;
        // true means the app handles the link itself rather than the web view.
        assertTrue(Shadows.shadowOf(shop.webView).getWebViewClient().shouldOverrideUrlLoading(shop.webView, account));
        driver.runFor(Duration.ofSeconds(1));
        // The app answers the account link with its fingerprint dialog.
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentByTag("FINGER_AUTH_DIALOG"));
        // A recognised finger makes the app sign in with the credentials stored earlier; the wait
        // allows up to 10 seconds.
        sensor.authenticationSucceeds();
        runUntil(session::isLoggedIn, 10);
        assertTrue(session.isLoggedIn());
    }
}
