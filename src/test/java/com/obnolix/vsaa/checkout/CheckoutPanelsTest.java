/*
 * Drives the checkout of a Robolectric-run app. openShop sets the saved bag, signs in and opens
 * the bag, toCheckout taps its checkout button and tap opens a panel's screen, so tests call them
 * in that order. Assertions check both the UI, through driver.describe() and joined view texts,
 * and the order on the test server, fetched by call with the signed-in session's token. driver and
 * shop are set per test by openShop and shared by every helper.
 */
package com.obnolix.vsaa.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.input.InputComponent;
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AddOfferCodeDialogFragment;
import unnamed.AddressFormFragment;
import unnamed.CheckoutFragment;
import unnamed.DeliveryMethodSelectFragment;
import unnamed.PaypalFragment;
import unnamed.SelectOffersFragment;
import unnamed.SelectShippingListFragment;
import unnamed.ThankYouFragment;

/**
 * Issue 14: the checkout page's panels (shipping address form, saved-address list, delivery method, offer codes) and PayPal
 * from the bag's button, in the native shop reached from a bag link, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPanelsTest {
    private AppDriver driver;
    private ShoppingActivity shop;

    /**
     * Callers wrap the result in assertTrue with driver.describe() as the failure message, so a
     * timeout shows the screen's state.
     */
    private boolean waitFor(BooleanSupplier done) throws Exception {
        return Checkout.waitFor(driver, done);
    }

    /**
     * Signs the shopper in (the saved bag becomes the session's order) and follows a bag link in the dashboard, which
     * opens the native shop (the served active service enables it) on the bag.
     */
    private void openShop(String savedSku) throws Exception {
        // The saved bag is set before the driver is built and signed in, since sign-in makes it
        // the session's order.
        Checkout.setSavedBag(savedSku);
        driver = new AppDriver();
        Checkout.signIn(driver);
        shop = Checkout.openBag(driver);
    }

    /** The bag's checkout button (signed in), once the checkout page shows the order (standard delivery $7.95). */
    private void toCheckout() throws Exception {
        shop.findViewById(R.id.checkout_button).performClick();
        // Waiting for "$7.95" as well as the fragment means the order's standard delivery charge
        // has loaded, not just the page.
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment && driver.describe().contains("$7.95")));
    }

    /** Taps a panel of the checkout page, which opens its screen. */
    private Fragment tap(int panel, Class<? extends Fragment> screen) throws Exception {
        // Clicks inside the current screen's view, then waits until the container holds an
        // instance of the expected class and returns it.
        screen().requireView().findViewById(panel).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen.isInstance(screen())));
        return screen();
    }

    /**
     * The fragment now in the shop's fragmentContainer, or null before one is added.
     */
    private Fragment screen() {
        return shop.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void type(View form, int id, String text) {
        ((InputComponent) form.findViewById(id)).setValueText(text);
    }

    /** Types an address in Columbus, OH; the ZIP's lookup fills in the city and state. */
    private void fill(View form, String firstName, String street) throws Exception {
        // ZIP 43215 is typed last, and the wait is on the city input, which the form fills in from
        // the ZIP lookup.
        type(form, R.id.address_form_first_name_input, firstName);
        type(form, R.id.address_form_last_name_input, "Lane");
        type(form, R.id.address_form_phone_input, "6145550123");
        type(form, R.id.address_form_street_address_input, street);
        type(form, R.id.address_form_zip_code_input, "43215");
        assertTrue(driver.describe(), waitFor(() -> "Columbus".contentEquals(
                ((InputComponent) form.findViewById(R.id.address_form_city_input)).getText())));
    }

    /** The checkout applies the shopper's saved address (12 Elm St); its apt/unit CTA opens the shipping address form. */
    private View openAddressForm() throws Exception {
        openShop("SKU-1002");
        toCheckout();
        return tap(R.id.shipping_unit_designator_add_cta, AddressFormFragment.class).requireView();
    }

    @Test
    public void newShippingAddressIsSavedOnTheOrder() throws Exception {
        // Saving must put the new street and the looked-up state on the server's order and return
        // to the checkout page.
        View form = openAddressForm();
        fill(form, "Ada", "77 Oak Ave");
        form.findViewById(R.id.save_button).performClick();

        assertTrue(driver.describe(), waitFor(() -> "77 Oak Ave".equals(str(shippingAddress(), "address"))));
        assertEquals("OH", str(shippingAddress(), "state"));
        assertTrue(waitFor(() -> screen() instanceof CheckoutFragment));
    }

    @Test
    public void emptyRequiredFieldIsRefusedByTheForm() throws Exception {
        View form = openAddressForm();
        // An empty first name must produce the form's error text, change nothing on the order and
        // keep the form open; runFor gives any request a second to land before these negative
        // checks.
        fill(form, "", "78 Oak Ave");
        form.findViewById(R.id.save_button).performClick();
        driver.runFor(Duration.ofSeconds(1));

        assertTrue(driver.describe(), driver.describe().contains(shop.getString(R.string.input_error_enter_first_name)));
        assertTrue(!"78 Oak Ave".equals(str(shippingAddress(), "address")));
        assertTrue(screen() instanceof AddressFormFragment);
    }

    @Test
    public void addressTheServerRefusesShowsItsMessage() throws Exception {
        View form = openAddressForm();
        fill(form, "Ada", "80 Oak Ave");
        // Overwriting the looked-up city makes the city and state disagree with the ZIP, which the
        // server refuses with the message checked below.
        type(form, R.id.address_form_city_input, "Dayton");
        form.findViewById(R.id.save_button).performClick();

        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("city/state do not match the ZIP code")));
        assertTrue(!"80 Oak Ave".equals(str(shippingAddress(), "address")));
        assertTrue(screen() instanceof AddressFormFragment);
    }

    @Test
    public void addressTypeAheadListsASeededAddressAndPickingItFillsTheForm() throws Exception {
        openShop("SKU-1002");
        toCheckout();
        // Focusing the address field opens the search dialog, found by its tag; "maple d" must
        // return exactly one row, and picking it fills the field and closes the dialog.
        screen().requireView().findViewById(R.id.checkout_main_address_input).findViewById(R.id.input_component_edit_text).requestFocus();
        assertTrue(driver.describe(), waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("ADDRESS_SEARCH_DIALOG") != null));
        View search = shop.getSupportFragmentManager().findFragmentByTag("ADDRESS_SEARCH_DIALOG").requireView();
        ((TextView) search.findViewById(R.id.input_component_edit_text)).setText("maple d");
        RecyclerView rows = search.findViewById(R.id.addressRecyclerView);
        assertTrue(driver.describe(), waitFor(() -> rows.getChildCount() == 1 && texts(rows.getChildAt(0)).contains("1200 Maple Dr|Columbus, OH")));
        rows.getChildAt(0).performClick();

        InputComponent address = screen().requireView().findViewById(R.id.checkout_main_address_input);
        assertTrue(driver.describe(), waitFor(() -> "1200 Maple Dr".contentEquals(address.getText())));
        assertTrue(shop.getSupportFragmentManager().findFragmentByTag("ADDRESS_SEARCH_DIALOG") == null);
    }

    @Test
    public void addressTypeAheadWithNoMatchShowsTheNoResultsTexts() throws Exception {
        openShop("SKU-1002");
        toCheckout();
        screen().requireView().findViewById(R.id.checkout_main_address_input).findViewById(R.id.input_component_edit_text).requestFocus();
        assertTrue(driver.describe(), waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("ADDRESS_SEARCH_DIALOG") != null));
        View search = shop.getSupportFragmentManager().findFragmentByTag("ADDRESS_SEARCH_DIALOG").requireView();
        ((TextView) search.findViewById(R.id.input_component_edit_text)).setText("zzqx nowhere");
        RecyclerView rows = search.findViewById(R.id.addressRecyclerView);
        // texts ends each TextView's text with '|', so the three no-result strings in this order
        // are the list's whole expected content.
        String noResults = shop.getString(R.string.header2Text_default) + "|" + shop.getString(R.string.bodyDescriptionText_default) + "|"
                + shop.getString(R.string.alertLabelText_default) + "|";
        // The wait's result is ignored so that assertEquals reports the actual list text when it
        // differs.
        waitFor(() -> noResults.equals(texts(rows)));
        assertEquals(noResults, texts(rows));
    }

    @Test
    public void savedAddressIsPicked() throws Exception {
        openShop("SKU-1002");
        // The order's current shipping address is another one.
        call("POST", "checkout/address", JsonParser.parseString("{\"address\": {\"firstName\": \"Ada\", \"lastName\": \"Lane\", "
                + "\"address\": \"79 Oak Ave\", \"city\": \"Columbus\", \"state\": \"OH\", \"postalCode\": \"43215\"}}").getAsJsonObject());
        // The POST above moves the order off the saved address, so picking 12 Elm St is a change
        // the server must record.
        toCheckout();
        View list = tap(R.id.shipping_address_container, SelectShippingListFragment.class).requireView();
        RecyclerView rows = list.findViewById(R.id.shipping_address_list);
        assertTrue(driver.describe(), waitFor(() -> rows.getChildCount() > 0));
        ListItemMultiTextComponent saved = rows.getChildAt(0).findViewById(R.id.address_item);
        assertTrue(driver.describe(), texts(saved).contains("12 Elm St"));
        // Checking the row's icon selects the address; going back must leave it as the order's
        // shipping address on the server.
        saved.setRightIconChecked(true);
        shop.onBackPressed();

        assertTrue(driver.describe(), waitFor(() -> "12 Elm St".equals(str(shippingAddress(), "address"))));
    }

    @Test
    public void deliveryOptionChangesTheTotals() throws Exception {
        openShop("SKU-1002");
        toCheckout();
        // objOf yields an empty object for a missing level, so a missing total fails here with a
        // NullPointerException rather than reading as zero.
        double before = objOf(objOf(order(), "summary"), "detail").get("totalAmount").getAsDouble();
        View page = tap(R.id.delivery_method_container, DeliveryMethodSelectFragment.class).requireView();
        RecyclerView rows = page.findViewById(R.id.delivery_method_items_list);
        // Three delivery options are served; the loop keeps the last row whose text contains
        // "Express".
        assertTrue(driver.describe(), waitFor(() -> rows.getChildCount() == 3));
        ListItemMultiTextComponent express = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("Express")) express = rows.getChildAt(i).findViewById(R.id.delivery_method_item);
        }
        express.setRightIconChecked(true);

        assertTrue(driver.describe(), waitFor(() -> "EXPRESS".equals(str(objOf(order(), "delivery"), "selected"))));
        double total = objOf(objOf(order(), "summary"), "detail").get("totalAmount").getAsDouble();
        // Express replaces the 7.95 standard charge with 14.95, e.g. a total of 57.95 becomes
        // 64.95.
        assertEquals(before - 7.95 + 14.95, total, 0.001);
        // Back on the checkout page, which shows the new total.
        String shown = String.format(java.util.Locale.US, "$%.2f", total);
        // The page must show the new total formatted with two decimals in the US locale, e.g.
        // 64.95 as "$64.95".
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment && driver.describe().contains(shown)));
    }

    @Test
    public void typedOfferCodeIsAppliedAndRemoved() throws Exception {
        View page = openOffers();
        // The offers page opens the add-code dialog by itself, so enterCode waits for it before
        // typing.
        enterCode("WELCOME15");
        assertTrue(driver.describe(), waitFor(() -> offerCodes().contains("WELCOME15")));
        RecyclerView rows = page.findViewById(R.id.offers_list);
        // the typed code, then the member's served offers (SAVE10, FREESHIP)
        assertTrue(driver.describe(), waitFor(() -> rows.getChildCount() == 3 && texts(rows.getChildAt(0)).contains("WELCOME15")));

        // the header's right control opens the dialog again; its Cancel closes it
        press(page.findViewById(R.id.component_header_right_text_cta));
        assertTrue(driver.describe(), waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("ADD_OFFER_DIALOG") != null));
        press(shop.getSupportFragmentManager().findFragmentByTag("ADD_OFFER_DIALOG").requireView().findViewById(R.id.offer_code_input_cancel));
        assertTrue(waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("ADD_OFFER_DIALOG") == null));
        // a served offer is chosen by its row's check
        press(rows.getChildAt(1).findViewById(R.id.component_list_item_right_icon));
        assertTrue(driver.describe(), waitFor(() -> offerCodes().contains("SAVE10")));
        driver.runFor(Duration.ofSeconds(1));
        // After the served SAVE10 is applied, the list must still hold three rows with the typed
        // code first.
        assertTrue(driver.describe(), rows.getChildCount() == 3 && texts(rows.getChildAt(0)).contains("WELCOME15"));
        // Tapping the typed code's check asks for confirmation in the REMOVE_OFFER_CODE dialog;
        // its positive button removes the code from the order.
        press(rows.getChildAt(0).findViewById(R.id.component_list_item_right_icon));
        driver.runFor(Duration.ofMillis(500));
        unnamed.RemoveGiftCardDialog confirm = (unnamed.RemoveGiftCardDialog) shop.getSupportFragmentManager().findFragmentByTag("REMOVE_OFFER_CODE");
        ((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.describe(), waitFor(() -> !offerCodes().contains("WELCOME15")));
        press(page.findViewById(R.id.done_button));
        // Done returns to the checkout with only SAVE10 left; comparing whole lists checks the
        // count as well.
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment && offerCodes().equals(java.util.List.of("SAVE10"))));
    }

    @Test
    public void offersPageListsTheMembersServedOffers() throws Exception {
        RecyclerView rows = openOffers().findViewById(R.id.offers_list);
        // Without a typed code the list holds just the two served offers, checked by their
        // description texts.
        assertTrue(driver.describe(), waitFor(() -> rows.getChildCount() == 2
                && texts(rows.getChildAt(0)).contains("Take $10 off purchases of $50 or more.")
                && texts(rows.getChildAt(1)).contains("Free standard shipping for members.")));
    }

    @Test
    public void unknownOfferCodeGetsTheServersError() throws Exception {
        openOffers();
        enterCode("NOSUCH1");
        // The expected message is the app's generic invalid-code string with the code filled in,
        // and nothing may reach the order.
        String error = shop.getString(R.string.offer_not_valid_typed_correctly_generic, "NOSUCH1");
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains(error)));
        assertTrue(offerCodes().isEmpty());
    }

    @Test
    public void payPalOpensItsApprovalPageAndStaysUnpaid() throws Exception {
        WebView web = openPayPal();
        // The web view's last URL must be the server's PayPal checkout page; its paymentId query
        // parameter identifies the created payment.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestServer.ensureStarted().baseUrl() + "/shop/paypal/checkout?token="));
        String paymentId = android.net.Uri.parse(url).getQueryParameter("paymentId");
        // The server's private payment lookup is reached by reflection to read the payment's
        // state, which must still be "created", while the order has no payment.
        java.lang.reflect.Method served = stubs.server.StubServer.class.getDeclaredMethod("payment", String.class);
        served.setAccessible(true);
        JsonObject payment = (JsonObject) served.invoke(TestServer.ensureStarted(), paymentId);
        assertEquals("created", str(payment, "state"));
        assertTrue(paid() == null);
    }

    @Test
    public void payPalReturnAppliesOnlyAnApprovedPayment() throws Exception {
        WebView web = openPayPal();
        String paymentId = android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("paymentId");
        // Return URL built from the shop_url string and the paymentId; shouldOverrideUrlLoading
        // returning true means the app's client handles it instead of loading it.
        String back = shop.getString(R.string.shop_url) + "/paypal/return?paymentId=" + paymentId;

        // Back from PayPal without approving: declined, the order stays unpaid.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back));
        // A return without approval shows the general error dialog, whose EXTRA_MESSAGE argument
        // must contain the declined text.
        assertTrue(waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("GENERAL_ERROR_DIALOG") != null));
        String shown = shop.getSupportFragmentManager().findFragmentByTag("GENERAL_ERROR_DIALOG").requireArguments().getString("EXTRA_MESSAGE");
        assertTrue(shown, shown.contains(shop.getString(R.string.check_out_summary_pay_pal_declined)));
        assertTrue(paid() == null);

        // The stand-in approves the payment (as the buyer would on its page); back again, it is put on the order.
        HttpURLConnection approve = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + "/test/paypal/approve/" + paymentId).openConnection();
        // A POST to the server's test approve endpoint marks the payment approved, so the same
        // return URL then puts it on the order.
        approve.setRequestMethod("POST");
        assertEquals(200, approve.getResponseCode());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        // The order's paymentDetails must carry this paymentId, and the PayPal screen must have
        // been closed.
        assertTrue(waitFor(() -> paid() != null && paymentId.equals(str(paid(), "paymentId"))));
        assertTrue(waitFor(() -> !(screen() instanceof PaypalFragment)));
        // The checkout shows the order paid by PayPal; placing it (shipping and tax added since) shows the thank-you page.
        toCheckout();
        // runFor lets the checkout settle before placing the order, which must reach the thank-you
        // page.
        driver.runFor(Duration.ofSeconds(1));
        tap(R.id.place_order_button, ThankYouFragment.class);
    }

    /** The bag's PayPal button; the PayPal page loads the approval page of the payment it created. */
    private WebView openPayPal() throws Exception {
        openShop("SKU-1002");
        assertTrue(driver.describe(), waitFor(() -> shop.findViewById(R.id.paypal_button) != null));
        shop.findViewById(R.id.paypal_button).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof PaypalFragment));
        WebView web = screen().requireView().findViewById(R.id.paypal_web_view);
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        return web;
    }

    /** The checkout's "add offer": the offers page, which opens the add-code dialog. */
    private View openOffers() throws Exception {
        openShop("SKU-1001");
        toCheckout();
        return tap(R.id.applied_offers_add_cta, SelectOffersFragment.class).requireView();
    }

    private void enterCode(String code) throws Exception {
        assertTrue(driver.describe(), waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("ADD_OFFER_DIALOG") != null));
        AddOfferCodeDialogFragment dialog = (AddOfferCodeDialogFragment) shop.getSupportFragmentManager().findFragmentByTag("ADD_OFFER_DIALOG");
        View root = dialog.requireView();
        ((TextView) root.findViewById(R.id.offer_code_input).findViewById(R.id.input_component_edit_text)).setText(code);
        press(root.findViewById(R.id.offer_code_input_apply));
    }

    /** A finger on a control: it shows, with a size and, for a button, a word. */
    private void press(View control) throws Exception {
        // Fails unless the control is shown with a non-zero size; a ButtonComponent must also show
        // some text, i.e. texts without its '|' separators is not empty.
        assertTrue(driver.describe(), waitFor(() -> control.isShown() && control.getWidth() > 0 && control.getHeight() > 0)
                && !(control instanceof com.alvenia.libs.ui.components.button.ButtonComponent && texts(control).replace("|", "").isEmpty()));
        control.performClick();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Depth-first: each TextView, buttons and edit texts included, adds its text and then '|',
        // groups add their children's texts in order, and other views add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        return out.toString();
    }

    // ---- the stand-in server's view, through its own API with the signed-in session ----

    private static JsonObject call(String method, String path, JsonObject body) {
        try {
            // Each request goes under /api/ on the test server with the app's current session
            // token as bearer, so it sees the same order as the app.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + "/api/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + VSApplication.getInstance().getSessionManager().getSessionToken());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Statuses of 400 and up are read from the error stream so the server's JSON reply is
            // still returned; any failure becomes an AssertionError that fails the test.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject order() {
        return call("GET", "checkout/order", null);
    }

    /** The order's PayPal payment, or null. */
    private static JsonObject paid() {
        // Null when the order has no payment object, no paymentDetails, or a JSON null there.
        JsonElement p = objOf(order(), "payment").get("paymentDetails");
        return p == null || p.isJsonNull() ? null : p.getAsJsonObject();
    }

    private static JsonObject shippingAddress() {
        JsonElement a = objOf(order(), "address").get("shippingAddress");
        return a == null || a.isJsonNull() ? null : a.getAsJsonObject();
    }

    private static java.util.List<String> offerCodes() {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Applied codes are read from offers.shipments; an absent or non-array value gives an
        // empty list.
        JsonElement shipments = objOf(order(), "offers").get("shipments");
        if (shipments != null && shipments.isJsonArray()) {
            for (JsonElement e : shipments.getAsJsonArray()) out.add(str(e.getAsJsonObject(), "code"));
        }
        return out;
    }

    private static JsonObject objOf(JsonObject o, String key) {
        // Never null: a missing, JSON-null or non-object value becomes an empty object, so chained
        // lookups such as objOf(objOf(order(), "summary"), "detail") do not throw.
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        // Null for a missing key or a JSON null; otherwise getAsString, which also turns a number
        // into its text.
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
