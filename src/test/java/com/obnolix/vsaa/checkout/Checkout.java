/*
 * Drives the app under Robolectric to the states the checkout tests start from. It seeds the
 * shopper's bag straight into the test server's in-memory JSON, signs that shopper in through the
 * real sign-in form, and reaches the native shop either by handing the running dashboard a bag
 * link or by touching the Wallet tab's header title. Every step that waits goes through waitFor,
 * which advances the app's clock and polls a condition. Callers run setSavedBag before signIn, and
 * serverOrder reads the resulting order back through the app's own shop client.
 */
package com.obnolix.vsaa.checkout;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import unnamed.ShopHttp;
import unnamed.SignInFragment;

/** Shared steps of the native bag and checkout tests (they start the stand-in server where it is not up): the shopper's saved bag on the stand-in, sign-in, the bag opened from a dashboard bag link, a bounded wait, the session's order. */
public final class Checkout {
    private Checkout() {}

    /** Runs the app until the condition holds, for at most 15 s of its clock. */
    public static boolean waitFor(AppDriver driver, BooleanSupplier done) throws Exception {
        // 75 slices of 200 ms make the 15 s bound. The condition is checked before each slice, so
        // a condition that already holds returns without advancing the clock.
        for (int i = 0; i < 75 && !done.getAsBoolean(); i++) driver.runFor(Duration.ofMillis(200));
        // The condition is checked once more after the last slice, so one that turns true during
        // the 75th slice still counts. Callers assert this result.
        return done.getAsBoolean();
    }

    /** Signs the served shopper in on SignInActivity (opened as the More menu opens it); a saved bag then becomes the session's order. */
    public static void signIn(AppDriver driver) throws Exception {
        signIn(driver, "shopper@example.com", "Shopper123");
    }

