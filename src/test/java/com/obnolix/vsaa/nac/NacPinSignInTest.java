package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ads.com.squareup.otto.Bus;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.ui.pinauthentication.CreatePinFragment;
import com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationManager;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.galdavan.accountcenter.utility.SharedPrefUtility;
import com.obnolix.vsaa.AppDriver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * PIN sign-in, with the served configuration offering it: a PIN set through the PIN workflow signs in on the
 * sign-in screen's PIN pad. (A class of its own: the PIN's key provider registers its crypto provider first in
 * the JVM, as on a device, which the JVM's own TLS set-up of a later test would then meet.)
 */
@RunWith(RobolectricTestRunner.class)
public class NacPinSignInTest {

    private AppDriver driver;

    @Before
    public void freshProcessWithPinOffered() throws Exception {
        Nac.freshProcess();
        Nac.served("nativeAndroidPinEnabled", "true");
        Nac.served("pinEnabled", "true");
    }

    @Test
    public void aPinSetThroughThePinWorkflowSignsInOnThePinPadAndAWrongPinIsRefused() throws Exception {
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
        // As the settings' PIN row (PinAuthenticationSetting.startWorkFlow) asks for it.
        RouteChangeRequest route = new RouteChangeRequest(WorkflowRegistry.PIN_AUTHENTICATION, TransitionType.SLIDE_VERTICAL_IN_VERTICAL_OUT);
        route.setProperty("FROM_SETTINGS_PAGE", Boolean.TRUE);
        Injector.get(Bus.class).post(route);
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof CreatePinFragment));
        CreatePinFragment create = (CreatePinFragment) screen(driver);
        create.pin.setText("2468");
        create.password.setText("Card2024pw");
        driver.current.findViewById(R.id.adsnac_createpin_bt_continue).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));

        Injector.get(Bus.class).post(Injector.get(RequestFactory.class).create(LogoutRequest.class));
        assertTrue(waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen(driver);
        assertEquals(View.VISIBLE, signIn.pinPad.getVisibility());
        signIn.pinPad.performClick();
        assertEquals(View.VISIBLE, signIn.pinContainer.getVisibility());

        signIn.pin.setText("1357");
        signIn.signIn.performClick();
        assertEquals("The PIN you entered is not correct.", signIn.pin.validationText.getText().toString());
        driver.runFor(Duration.ofSeconds(2));
        assertTrue(screen(driver) == signIn);
        assertNull(ADSNACPlugin.getInstance().getAccount());

        signIn.pin.setText("2468");
        signIn.signIn.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        assertEquals("carduser", ADSNACPlugin.getInstance().getApplicationConfiguration().getUserName());

        // The same PIN and password set again are kept under a new cipher text. (Here, not in a case of
        // its own: see the class's note on the crypto provider.)
        String kept = SharedPrefUtility.getStringFromSharedPreferences(ADSNACPlugin.getInstance().getApplication(), PinAuthenticationManager.PIN_PASSWORD);
        assertNotEquals(kept, setPin("2468", "Card2024pw"));
    }

    /** Sets the PIN as the settings' PIN row does; gives the kept (encrypted) password. */
    private String setPin(String pin, String password) throws Exception {
        RouteChangeRequest route = new RouteChangeRequest(WorkflowRegistry.PIN_AUTHENTICATION, TransitionType.SLIDE_VERTICAL_IN_VERTICAL_OUT);
        route.setProperty("FROM_SETTINGS_PAGE", Boolean.TRUE);
        Injector.get(Bus.class).post(route);
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof CreatePinFragment));
        CreatePinFragment create = (CreatePinFragment) screen(driver);
        create.pin.setText(pin);
        create.password.setText(password);
        driver.current.findViewById(R.id.adsnac_createpin_bt_continue).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        return SharedPrefUtility.getStringFromSharedPreferences(ADSNACPlugin.getInstance().getApplication(), PinAuthenticationManager.PIN_PASSWORD);
    }
}
