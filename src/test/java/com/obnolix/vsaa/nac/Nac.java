/*
 * Test steps for the account-centre screens hosted in NacPluginActivity. freshProcess clears the
 * account centre's static singletons, and open and signIn start the activity and fill its sign-in
 * fields. screen finds the fragment shown inside the host's ContainerFragment, and waitFor bounds
 * every wait. configService and served change what the test server answers through its POST
 * control pages. freshProcess must run before open in each test, so that no singleton survives
 * from an earlier one.
 */
package com.obnolix.vsaa.nac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.AdobeAnalytics;
import com.galdavan.accountcenter.analytics.DatabaseHandler;
import com.galdavan.accountcenter.core.provider.InitializerProvider;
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
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the account-centre tests: a fresh process, the account centre opened and signed in, its current screen, a bounded wait, the stand-in's account-centre settings. */
final class Nac {
    private Nac() {}

    /** The account centre keeps its plugin and initializer once per process; each test is a fresh app. */
    static void freshProcess() throws IOException {
        TestServer.ensureStarted();
        // Each static is set to null so the next open builds it again; the default
        // uncaught-exception handler is cleared too, so one left by an earlier test does not catch
        // this test's errors.
        ADSNACPlugin.instance = null;
        InitializerProvider.initializer = null;
        AlertDialogDisplayer.lastAlertDialog = null;
        AdobeAnalytics.instance = null;
        DatabaseHandler.mInstance = null;
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Opens the account centre as the More row opens it (a plain intent for NacPluginActivity). */
    static AppDriver open() throws Exception {
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), NacPluginActivity.class));
    }

    /** Opens the account centre and signs in with the given user name and password on its sign-in screen. */
    static AppDriver signIn(String user, String password) throws Exception {
        AppDriver driver = open();
        // Fails with the driver's screen description if the sign-in fragment is not shown within
        // waitFor's limits.
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        SignInFragment signIn = (SignInFragment) screen(driver);
        signIn.username.setText(user);
        signIn.password.setText(password);
        // Returns right after the click; callers wait for whichever screen follows.
        signIn.signIn.performClick();
        return driver;
    }

    /** Signs in as {@link #signIn} does and waits for the secure home. */
    static AppDriver signInToSecureHome(String user, String password) throws Exception {
        AppDriver driver = signIn(user, password);
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof TiledSecureHomeFragment));
        return driver;
    }

    /** The account centre's current screen inside the activity's fragmentContainer. */
    static Fragment screen(AppDriver driver) {
        // Two levels: the host activity's fragmentContainer must hold a ContainerFragment, whose
        // child fragment manager holds the current screen. The result is null if that inner
        // container is empty.
        Fragment container = ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentById(com.obnolix.vsaa.R.id.fragmentContainer);
        assertNotNull(container);
        assertTrue(container instanceof ContainerFragment);
        return container.getChildFragmentManager().findFragmentById(R.id.adsnac_fragment_container);
    }

    static String text(AppDriver driver, int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    /**
     * Runs the app until the condition holds, for at most 15 s of its clock; then, on a loaded machine, up to 10 s more of
     * real time for its background work (network, barcodes) without moving the clock.
     */
    static boolean waitFor(AppDriver driver, BooleanSupplier condition) throws Exception {
        // 75 steps of 200 ms give the 15 s of app clock. Then 100 sleeps of 100 ms give the 10 s
        // of real time, each followed by idling the main looper to run what background work
        // posted.
        for (int i = 0; i < 75 && !condition.getAsBoolean(); i++) driver.runFor(Duration.ofMillis(200));
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Takes the stand-in's account-centre configuration service up or down. */
    static void configService(boolean up) throws IOException {
        // The flag is inverted: up=false posts on=true, which switches the service's outage on.
        post("/test/nac-config/down?on=" + !up);
    }

    /** Sets one value of the account-centre configuration the stand-in serves. */
    static void served(String key, String value) throws IOException {
        // Key and value go into the query as given, so they must not need URL encoding.
        post("/test/nac-config/functional?key=" + key + "&value=" + value);
    }

    static void post(String path) throws IOException {
        // An empty POST; any status but 200 fails the test, so a control page the server lacks is
        // caught at once.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
