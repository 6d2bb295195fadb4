/*
 * Checks the update prompt that the first activity shows when the served app_updates.json has an
 * entry for the running version 7.7.0. prompt() runs the launcher to the new onboarding screen and
 * polls for the dialog fragment tagged ForceUpdateFragment until it is showing. The tests then
 * press its buttons and check whether it stays. Setup clears BaseActivity.appController so that
 * the fresh app makes a new one. Teardown posts null so the server serves its seed file again.
 */
package com.obnolix.vsaa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseActivity;
import unnamed.ForceUpdateFragment;

/** Issue 6 job 3: the stand-in's app_updates.json entry for the running version (7.7.0) prompts on the first BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    @Before
    public void freshProcess() {
        // Made once per process by the first activity: a fresh app gets a fresh one.
        BaseActivity.appController = null;
    }

    @After
    public void restore() throws Exception {
        // The optional-update test relies on the seed file being served, because it sets no entry
        // of its own.
        Start.serveConfig("app_updates.json", null);
    }

    private static ForceUpdateFragment prompt(AppDriver driver) throws Exception {
        Start.runUntil(driver, NewOnboardingExperienceActivity.class);
        // Forty polls of 500 ms give at most 20 s of app clock; the fragment can be added before
        // its dialog is showing, so both are checked.
        for (int i = 0; i < 40; i++) {
            ForceUpdateFragment shown = (ForceUpdateFragment) ((FragmentActivity) driver.current)
                    .getSupportFragmentManager().findFragmentByTag("ForceUpdateFragment");
            if (shown != null && shown.isShowing()) return shown;
            driver.runFor(Duration.ofMillis(500));
        }
        throw new AssertionError("no update prompt on " + driver.describe());
    }

    @Test
    public void forcedUpdateCannotBePassed() throws Exception {
        // A forced entry for the running version; the changelog text is what the prompt shows.
        Start.serveConfig("app_updates.json", "[{\"force\":true,\"current_version\":\"7.7.0\",\"changelog\":\"Please update.\"}]");
        ForceUpdateFragment prompt = prompt(new AppDriver().start(Start.launcher()));
        assertTrue(prompt.isForced());
        AlertDialog dialog = (AlertDialog) prompt.getDialog();
        // A forced prompt has no visible decline button, so the only way out would be to update.
        assertNotEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Back and the update button are both tried; after the main looper runs their effects, the
        // prompt must still be showing.
        dialog.onBackPressed();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void optionalUpdateDismissedIsRemembered() throws Exception {
        // No entry is served here, so the seed file's entry for 7.7.0 applies, and the next
        // assertion expects it to be optional.
        AppDriver driver = new AppDriver().start(Start.launcher());
        ForceUpdateFragment prompt = prompt(driver);
        assertFalse(prompt.isForced());
        ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.runFor(Duration.ofSeconds(1));
        assertFalse(prompt.isShowing());
        // Declining stores the declined version, 7.7.0, under KEY_USER_UPGRADE_DENIED.
        assertEquals("7.7.0", Start.settings().getString("KEY_USER_UPGRADE_DENIED", null));
        // The next check (every resume) finds the refusal and shows nothing.
        BaseActivity.appController.loadCachedUpdate("7.7.0");
        driver.runFor(Duration.ofSeconds(2));
        ForceUpdateFragment again = (ForceUpdateFragment) ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag("ForceUpdateFragment");
        // Passes if the fragment was never added again or is not showing.
        assertTrue(again == null || !again.isShowing());
    }
}