    /** Signs this served user in, as {@link #signIn(AppDriver)} does. */
    public static void signIn(AppDriver driver, String email, String password) throws Exception {
        // The "Entry Point" extra set to "More" opens the screen as that menu does. The 500 ms run
        // lets the form fragment attach before it is looked up by tag.
        Intent signIn = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("Entry Point", "More");
        driver.start(signIn).runFor(Duration.ofMillis(500));
        // driver.current is cast to SignInActivity, so the started activity must be the current
        // one. The form is filled through the fragment's binding fields directly.
        SignInFragment form = (SignInFragment) ((SignInActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        form.binding.signInEmail.setEditTextValue(email);
        form.binding.signInPassword.setEditTextValue(password);
        form.binding.secureSignIn.performClick();
        // Success is judged by the application's user session rather than by any screen.
        assertTrue(waitFor(driver, () -> VSApplication.getInstance().getUserSession().isLoggedIn()));
    }

    /** Follows a bag link in the dashboard, which opens the native shop (the served active service enables it) on the bag. */
    public static ShoppingActivity openBag(AppDriver driver) throws Exception {
        // dashboard() also waits for the menu config and the enabled active service. The intent it
        // returns is copied below, so the link targets the same activity.
        Intent dashboard = dashboard(driver);
        LBModuleLink link = new LBModuleLink();
        link.click_behaviour_type = "Shop Tab Link";
        // The href is built from the running server's base URL, so the link points at the test
        // server's own address.
        link.href = TestServer.ensureStarted().baseUrl() + "/shop/checkout";
        // The link reaches the running dashboard as a new intent (as the shop and web screens send it, REORDER_TO_FRONT).
        ((DashboardActivity) driver.current).onNewIntent(new Intent(dashboard).putExtra("EXTRA_CTA", link));
        // driver.describe() is the failure message, recording the screen state if the wait runs
        // out.
        assertTrue(driver.describe(), waitFor(driver, () -> driver.current instanceof ShoppingActivity));
        return (ShoppingActivity) driver.current;
    }

    /** Opens the dashboard; once it shows its served tabs, the app's foreground refresh has enabled the native shop. */
    private static Intent dashboard(AppDriver driver) throws Exception {
        // the dashboard reads its tabs from the config that the app's start-up loads into the disk cache
        assertTrue(waitFor(driver, () -> VSApplication.getInstance().getDataKit().getDiskCache().contains(unnamed.NavigationRepository.MENU_FILE)));
        Intent dashboard = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        driver.start(dashboard).runFor(Duration.ofMillis(500));
        // as a user would, the link comes once the dashboard shows its served tabs
        assertTrue(driver.describe(), waitFor(driver, () -> ((DashboardActivity) driver.current).navigationItems != null));
        // The app's refresh on coming to the foreground (ProcessLifecycleOwner ON_START) reads the active service:
        // the stand-in's config enables the native shop.
        assertTrue(waitFor(driver, () -> VSApplication.getInstance().getAbActiveService().isEnabled()));
        // This is the intent that started the dashboard; openBag copies it to carry the link.
        return dashboard;
    }

    /** The Wallet tab, then a finger on its header's title (the touch goes to whatever takes it there): the bag opens. */
    public static ShoppingActivity openBagFromWallet(AppDriver driver) throws Exception {
        // Only the waits matter here; the returned intent is not needed.
        dashboard(driver);
        DashboardActivity home = (DashboardActivity) driver.current;
        android.view.Menu tabs = home.binding.bottomNavigation.getMenu();
        // Every menu item titled "Wallet", ignoring case, is clicked through its item view. If
        // none matches, no tab is clicked.
        for (int i = 0; i < tabs.size(); i++) if ("Wallet".equalsIgnoreCase(String.valueOf(tabs.getItem(i).getTitle()))) home.findViewById(tabs.getItem(i).getItemId()).performClick();
        // One second lets the tab's screen inflate before its header view is looked up.
        driver.runFor(Duration.ofSeconds(1));
        android.view.View title = home.findViewById(com.obnolix.vsaa.R.id.offersFilterText);
        int[] at = new int[2];
        // Window coordinates plus half the view's size give its centre. For example, a title at
        // (40, 300) sized 200×48 is touched at (140, 324).
        title.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN then an UP at the same time and spot form a tap. Sent to the decor view, the
        // touch is routed through the view tree rather than clicked on the title view itself.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            home.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + title.getWidth() / 2f, at[1] + title.getHeight() / 2f, 0));
        assertTrue(driver.describe(), waitFor(driver, () -> driver.current instanceof ShoppingActivity));
        return (ShoppingActivity) driver.current;
    }

    /** The shopper's bag saved from an earlier visit; signing in makes it the session's order. */
    public static void setSavedBag(String... skus) {
        // Each SKU becomes one line with quantity 1, and a repeated SKU gives a separate line.
        JsonArray bag = new JsonArray();
        for (String sku : skus) {
            JsonObject line = new JsonObject();
            line.addProperty("sku", sku);
            line.addProperty("quantity", 1);
            bag.add(line);
        }
        // The array replaces any earlier bag on the shopper object. That object is the one held in
        // the server's state field, so later requests see it.
        shopper().add("bag", bag);
    }

    /** The served shopper (the stand-in server's state). */
    private static JsonObject shopper() {
        try {
            // The server keeps its data in a private field named "state", which reflection opens
            // for reading.
            java.lang.reflect.Field field = stubs.server.StubServer.class.getDeclaredField("state");
            field.setAccessible(true);
            JsonObject state = (JsonObject) field.get(TestServer.ensureStarted());
            // Walks shop.users and returns the first entry whose email is the default shopper's.
            for (JsonElement user : state.getAsJsonObject("shop").getAsJsonArray("users")) {
                if ("shopper@example.com".equals(user.getAsJsonObject().get("email").getAsString())) return user.getAsJsonObject();
            }
            throw new AssertionError("no served shopper");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The session's current order as the stand-in server answers it to the app's shop client. */
    public static String serverOrder() {
        // blockingGet waits for the client's single result. The order comes back as a string so
        // tests can search its text.
        return ShopHttp.get("checkout/order", JsonObject.class).blockingGet().toString();
    }
}
