/*
 * Runs checkout under Robolectric and checks that gift cards reach the server's order: one picked
 * from the saved cards, and one typed into the add form by a user who must pass reCAPTCHA. Each
 * test builds its own AppDriver, signs in through Checkout's helpers, opens the bag, goes to
 * checkout and taps the gift card panel. Whether the panel shows the selection list or the add
 * form depends on the user having a saved card. Results are read back from the server's order text
 * with serverOrder, and every wait goes through Checkout.waitFor with this test's driver.
 */
package com.obnolix.vsaa.giftcards;

import static com.obnolix.vsaa.checkout.Checkout.serverOrder;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.checkout.Checkout;
import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import unnamed.CheckoutFragment;
import unnamed.GiftCardFragment;
import unnamed.RecaptchaDialogFragment;
import unnamed.SelectGiftCardFragment;

/**
 * Issue 12 job 2: a saved gift card selected from the checkout's gift card panel is applied to the order. Issue 28: a card
 * added at checkout by a user whom the served session asks for reCAPTCHA goes through the reCAPTCHA dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardCheckoutTest {
    /**
     * Set at the start of each test and read by the helpers; null until then.
     */
    private AppDriver driver;

    private boolean waitFor(BooleanSupplier done) throws Exception {
        return Checkout.waitFor(driver, done);
    }

    private Fragment screen() {
        // The fragment in ShoppingActivity's container; the cast fails if another activity is
        // current.
        return ((ShoppingActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void savedCardSelectedAtCheckoutIsAppliedToTheOrder() throws Exception {
        // The shopper's saved bag becomes the session's order on sign-in; the saved card 7890 has a balance.
        Checkout.setSavedBag("SKU-1001");
        driver = new AppDriver();
        Checkout.signIn(driver);
        // The shopper has a card with a balance, so the gift card panel opens the selection list.
        openGiftCardPanel();
        // Waits for the selection list, then separately for the card's row, since the list can
        // show before its rows are bound.
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SelectGiftCardFragment));
        assertTrue(driver.describe(), waitFor(() -> row("7890") != null));
        // Checking the card's box is the only action; no confirm button is pressed before the
        // order is polled.
        row("7890").performClick();

        // The order is read from the server, so this passes only once the app's apply request has
        // landed there with the card's number as its uuid.
        assertTrue(driver.describe(), waitFor(() -> serverOrder().contains("\"uuid\":\"6006491234567890\"")));
    }

    @Test
    public void cardAddedAtCheckoutCarriesTheReCaptchaToken() throws Exception {
        // The served session of verify@example.com needs reCAPTCHA; no card is saved, so the gift card panel opens the add form.
        TestServer.ensureStarted();
        driver = new AppDriver();
        // Signs in as the user whose served session asks for reCAPTCHA.
        Checkout.signIn(driver, "verify@example.com", "Verify2024");
        openGiftCardPanel();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof GiftCardFragment));

        // A token the stand-in did not issue is refused: the form shows the app's own reCAPTCHA message.
        JsonObject issued = issueToken();
        // First attempt with a token the server never issued: the dialog still closes, but the
        // server refuses the card.
        saveAndPassReCaptcha(issued.get("siteKey").getAsString(), "not-issued");
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("We couldn't verify this request.")));
        // The refused card must not reach the order.
        assertFalse(serverOrder().contains("6006499876543210"));

        // The token the stand-in issued reaches the request, and the card is applied.
        saveAndPassReCaptcha(issued.get("siteKey").getAsString(), issued.get("token").getAsString());
        assertTrue(driver.describe(), waitFor(() -> serverOrder().contains("\"uuid\":\"6006499876543210\"")));
    }

    /** Follows a bag link to the native bag (see checkout/Checkout.openBag), goes to checkout and taps its gift card panel. */
    private void openGiftCardPanel() throws Exception {
        Checkout.openBag(driver);
        // The bag screen counts as ready once its product name shows.
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Lace Push-Up Bra")));
        driver.current.findViewById(R.id.checkout_button).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment));
        // One more second after CheckoutFragment appears, so its payment views exist before the
        // gift card CTA is looked up.
        driver.runFor(Duration.ofSeconds(1));
        screen().requireView().findViewById(R.id.payment_gift_card_add_cta).performClick();
    }

    /** Saves the add form, then does the page's part in the reCAPTCHA dialog that opens: hands the token to its bridge. */
    private void saveAndPassReCaptcha(String siteKey, String token) throws Exception {
        View form = screen().requireView();
        ((EditText) form.findViewById(R.id.card_number_input).findViewById(R.id.input_component_edit_text)).setText("6006499876543210");
        ((EditText) form.findViewById(R.id.pin_input).findViewById(R.id.input_component_edit_text)).setText("5678");
        // Saving opens the reCAPTCHA dialog before the card is sent to the server.
        form.findViewById(R.id.save_button).performClick();
        FragmentManager fragments = ((ShoppingActivity) driver.current).getSupportFragmentManager();
        assertTrue(driver.describe(), waitFor(() -> fragments.findFragmentByTag("ReCaptchaDialogFragment") instanceof RecaptchaDialogFragment));
        WebView page = fragments.findFragmentByTag("ReCaptchaDialogFragment").requireView().findViewById(R.id.recaptcha_web_view);
        // The dialog fills its WebView with loadDataWithBaseURL, and the shadow keeps the last
        // such call so the test can read the loaded HTML.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
        // The page must carry the served site key and call the bridge's setToken.
        assertTrue(loaded.data, loaded.data.contains("'sitekey': '" + siteKey + "'") && loaded.data.contains("recaptchaHandler.setToken"));
        // The JavaScript interface the dialog registered under the name recaptchaHandler, which
        // the page's script calls.
        Object bridge = shadowOf(page).getJavascriptInterface("recaptchaHandler");
        // Calls setToken by reflection as the page's script would; setAccessible lets the call
        // through even if the bridge class is not public.
        Method setToken = bridge.getClass().getMethod("setToken", String.class);
        setToken.setAccessible(true);
        setToken.invoke(bridge, token);
        // The dialog closes once the token is handed over, whether or not the server later accepts
        // it.
        assertTrue(waitFor(() -> fragments.findFragmentByTag("ReCaptchaDialogFragment") == null));
    }

    /** A token from the stand-in's reCAPTCHA service, with the site key it was issued for (a test-only call). */
    private static JsonObject issueToken() throws Exception {
        // POSTs with no body to the server's token route.
        HttpURLConnection call = (HttpURLConnection) new URL(TestServer.ensureStarted().baseUrl() + "/test/recaptcha/token").openConnection();
        call.setRequestMethod("POST");
        // try-with-resources closes the reader and with it the connection's input stream.
        try (InputStreamReader in = new InputStreamReader(call.getInputStream(), StandardCharsets.UTF_8)) {
            // The reply is a JSON object from which the caller reads siteKey and token.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The check box of the listed card ending in these digits. */
    private CheckBox row(String lastFour) {
        // The list can be missing from the current screen, which the loop's null check allows for.
        RecyclerView list = screen().requireView().findViewById(R.id.applied_gift_cards_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View child = row.getChildAt(j);
                // CheckBox is a TextView too, so it is excluded to match only the label; the row's
                // first child is taken as its check box.
                if (child instanceof TextView && !(child instanceof CheckBox) && ((TextView) child).getText().toString().contains(lastFour)) {
                    return (CheckBox) row.getChildAt(0);
                }
            }
        }
        // Null when no attached row matches or no list is showing, which keeps the callers' waits
        // polling.
        return null;
    }

}
