/*
 * Robolectric tests of the bag and checkout flow. Each test builds a saved or guest bag on the
 * stub server, drives the app through sign-in and the bag with AppDriver, then waits for the
 * screen description or the server's order text to change. Some tests change the server's shared
 * state (product inventory, sessions) through reflection and restore it in finally blocks, because
 * the server lives for the whole JVM. Recorded analytics and error-reporter calls are checked
 * through their static call lists.
 */
package com.obnolix.vsaa.checkout;

import static com.obnolix.vsaa.checkout.Checkout.serverOrder;
import static com.obnolix.vsaa.checkout.Checkout.setSavedBag;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alvenia.libs.ui.components.input.InputComponent;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

import com.adobe.marketing.mobile.MobileCore;
import com.google.gson.JsonElement;
import com.splunk.mint.Mint;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

import unnamed.CheckoutFragment;
import unnamed.ShopHttp;
import unnamed.SignInFragment;
import unnamed.ThankYouFragment;

/** Issue 13: the native bag and checkout, opened from a bag link in the dashboard, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BagCheckoutTest {
    private AppDriver driver;

    /**
     * Running both before and after clears the static cookie list on each side of a test, so no
     * session leaks into the next test even when one fails.
     */
    @Before
    @After
    public void freshShopClient() throws Exception {
        TestServer.ensureStarted();
        // Each test is a fresh app process: the shop client's cookie jar (static) starts empty.
        field(ShopHttp.class, "cookies", List.class, null).clear();
    }

    private boolean waitFor(BooleanSupplier done) throws Exception {
        // Polls through Checkout.waitFor with this test's driver, so driver must be set before
        // this is called.
        return Checkout.waitFor(driver, done);
    }

    /** Signs the shopper in (the saved bag then becomes the session's order) and follows a bag link in the dashboard. */
    private ShoppingActivity openBag() throws Exception {
        return openBag(true);
    }

    private ShoppingActivity openBag(boolean signedIn) throws Exception {
        driver = new AppDriver();
        // A guest open skips sign-in and reads the bag of whatever shop session the client
        // currently holds.
        if (signedIn) Checkout.signIn(driver);
        return Checkout.openBag(driver);
    }

    @Test
    public void bagShowsTheServedOrderAndRemovesAnItem() throws Exception {
        setSavedBag("SKU-1001", "SKU-1002");
        openBag();
        // The driver's description is the assertion message, so a failed wait prints the screen it
        // last saw.
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Cotton Cheeky Panty")));
        assertTrue(driver.describe(), driver.describe().contains("Lace Push-Up Bra"));
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Searches content descriptions, not text. found.get(0) is the first match in tree order,
        // here the SKU-1001 line, and it throws IndexOutOfBoundsException when nothing matches.
        driver.current.getWindow().getDecorView().findViewsWithText(found, "Remove 1", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();

        // The server is checked before the screen. The removal must first reach the order, with
        // SKU-1002 kept, and only then must the Lace Push-Up Bra line (SKU-1001) leave the list.
        assertTrue(driver.describe(), waitFor(() -> !serverOrder().contains("SKU-1001")));
        assertTrue(serverOrder().contains("SKU-1002"));
        assertTrue(driver.describe(), waitFor(() -> !driver.describe().contains("Lace Push-Up Bra")));
    }

    @Test
    public void walletHeaderOpensTheBag() throws Exception {
        setSavedBag("SKU-1001");
        driver = new AppDriver();
        Checkout.signIn(driver);
        // Only SKU-1001 is saved, so seeing its line proves that the bag opened from the wallet
        // shows the server's order.
        Checkout.openBagFromWallet(driver);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Lace Push-Up Bra")));
    }

    /** Bag → checkout as the signed-in shopper (the bag's checkout button). */
    private CheckoutFragment openCheckout() throws Exception {
        setSavedBag("SKU-1001", "SKU-1002");
        ShoppingActivity shop = openBag();
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Cotton Cheeky Panty")));
        // The button is looked up on the activity captured before the wait, not through
        // driver.current.
        shop.findViewById(R.id.checkout_button).performClick();
        // screen() casts driver.current to ShoppingActivity, so it only works while the shop is
        // the current activity.
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment));
        return (CheckoutFragment) screen();
    }

    private androidx.fragment.app.Fragment screen() {
        return ((ShoppingActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void signedInCheckoutShowsTheOrdersTotals() throws Exception {
        openCheckout();
        // 54.50 + 12.50, standard delivery 7.95, tax 6% of 67.00
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("$78.97")));
        // The total 78.97 is 67.00 + 7.95 + 4.02, with the tax rounded to cents; the delivery
        // price must also appear on its own.
        assertTrue(driver.describe(), driver.describe().contains("$7.95"));
        assertTrue(driver.describe(), driver.describe().contains("Merchandise subtotal"));
    }

    /** Types a card into the checkout's card input and submits it as the keyboard's Done does. */
    private void enterCard(String number, String expiry) throws Exception {
        // Both fields live inside the card input component, and getInputTextField gives the
        // EditText the user types into.
        View input = screen().requireView().findViewById(R.id.credit_card_number_input);
        EditText numberField = ((InputComponent) input.findViewById(R.id.credit_card_input_card_number)).getInputTextField();
        EditText expiryField = ((InputComponent) input.findViewById(R.id.credit_card_expiration_input)).getInputTextField();
        numberField.requestFocus();
        numberField.setText(number);
        // Each field is focused, filled and then given its editor action, as a keyboard would:
        // NEXT after the number, and DONE after the expiry, which submits.
        numberField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        expiryField.requestFocus();
        expiryField.setText(expiry);
        expiryField.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void cardNumberIsCheckedAndApplied() throws Exception {
        openCheckout();
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("$78.97")));
        // Fifteen digits, one short of the accepted number below. The app must show its number
        // error and send no card, so the server's order has no cardInfo object.
        enterCard("411111111111111", "1230");
        // A fixed second of app clock gives a wrongly submitted card time to reach the server,
        // since there is no positive event to wait for.
        driver.runFor(Duration.ofSeconds(1));
        assertTrue(driver.describe(), driver.describe().contains(driver.current.getString(R.string.card_input_number_error)));
        assertFalse(serverOrder().contains("cardInfo\":{"));

        enterCard("4111111111111111", "1230");
        // The accepted card shows up in the server's order as lastFourDigits 1111.
        assertTrue(driver.describe(), waitFor(() -> serverOrder().contains("\"lastFourDigits\":\"1111\"")));
    }

    @Test
    public void placingTheOrderShowsTheThankYouPageWithTheServersNumber() throws Exception {
        openCheckout();
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("$78.97")));
        enterCard("4111111111111111", "1230");
        assertTrue(driver.describe(), waitFor(() -> serverOrder().contains("\"lastFourDigits\":\"1111\"")));
        // An extra second lets the checkout settle after the card is applied, before the
        // place-order button is pressed.
        driver.runFor(Duration.ofSeconds(1));
        screen().requireView().findViewById(R.id.place_order_button).performClick();

        assertTrue(driver.describe(), waitFor(() -> screen() instanceof ThankYouFragment));
        // (?s) lets .* cross the line breaks of the multi-line description, so the pattern finds
        // VS1 followed by seven digits anywhere on screen.
        assertTrue(driver.describe(), waitFor(() -> driver.describe().matches("(?s).*VS1\\d{7}.*")));
        // the order's shipping address, merchandise subtotal, shipping and sales tax
        for (String value : new String[] {"Sam Shopper, 12 Elm St", "$67.00", "$7.95", "$4.02"}) assertTrue(driver.describe(), driver.describe().contains(value));

        // close: CHECKOUT_COMPLETE goes back to the dashboard's shop (the bag was opened from the shop)
        ShoppingActivity shop = (ShoppingActivity) driver.current;
        // The shop activity was captured beforehand because driver.current moves to the dashboard
        // once that activity starts.
        screen().requireView().findViewById(R.id.close_icon).performClick();
        assertTrue(driver.describe(), waitFor(() -> shop.isFinishing() && driver.current instanceof DashboardActivity));
    }

    @Test
    public void bagShowsTheMergeUnavailableAndSessionExpiredAlerts() throws Exception {
        setSavedBag("SKU-1003");
        addToGuestBag("SKU-1004");
        // product returns the live object inside the server's state, so changing it changes what
        // the server serves.
        JsonObject sleepSet = product("SKU-1003");
        JsonElement stock = sleepSet.get("inventory");
        // Inventory 0 puts SKU-1003 out of stock. The old value is kept and restored in finally
        // because later tests share the server.
        sleepSet.addProperty("inventory", 0);
        try {
            ShoppingActivity shop = openBag();
            // the guest's bag meets the saved one on the first signed-in call: CHK-BAG-MERGE
            assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Welcome back, Sam! Your bag has been updated.")));
            // The guest's SKU-1004 must now be in the signed-in order.
            assertTrue(serverOrder().contains("SKU-1004"));
            // the saved line is out of stock: CHK-BAG-NO-LONGER-AVAILABLE lists it under the notice
            String notice = driver.current.getString(R.string.check_out_bag_no_longer_available);
            assertTrue(driver.describe(), waitFor(() -> driver.describe().contains(notice)));
            // the notice's list names the line (besides the line itself)
            assertTrue(driver.describe(), driver.describe().split("Satin Sleep Set", -1).length > 2);

            // the server loses the sessions: checkout's order says CHK-BAG-SESSION-EXPIRED and the bag shows it
            Object shopApi = field(stubs.server.StubServer.class, "shop", Object.class, TestServer.ensureStarted());
            field(shopApi.getClass(), "sessions", Map.class, shopApi).clear();
            shop.findViewById(R.id.checkout_button).performClick();
            String expired = driver.current.getString(R.string.check_out_session_expired);
            // Waits for the bag fragment to be back showing the expired text, rather than for
            // checkout to open.
            assertTrue(driver.describe(), waitFor(() -> screen() instanceof unnamed.ShoppingBagFragment && driver.describe().contains(expired)));
        } finally {
            // Restores the original inventory element whatever the assertions did.
            sleepSet.add("inventory", stock);
        }
    }

    /** Issue 27: the bag's page view goes through the event reporter (AepEventReporter), which sends it to Adobe under the mapped names. */
    @Test
    public void bagPageViewReachesAdobeUnderTheMappedNames() throws Exception {
        setSavedBag("SKU-1001");
        openBag();
        // The wait passes once any recorded analytics call carries both the shopping bag page name
        // and the scView event.
        assertTrue(MobileCore.CALLS.toString(), waitFor(() -> MobileCore.CALLS.stream().anyMatch(call ->
                call.contains("lb.pagename=shopping bag") && call.contains("&&events=scView"))));
    }

    /** Issue 27: the error reporter that the app's start sets (AnalyticsWrapper, on the Mint stand-in) gets the alerts the shop answers. */
    @Test
    public void shopAlertReachesTheErrorReporter() throws Exception {
        setSavedBag("SKU-1003");
        JsonObject sleepSet = product("SKU-1003");
        JsonElement stock = sleepSet.get("inventory");
        sleepSet.addProperty("inventory", 0);
        try {
            openBag();
            // The out-of-stock SKU-1003 makes the bag's server call answer with an alert. The wait
            // looks for a logged API error under the checkout path with that error type.
            assertTrue(Mint.CALLS.toString(), waitFor(() -> Mint.CALLS.stream().anyMatch(call ->
                    call.startsWith("logEvent: apiError/api/checkout/") && call.contains("errorType=CHK-BAG-NO-LONGER-AVAILABLE"))));
        } finally {
            sleepSet.add("inventory", stock);
        }
    }

    /** Issue 34: a card number the server refuses shows the app's own text for the refused field and reaches the error reporter. */
    @Test
    public void refusedCardShowsTheAppsMessageAndReachesTheErrorReporter() throws Exception {
        openCheckout();
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("$78.97")));
        // This number differs from the accepted one only in its last digit. The server refuses it,
        // the app shows its general fix-errors text, and the refusal is logged as CHK-CARD-INVALID
        // under the cards path.
        enterCard("4111111111111112", "1230");
        String fix = driver.current.getString(R.string.please_fix_indicated_errors);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains(fix)));
        assertTrue(Mint.CALLS.toString(), waitFor(() -> Mint.CALLS.stream().anyMatch(call ->
                call.startsWith("logEvent: apiError/api/checkout/cards") && call.contains("errorType=CHK-CARD-INVALID"))));
    }

    @Test
    public void guestGoesFromTheBagThroughSignInToGuestCheckout() throws Exception {
        addToGuestBag("SKU-1004");
        ShoppingActivity shop = openBag(false);
        // Without sign-in, the bag shows the guest's SKU-1004 line, named Eau de Parfum 50ml.
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Eau de Parfum 50ml")));
        shop.findViewById(R.id.checkout_button).performClick();
        // not signed in: sign-in opens with the guest view, for result 190
        assertTrue(driver.describe(), waitFor(() -> driver.current instanceof SignInActivity));
        SignInActivity signIn = (SignInActivity) driver.current;
        SignInFragment form = (SignInFragment) signIn.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        // The guest option is pressed through the fragment's binding field.
        form.binding.guestLayout.continueAsGuest.performClick();
        assertTrue(signIn.isFinishing());
        // Robolectric does not deliver activity results on its own, so the test takes the shop's
        // pending request and feeds it the sign-in activity's result code and data.
        ShadowActivity.IntentForResult request = shadowOf(shop).getNextStartedActivityForResult();
        shadowOf(shop).callOnActivityResult(request.requestCode, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // driver.current still points at the finished sign-in activity; setting it back makes
        // describe and screen read the shop.
        driver.current = shop;

        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment));
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains(shop.getString(R.string.checkout_header_anonymous))));
        // The guest choice must reach the server's order as guest true.
        assertTrue(serverOrder().contains("\"guest\":true"));
    }

    private static <T> T field(Class<?> type, String name, Class<T> as, Object owner) {
        // Reads a field declared on exactly that class (a static one when owner is null) and casts
        // it to the requested type. Any reflection failure becomes an AssertionError that fails
        // the test.
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return as.cast(field.get(owner));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A served product (the stand-in's state; its inventory is the stock the order is checked against). */
    private static JsonObject product(String sku) throws Exception {
        JsonObject state = field(stubs.server.StubServer.class, "state", JsonObject.class, TestServer.ensureStarted());
        // Walks shop.products in the server's state and returns the first entry whose sku matches;
        // no match fails with AssertionError.
        for (JsonElement p : state.getAsJsonObject("shop").getAsJsonArray("products"))
            if (sku.equals(p.getAsJsonObject().get("sku").getAsString())) return p.getAsJsonObject();
        throw new AssertionError("no product " + sku);
    }

    /** Puts a line in the bag of the app's shop session before anyone signs in (a guest's bag). */
    private static void addToGuestBag(String sku) {
        JsonObject line = new JsonObject();
        line.addProperty("sku", sku);
        line.addProperty("quantity", 1);
        // blockingGet waits on this thread for the post to finish, so the item is in the session's
        // bag before the app opens it.
        ShopHttp.post("checkout/items", line, JsonObject.class).blockingGet();
    }

}
