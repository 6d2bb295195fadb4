/*
 * Checks where the splash sends the launcher intent, using the A/B dimensions that the server
 * serves. A fresh install goes to new onboarding, and the served navigation menu is written under
 * datakit. A returning user, marked by KEY_USER_ONBOARDING_COMPLETE, goes to the dashboard. Push
 * extras "path" and "sub-path" reach it joined in EXTRA_DEEP_PATH. Coming to the foreground sends
 * the "on-ab-service-completed" local broadcast.
 */
package com.obnolix.vsaa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the splash's routing from the launcher intent, with the stand-in's A/B dimensions (active_service.json: F605 = B, push first). */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Test
    public void freshInstallOpensNewOnboardingWithTheServedConfigStored() throws Exception {
        Start.runUntil(new AppDriver().start(Start.launcher()), NewOnboardingExperienceActivity.class);
        // The config loader stored the stand-in's navigation menu.
        File menu = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datakit/navigation_menu.json");
        assertTrue(menu.isFile());
        // Finding "Offers" shows that the stored file is the served menu and not merely a file
        // that exists.
        assertTrue(new String(Files.readAllBytes(menu.toPath()), "UTF-8").contains("\"Offers\""));
    }

    @Test
    public void theAppComingToTheForegroundRunsItsRefresh() throws Exception {
        // A one-element array lets the anonymous receiver set the flag that the test reads.
        boolean[] refreshed = {false};
        // Registered before the app starts, so a broadcast sent during launch is not missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed[0] = true;
            }
        }, new IntentFilter("on-ab-service-completed"));
        AppDriver driver = new AppDriver().start(Start.launcher());
        // Starting the launcher must bring the whole process to RESUMED, which is what triggers
        // the refresh.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Up to 40 × 500 ms of app clock for the broadcast.
        for (int i = 0; i < 40 && !refreshed[0]; i++) driver.runFor(Duration.ofMillis(500));
        assertTrue(refreshed[0]);
    }

    @Test
    public void returningUserOpensDashboard() throws Exception {
        // commit() writes synchronously, so the splash sees the flag on its first read.
        Start.settings().edit().putBoolean("KEY_USER_ONBOARDING_COMPLETE", true).commit();
        AppDriver driver = Start.runUntil(new AppDriver().start(Start.launcher()), DashboardActivity.class);
        // Without push extras the dashboard gets no deep path.
        assertEquals(null, driver.current.getIntent().getStringExtra("EXTRA_DEEP_PATH"));
    }

    @Test
    public void pushExtrasArriveAtTheTargetAsDeepPath() throws Exception {
        Start.settings().edit().putBoolean("KEY_USER_ONBOARDING_COMPLETE", true).commit();
        Intent launch = Start.launcher().putExtra("path", "offers").putExtra("sub-path", "summer");
        AppDriver driver = Start.runUntil(new AppDriver().start(launch), DashboardActivity.class);
        // "offers" and "summer" arrive as "offers|summer".
        assertEquals("offers|summer", driver.current.getIntent().getStringExtra("EXTRA_DEEP_PATH"));
    }
}
