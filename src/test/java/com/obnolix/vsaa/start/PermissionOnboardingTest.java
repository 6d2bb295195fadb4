/*
 * With active_service.json serving an empty values list, a first start goes to OnBoardingActivity,
 * which shows the permission steps one at a time in its fragment container. step() idles the main
 * looper so that pending fragment transactions commit before it reads the container. The tests
 * allow push and then location, decline push, and check KEY_USER_ONBOARD_DENIAL_COUNT, which
 * decides whether a later start skips onboarding or shows it again with stronger wording. Teardown
 * restores the served file.
 */
package com.obnolix.vsaa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.onboard.ui.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LocationOnboardingFragment;
import unnamed.PushOnboardingFragment;

/** Issue 6 job 1: with the A/B service off, a first start walks the permission steps (OnBoardingActivity). */
@RunWith(RobolectricTestRunner.class)
public class PermissionOnboardingTest {

    @Before
    public void serviceOff() throws Exception {
        Start.serveConfig("active_service.json", "{\"values\":[]}");
    }

    @After
    public void restore() throws Exception {
        Start.serveConfig("active_service.json", null);
    }

    private static Fragment step(OnBoardingActivity host) {
        // Without idling, the container could still hold the previous step after a button click.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void allowPushThenAllowLocationReachesDashboard() throws Exception {
        AppDriver driver = Start.runUntil(new AppDriver().start(Start.launcher()), OnBoardingActivity.class);
        OnBoardingActivity host = (OnBoardingActivity) driver.current;
        assertTrue(step(host) instanceof PushOnboardingFragment);
        step(host).requireView().findViewById(R.id.actionButton).performClick();
        // Allowing push stores SEND_PUSH as true.
        assertTrue(Start.settings().getBoolean("SEND_PUSH", false));

        Fragment location = step(host);
        assertTrue(location instanceof LocationOnboardingFragment);
        location.requireView().findViewById(R.id.actionButton).performClick();
        // Robolectric records the permission request instead of showing a system dialog, so the
        // test reads it back and answers it itself.
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // The answer below is delivered with this same code, 2001, so the activity routes it to
        // the location step.
        assertEquals(2001, request.requestCode);
        assertEquals("android.permission.ACCESS_FINE_LOCATION", request.requestedPermissions[0]);
        // The system's answer: allowed.
        host.onRequestPermissionsResult(2001, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // A granted result sets the step's opt-in status to "Opted-In".
        assertEquals("Opted-In", ((LocationOnboardingFragment) location).optInStatus);
        Start.runUntil(driver, DashboardActivity.class);
    }

    @Test
    public void denyPushCountsTheDenialAndReachesDashboard() throws Exception {
        AppDriver driver = Start.runUntil(new AppDriver().start(Start.launcher()), OnBoardingActivity.class);
        step((OnBoardingActivity) driver.current).requireView().findViewById(R.id.declineButton).performClick();
        // The default of -1 tells an absent key apart from the 0 that declining writes.
        assertEquals(0, Start.settings().getInt("KEY_USER_ONBOARD_DENIAL_COUNT", -1));
        Start.runUntil(driver, DashboardActivity.class);
    }

    @Test
    public void aStartAfterADenialSkipsOnboardingAndCountsUp() throws Exception {
        Start.settings().edit().putInt("KEY_USER_ONBOARD_DENIAL_COUNT", 0).commit();
        Start.runUntil(new AppDriver().start(Start.launcher()), DashboardActivity.class);
        // A start with a stored 0 goes straight to the dashboard and raises the count to 1.
        assertEquals(1, Start.settings().getInt("KEY_USER_ONBOARD_DENIAL_COUNT", -1));
    }

    @Test
    public void atFiveDenialsOnboardingReturnsWithTheStrongerWording() throws Exception {
        // A stored count of 5 brings onboarding back, and its push headline uses the stronger
        // string.
        Start.settings().edit().putInt("KEY_USER_ONBOARD_DENIAL_COUNT", 5).commit();
        AppDriver driver = Start.runUntil(new AppDriver().start(Start.launcher()), OnBoardingActivity.class);
        TextView headline = step((OnBoardingActivity) driver.current).requireView().findViewById(R.id.headlineText);
        assertEquals(driver.current.getString(R.string.onboard_push_headline_text_stronger), headline.getText().toString());
    }
}
