/*
 * Exercises sign-in, create account and reset password in SignInActivity against the running test
 * server. open() starts the activity as the More menu does and sets the driver and activity fields
 * that every other helper uses, so each test calls it first. signIn() fills the tagged sign-in
 * fragment's fields and presses the button, and waitFor() advances the app clock until a condition
 * holds. resetRequests() reads the served user's counter straight from the server's private state
 * through reflection.
 */
package com.obnolix.vsaa.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseDataBinding;
import unnamed.CreateAccountFragment;
import unnamed.FragmentResetpasswordBinding;
import unnamed.ResetPasswordFragment;
import unnamed.SignInFragment;

/** Issue 10: sign in, create account and reset password in SignInActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Set by open(); null until a test has called it.
     */
    private AppDriver driver;
    private SignInActivity activity;

    @Before
    public void startServer() throws Exception {
        TestServer.ensureStarted();
    }

    /** Opens sign-in as the More menu does (entry point extra), optionally straight to create account. */
    private void open(boolean directCreate) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra("Entry Point", "More").putExtra("DIRECT_CREATE", directCreate);
        // The 500 ms let the activity commit its first fragment so that the lookups by tag find
        // it.
        driver = new AppDriver().start(intent).runFor(Duration.ofMillis(500));
        activity = (SignInActivity) driver.current;
    }

    private void waitFor(BooleanSupplier done) throws Exception {
        // Up to 75 × 200 ms, so 15 s of app clock; it returns quietly on timeout, and the
        // assertions that follow report the failure.
        for (int i = 0; i < 75 && !done.getAsBoolean(); i++) {
            driver.runFor(Duration.ofMillis(200));
        }
    }

    private SignInFragment signIn(String email, String password) throws Exception {
        // The sign-in fragment is found by its tag, which only exists once open() has let the
        // transaction commit.
        SignInFragment fragment = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        fragment.binding.signInEmail.setEditTextValue(email);
        fragment.binding.signInPassword.setEditTextValue(password);
        fragment.binding.secureSignIn.performClick();
        return fragment;
    }

    @Test
    public void servedUserSignsIn() throws Exception {
        open(false);
        signIn("shopper@example.com", "Shopper123");
        // The activity finishing is the sign that sign-in completed.
        waitFor(activity::isFinishing);

        // Success returns result code 1001 with the operation status extra set to true.
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(SignInActivity.operationStatusKey, false));
        assertTrue(VSApplication.getInstance().getUserSession().isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        open(false);
        SignInFragment fragment = signIn("shopper@example.com", "Wrong999");
        waitFor(() -> fragment.binding.errorLayout.container.getVisibility() == View.VISIBLE);

        // The server's message is shown in the fragment's error layout, and the activity stays
        // open.
        assertEquals("Your e-mail or password is incorrect.", fragment.binding.errorLayout.message.getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(VSApplication.getInstance().getUserSession().isLoggedIn());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedBeforeAnyCall() throws Exception {
        open(false);
        SignInFragment fragment = signIn("", "Shopper123");
        // The empty-email check runs on the click itself, so the error is set with no clock
        // advance.
        assertEquals(activity.getString(R.string.error_sign_in_username_empty), fragment.binding.signInEmail.errorMessage);
        fragment = signIn("shopper.example.com", "Shopper123");
        // Two seconds give a request time to start and end, so the checks below prove that none
        // was made.
        driver.runFor(Duration.ofSeconds(2));

        assertEquals(activity.getString(R.string.error_sign_in_username_invalid), fragment.binding.signInEmail.errorMessage);
        // The button's text stayed visible, so it never switched to its loading state.
        assertEquals(View.VISIBLE, fragment.binding.secureSignIn.getTextView().getVisibility()); // never went loading
        assertFalse(activity.isFinishing());
        assertFalse(VSApplication.getInstance().getUserSession().isLoggedIn());
    }

    @Test
    public void oneBackKeyLeavesSignIn() throws Exception {
        open(false);
        // A single back press must finish the activity, not just pop a fragment.
        activity.onBackPressed();
        driver.runFor(Duration.ofMillis(200));

        assertTrue(activity.isFinishing());
    }

    /** A rotation restores the sign-in screen; it is not stacked a second time. */
    @Test
    public void rotationKeepsOneSignInScreen() throws Exception {
        open(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("Entry Point", "More");
        // A second activity is built and recreated; one back-stack entry afterwards shows that the
        // restore did not add the sign-in fragment again.
        SignInActivity rotated = Robolectric.buildActivity(SignInActivity.class, intent).setup().recreate().get();
        driver.runFor(Duration.ofMillis(200));

        assertEquals(1, rotated.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void newAccountIsCreatedAndSignedIn() throws Exception {
        open(true);
        CreateAccountFragment fragment = (CreateAccountFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CreateAccountFragment.class.getSimpleName());
        BaseDataBinding form = (BaseDataBinding) fragment.binding;
        form.firstNameInput.setEditTextValue("Nora");
        // A unique address for each run, because the server keeps its users between runs.
        form.emailInput.setEditTextValue("nora" + System.nanoTime() + "@example.com");
        form.passwordInput.setEditTextValue("Sunrise2024");
        form.submitButton.performClick();
        // Creation ends the same way sign-in does: the activity finishes with result code 1001.
        waitFor(activity::isFinishing);

        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(VSApplication.getInstance().getUserSession().isLoggedIn());
    }

    @Test
    public void resetPasswordGetsTheServersAnswer() throws Exception {
        open(false);
        SignInFragment signIn = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        signIn.binding.forgotPassword.performClick();
        driver.runFor(Duration.ofMillis(500));
        ResetPasswordFragment fragment = (ResetPasswordFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ResetPasswordFragment.class.getSimpleName());
        FragmentResetpasswordBinding form = (FragmentResetpasswordBinding) fragment.binding;
        // The count is taken first, so the test holds whatever earlier runs left on the server.
        int before = resetRequests();
        form.emailField.setEditTextValue("shopper@example.com");
        form.submitButton.performClick();
        // After the counter rises, a further 500 ms let the answer reach the form.
        waitFor(() -> resetRequests() > before);
        driver.runFor(Duration.ofMillis(500));

        assertEquals(before + 1, resetRequests());
        // A hidden error banner shows that the server's answer was not an error.
        assertEquals(View.GONE, form.errorBanner.container.getVisibility());
    }

    /** The served user's count of reset requests (the stand-in server's state). */
    private static int resetRequests() {
        try {
            // Reads the private "state" field of the server instance that ensureStarted() returns.
            java.lang.reflect.Field field = stubs.server.StubServer.class.getDeclaredField("state");
            field.setAccessible(true);
            com.google.gson.JsonObject state = (com.google.gson.JsonObject) field.get(TestServer.ensureStarted());
            for (com.google.gson.JsonElement user : state.getAsJsonObject("shop").getAsJsonArray("users")) {
                com.google.gson.JsonObject u = user.getAsJsonObject();
                if ("shopper@example.com".equals(u.get("email").getAsString())) {
                    // A user with no "resetRequests" field counts as 0 requests.
                    return u.has("resetRequests") ? u.get("resetRequests").getAsInt() : 0;
                }
            }
            // -1 means that the user is missing from the served state.
            return -1;
        } catch (Exception e) {
            // Any failure to read the state fails the calling test.
            throw new AssertionError(e);
        }
    }
}
