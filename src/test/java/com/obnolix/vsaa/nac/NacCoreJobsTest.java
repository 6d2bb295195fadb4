/*
 * Checks the account centre's background work against the test server: analytics hits queued in
 * SQLite and sent, crash logs stored and uploaded at the next start, and card images cached at
 * sign-in. The tests act through the app, then read the app's DatabaseHandler and the server's
 * JSON endpoints through get, polling with waitFor until the upload has happened. Opening the
 * account centre a second time acts as the next start that uploads stored crash logs. The
 * crash-log store can be switched down on the server, and @After always switches it back up.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.AnalyticsMessage;
import com.galdavan.accountcenter.analytics.DatabaseHandler;
import com.galdavan.accountcenter.network.model.request.common.CrashLogData;
import com.galdavan.accountcenter.ui.DigitalCardProperties;
import com.galdavan.accountcenter.ui.ImageLoader;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.signin.SignInFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account centre's shared parts, from More → account centre: analytics, the crash-log upload, the card images. */
@RunWith(RobolectricTestRunner.class)
public class NacCoreJobsTest {

    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        Nac.freshProcess();
    }

    @After
    public void crashLogStoreUp() throws IOException {
        // Runs even after a failure, so the store is never left down for the tests that follow.
        Nac.post("/test/crashlogs/down?on=false");
    }

    @Test
    public void signInAndATileTapAreQueuedInSqliteAndReachTheAnalyticsServer() throws Exception {
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
        DatabaseHandler queue = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
        ((TiledSecureHomeFragment) screen(driver)).creditSummaryListView.performClick();
        // Checked right after the tap, before the upload empties the queue; the queued request
        // string holds the click name URL-encoded, with %3A where the server shows ':'.
        assertTrue(queued(queue, "NAC%3ASecure%3AHome%3AAvailableCredit"));

        // Both clicks must reach the server and the local queue must be empty, which shows that
        // sent messages are removed from SQLite.
        assertTrue(waitFor(driver, () -> received("NAC:Public:SignIn:SignIn") && received("NAC:Secure:Home:AvailableCredit")
                && queue.getAnalyticsMsgCount() == 0));
    }

    @Test
    public void aStoredCrashIsKeptWhileTheStoreIsDownAndUploadedAndRemovedAtTheNextStart() throws Exception {
        DatabaseHandler store = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
        // The device id and timestamp given here build the uploaded file's name,
        // device-7_1700000000000.json, that is read back below.
        store.addCrashLogData(new CrashLogData("vsaa", "Android", "35", "3.28.0", "device-7", "Unexpected state",
                "robolectric", 1700000000000L, "java.lang.IllegalStateException: boom").toString());
        Nac.post("/test/crashlogs/down?on=true");
        driver = Nac.open();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        // Gives the start-up upload two seconds to run; the stored crash must still be there
        // because the store is down.
        driver.runFor(Duration.ofSeconds(2));
        assertEquals(1, store.getCrashLogs(0).size());

        Nac.post("/test/crashlogs/down?on=false");
        // A second open is the next start; with the store up, the upload succeeds and the row is
        // deleted.
        driver = Nac.open();
        assertTrue(waitFor(driver, () -> store.getCrashLogs(0).isEmpty()));
        // The message stored locally comes back from the server under "messages".
        assertEquals("Unexpected state", get("/crashlogs/device-7_1700000000000.json").getAsJsonObject().get("messages").getAsString());
    }

    @Test
    public void anUncaughtExceptionIsStoredHandedOnAndUploadedAtTheNextStart() throws Exception {
        // An array so the lambda can write the throwable it receives.
        Throwable[] handedOn = {null};
        // Installed before the account centre opens, so the test can check that the app's handler,
        // once installed, passes the crash on to the handler that was there before.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        driver = Nac.open();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof SignInFragment));
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        // Joining waits for the thread to die, so the handler has run before the assertions read
        // what it stored.
        crashing.join();
        assertEquals("boom", handedOn[0].getMessage());
        DatabaseHandler store = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
        // The stored crash's device id and timestamp are read back to build the upload path used
        // after the next start.
        CrashLogData crash = store.getCrashLogs(0).get(0).provideCrashData();

        driver = Nac.open();
        assertTrue(waitFor(driver, () -> store.getCrashLogs(0).isEmpty()));
        JsonElement uploaded = get("/crashlogs/" + crash.getDeviceId() + "_" + crash.getTimeStamp() + ".json");
        assertTrue(uploaded.getAsJsonObject().get("stackTrace").getAsString().startsWith("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void signingInPreCachesTheServedCardImagesAndTheHomeShowsTheCard() throws Exception {
        driver = Nac.signInToSecureHome("carduser", "Card2024pw");
        ImageLoader images = Injector.get(ImageLoader.class);
        DigitalCardProperties card = new DigitalCardProperties();
        // The default properties point at the front image the test server serves for this app.
        assertTrue(card.getCardFrontImageUrl().endsWith("/images/nac/vsaa/card-default-front.png"));
        // The image cache is keyed by each URL followed by a newline, and both faces must be
        // cached.
        assertTrue(waitFor(driver, () -> images.cache.get(card.getCardFrontImageUrl() + "\n") != null
                && images.cache.get(card.getCardBackImageUrl() + "\n") != null));
        // the home's card shows the served front image, scaled to the display's width
        ImageView front = (ImageView) driver.current.findViewById(R.id.adsnac_digitalcard_iv_front);
        assertTrue(waitFor(driver, () -> front.getDrawable() != null));
        // The front image is scaled so its width equals the display's width in pixels.
        assertEquals(driver.current.getResources().getDisplayMetrics().widthPixels, front.getDrawable().getIntrinsicWidth());
    }

    // ---- helpers ----

    private static boolean queued(DatabaseHandler queue, String encoded) {
        for (AnalyticsMessage message : queue.getMessages(-1)) {
            // Matches on the raw request string, so the click must be given in its URL-encoded
            // form.
            if (message.getRequestString().contains(encoded)) return true;
        }
        return false;
    }

    /** The analytics server holds a hit with that button click. */
    private static boolean received(String click) {
        try {
            // The server answers with a JSON array of hits, each an object that may hold
            // nac.buttonClick.
            for (JsonElement hit : get("/b/ss/nacvsaa").getAsJsonArray()) {
                JsonElement value = hit.getAsJsonObject().get("nac.buttonClick");
                if (value != null && click.equals(value.getAsString())) return true;
            }
            return false;
        } catch (IOException e) {
            // Wrapped because received runs inside waitFor lambdas, which cannot throw a checked
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + path).openConnection();
        // Any status other than 200 fails the test before the body is parsed.
        assertEquals(200, c.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }
}
