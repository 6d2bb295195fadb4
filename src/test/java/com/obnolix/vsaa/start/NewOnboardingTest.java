/*
 * Runs a first start to NewOnboardingExperienceActivity and checks the ViewPager pages built from
 * the served config, then the skip link on the last page. onThePages() waits until the pager's
 * adapter has pages, and skip() jumps to the third page and clicks skip. The second test serves an
 * edited cms_urls_v2.json whose fingerprint label reads "on" and reloads the config. It then waits
 * until the app's stored parsed copy holds that value, so that skip leads to the welcome offer and
 * its No thanks button. Teardown restores the served file.
 */
package com.obnolix.vsaa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfigResponse;
import unnamed.ConfigLoader;

/** Issue 6 job 2: the new onboarding flow (first start with the A/B service on) shows the served pages; skipping ends on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class NewOnboardingTest {

    @After
    public void restore() throws Exception {
        Start.serveConfig("cms_urls_v2.json", null);
    }

    private static AppDriver onThePages() throws Exception {
        AppDriver driver = Start.runUntil(new AppDriver().start(Start.launcher()), NewOnboardingExperienceActivity.class);
        ViewPager pager = driver.current.findViewById(R.id.view_pager);
        // The adapter is set or filled only after the config arrives, so this polls up to 20 times
        // 500 ms while it is missing or empty.
        for (int i = 0; i < 20 && (pager.getAdapter() == null || pager.getAdapter().getCount() == 0); i++) driver.runFor(Duration.ofMillis(500));
        return driver;
    }

    /** The auth page (the served list's last) and its skip link. */
    private static void skip(AppDriver driver) {
        ViewPager pager = driver.current.findViewById(R.id.view_pager);
        // Index 2 is the last of the three served pages; without smooth scrolling it is current at
        // once, and idling lays it out before the skip view is looked up.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        driver.current.findViewById(R.id.skip).performClick();
    }

    @Test
    public void servedPagesThenSkipReachesDashboard() throws Exception {
        AppDriver driver = onThePages();
        assertEquals(3, ((ViewPager) driver.current.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(driver.describe(), driver.describe().contains("Welcome"));
        assertTrue(driver.describe(), driver.describe().contains("Save offers to your wallet"));
        skip(driver);
        Start.runUntil(driver, DashboardActivity.class);
        // Skipping to the dashboard also records that onboarding is complete.
        assertTrue(Start.settings().getBoolean("KEY_USER_ONBOARDING_COMPLETE", false));
    }

    @Test
    public void withFingerprintOnSkipShowsWelcomeOfferAndNoThanksReachesDashboard() throws Exception {
        String cms;
        // Reads the file the server now serves, so that the edit below changes only one label and
        // keeps the rest.
        try (InputStream in = new URL("http://127.0.0.1:18080/config/cms_urls_v2.json").openStream()) {
            cms = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Start.serveConfig("cms_urls_v2.json", cms.replace("\"Use fingerprint to sign in\"", "\"on\""));
        Start.loadConfig();
        AppConfigResponse stored = null; // the reload's parsed copy, which the activity reads
        // Up to 150 × 100 ms of real time (15 s), because the reload runs on network threads that
        // the app's clock does not drive.
        for (int i = 0; i < 150 && (stored == null || !"on".equals(stored.getAppLabelConfig().getFingerprintToggleLabel())); i++) {
            Thread.sleep(100);
            stored = ((VSApplication) RuntimeEnvironment.getApplication()).getLbDataKit().getConfigs().get(ConfigLoader.CMS_FILE);
        }
        AppDriver driver = onThePages();
        skip(driver);
        shadowOf(Looper.getMainLooper()).idle();
        // With the edited label, skip shows the welcome offer page, whose text includes "No
        // thanks".
        assertTrue(driver.describe(), driver.describe().contains("No thanks"));
        driver.current.findViewById(R.id.no_thanks_button).performClick();
        Start.runUntil(driver, DashboardActivity.class);
    }
}
