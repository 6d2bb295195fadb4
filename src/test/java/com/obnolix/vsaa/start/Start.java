/*
 * Shared helpers for the start-area tests. launcher() makes sure the server is up and the config
 * files are downloaded before it returns the app's own launch intent, so a test that changes
 * served config with serveConfig must do so before calling launcher(). runUntil() advances the
 * driver's clock until a given activity is current. settings() is the default preference store the
 * app reads.
 */
package com.obnolix.vsaa.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;

import org.robolectric.RuntimeEnvironment;

import com.obnolix.vsaa.common.VSApplication;

import unnamed.StartupHelper;

/** Shared steps of the start-area tests: the launcher intent (stand-in server up, config loaded), a bounded wait for a screen, the settings store, the server's config. */
final class Start {
    /**
     * Only static helpers; no instances.
     */
    private Start() {}

    static Intent launcher() throws Exception {
        TestServer.ensureStarted();
        // The splash reads the downloaded files when it starts, so they must exist before the
        // intent is used.
        loadConfig();
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent starts the splash just as a start from the home screen
        // would.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The settings store the app's DataKit reads (KEY_USER_ONBOARDING_COMPLETE, SEND_PUSH, ...). */
    static SharedPreferences settings() {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the app until the given screen is current, for at most 20 s of its clock. */
    static AppDriver runUntil(AppDriver driver, Class<? extends Activity> screen) throws ClassNotFoundException {
        // Forty steps of 500 ms give 20 s of app clock; the loop stops on any instance of the
        // class, but the assertion then requires the exact class.
        for (int i = 0; i < 40 && !screen.isInstance(driver.current); i++) driver.runFor(Duration.ofMillis(500));
        // On timeout the test fails, naming the expected and the current activity class.
        assertEquals(screen, driver.current.getClass());
        return driver;
    }

    /**
     * Runs the app's start-up config download (StartupHelper) again now that the stand-in listens (Robolectric creates the app
     * before a test starts the server), and waits (at most 15 s) for the files: the app's clock outruns the network threads.
     */
    static void loadConfig() throws InterruptedException {
        StartupHelper.start((VSApplication) RuntimeEnvironment.getApplication());
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datakit");
        String[] files = {"cms_urls_v2.json", "navigation_menu.json", "onboarding.json", "app_updates.json"};
        // Up to 150 × 100 ms of real time; if the four files are still missing, it returns anyway,
        // and later assertions show the gap.
        for (int i = 0; i < 150 && !Arrays.stream(files).allMatch(f -> new File(dir, f).isFile()); i++) Thread.sleep(100);
    }

    /** Makes the stand-in serve the JSON as the config file; null restores the seed's file. */
    static void serveConfig(String file, String json) throws IOException {
        TestServer.ensureStarted();
        // The server's test endpoint takes the file name as the last path segment and the new
        // content as the POST body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/test/config/" + file).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Null goes out as an empty body, which is how the server is asked for its seed file.
            out.write((json == null ? "" : json).getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 200 fails the calling test, so a test never runs against config it
        // did not get.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
