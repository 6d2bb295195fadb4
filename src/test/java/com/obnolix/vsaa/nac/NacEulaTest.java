/*
 * Covers the end-user licence agreement shown during sign-in, with the test server configured
 * before each test to serve an eulaUrl. Accepting it finishes sign-in and records the accepted URL
 * in the application configuration; declining it signs out and records nothing. The acceptance
 * test then logs out by posting a logout request on the event bus and signs in again to show the
 * agreement is not shown a second time.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.EULAFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The EULA at sign-in, with the served configuration naming one (eulaUrl): shown until this user accepts it.
 */
@RunWith(RobolectricTestRunner.class)
public class NacEulaTest {

    private AppDriver driver;

    @Before
    public void freshProcessWithAnEulaServed() throws Exception {
        Nac.freshProcess();
        // The served value's placeholder must resolve to the test server's base URL, since the
        // test expects baseUrl + "/shop/eula" in the web view.
        Nac.served("eulaUrl", "%7Bbase%7D/shop/eula");
    }

    @Test
    public void theEulaShowsWhenDueAndAcceptingStoresItsVersion() throws Exception {
        String eulaUrl = TestServer.ensureStarted().baseUrl() + "/shop/eula";
        driver = Nac.signIn("carduser", "Card2024pw");
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof EULAFragment));
        EULAFragment eula = (EULAFragment) screen(driver);
        assertEquals(eulaUrl, shadowOf(eula.webView).getLastLoadedUrl());
        // While the agreement is pending there is no signed-in account yet.
        assertNull(ADSNACPlugin.getInstance().getAccount());

        eula.accept.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        // The URL of the accepted agreement is what is stored, so it is compared with the served
        // URL to decide whether the agreement is due.
        assertEquals(eulaUrl, ADSNACPlugin.getInstance().getApplicationConfiguration().getLastEULAAccepted());

        // Accepted, it is not due at the next sign-in.
        Injector.get(Bus.class).post(Injector.get(RequestFactory.class).create(LogoutRequest.class));
        // The logout posted on the bus just above returns to sign-in; reaching the secure home
        // again with no EULA screen between shows the stored acceptance is honoured.
        assertTrue(waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen(driver);
        signIn.username.setText("carduser");
        signIn.password.setText("Card2024pw");
        signIn.signIn.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
    }

    @Test
    public void decliningTheEulaSignsOut() throws Exception {
        driver = Nac.signIn("carduser", "Card2024pw");
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof EULAFragment));
        ((EULAFragment) screen(driver)).decline.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        // Declining leaves no signed-in account and records no acceptance.
        assertNull(ADSNACPlugin.getInstance().getAccount());
        assertNull(ADSNACPlugin.getInstance().getApplicationConfiguration().getLastEULAAccepted());
    }
}
