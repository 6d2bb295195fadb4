/*
 * Checks the profile's gift cards in GiftCardActivity under Robolectric: listing the served cards,
 * adding one, refusing bad input, the details pager with its barcode, and removal. Each test signs
 * the served shopper in through the sign-in screen, then starts GiftCardActivity with
 * EXTRA_PROFILE_GIFT_CARDS set to true for the card list or false for the add form. The server's
 * saved-card list is read and edited directly through reflection on StubServer's state, both to
 * arrange which cards exist before a test and to check what the app sent. That state lasts for the
 * whole run, so tests set it first, and the swipe test puts the served card back when it is done.
 */
package com.obnolix.vsaa.giftcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ads.com.google.zxing.BinaryBitmap;
import ads.com.google.zxing.MultiFormatReader;
import ads.com.google.zxing.RGBLuminanceSource;
import ads.com.google.zxing.common.HybridBinarizer;

import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.giftcards.view.GiftCardActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FragmentNavigator;
import unnamed.GiftCardDetailsFragment;
import unnamed.NavigationDestination;
import unnamed.SignInFragment;

/** Issue 12 job 1: the profile's gift cards in GiftCardActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardsTest {
    /**
     * The card the tests add and remove; the list shows it as "Gift Card 3210".
     */
    private static final String NEW_CARD = "6006499876543210";
    /**
     * The card the server already holds for the shopper, listed as "Gift Card 7890".
     */
    private static final String SERVED_CARD = "6006491234567890";
    /**
     * Set by openSignedIn; null before it runs.
     */
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        // Runs before each test so sign-in has a server to talk to.
        TestServer.ensureStarted();
    }

    private boolean waitFor(BooleanSupplier done) throws Exception {
        // Checks up to 75 times and runs the driver 200 ms between checks, at most 15 s of driven
        // time.
        for (int i = 0; i < 75 && !done.getAsBoolean(); i++) {
            driver.runFor(Duration.ofMillis(200));
        }
        // Checks once more after the loop, so the result is right whether the loop ended on
        // success or on the limit.
        return done.getAsBoolean();
    }

    /** Signs the served shopper in through the app's sign-in screen, then opens gift cards as More does. */
    private GiftCardActivity openSignedIn(boolean profileGiftCards) throws Exception {
        Intent signIn = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("Entry Point", "More");
        // Starts SignInActivity directly and runs 500 ms so its form fragment is attached before
        // it is looked up.
        driver = new AppDriver().start(signIn).runFor(Duration.ofMillis(500));
        SignInActivity activity = (SignInActivity) driver.current;
        // The form fragment is found by its tag, filled through its binding, then submitted.
        SignInFragment form = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        form.binding.signInEmail.setEditTextValue("shopper@example.com");
        form.binding.signInPassword.setEditTextValue("Shopper123");
        form.binding.secureSignIn.performClick();
        // Success is judged by the app's user session, not by which screen shows.
        assertTrue(waitFor(() -> VSApplication.getInstance().getUserSession().isLoggedIn()));
        // Gift cards open on the same driver once signed in; the flag picks the list or the add
        // form.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)
                .putExtra("EXTRA_PROFILE_GIFT_CARDS", profileGiftCards)).runFor(Duration.ofMillis(500));
        return (GiftCardActivity) driver.current;
    }

    private Fragment screen(GiftCardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_native_shop_fragment_container);
    }

    /**
     * Fills the add form's two inputs, each the EditText inside its input component, and taps save
     * without waiting for the result.
     */
    private void fillAndSave(GiftCardActivity activity, String number, String pin) throws Exception {
        View form = screen(activity).requireView();
        ((EditText) form.findViewById(R.id.card_number_input).findViewById(R.id.input_component_edit_text)).setText(number);
        ((EditText) form.findViewById(R.id.pin_input).findViewById(R.id.input_component_edit_text)).setText(pin);
        form.findViewById(R.id.save_button).performClick();
    }

    @Test
    public void servedCardsAreListedWithTheirBalances() throws Exception {
        // The list needs the server's saved card, hence true.
        openSignedIn(true);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Gift Card 7890")));
        // Only the digits "50" of the balance are checked, anywhere on screen.
        assertTrue(driver.describe(), driver.describe().contains("50"));
    }

    @Test
    public void addedCardIsSavedAndListed() throws Exception {
        // Clears the new card first, since the server's state outlives each test.
        setSaved(NEW_CARD, false);
        GiftCardActivity activity = openSignedIn(false);
        fillAndSave(activity, NEW_CARD, "5678");

        // The server must hold the number before the list is expected to show its last four
        // digits.
        assertTrue(driver.describe(), waitFor(() -> saved().contains(new JsonPrimitive(NEW_CARD))));
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Gift Card 3210")));
    }

    /** The list's header adds a card (as a finger can: the control shows); once saved, the list shows it. */
    @Test
    public void cardAddedFromTheListIsListed() throws Exception {
        setSaved(NEW_CARD, false);
        GiftCardActivity activity = openSignedIn(true);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Gift Card 7890")));
        HeaderComponent header = screen(activity).requireView().findViewById(R.id.gift_card_select_page_header);
        View add = header.getElementView(HeaderComponent.Element.RIGHT_TEXT_CTA);
        // The header's right CTA is the add control, and it must be shown before it is clicked, as
        // a user could only tap a visible control.
        assertTrue(add.isShown());
        add.performClick();
        // GiftCardFragment is not imported here, so it is named in full.
        assertTrue(waitFor(() -> screen(activity) instanceof unnamed.GiftCardFragment));
        fillAndSave(activity, NEW_CARD, "5678");
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Gift Card 3210")));
    }

    /** Once the sign-in that adding a card asked for succeeds, the add-card form opens. */
    @Test
    public void signInForAddingACardLeadsOnToTheAddCardForm() throws Exception {
        GiftCardActivity activity = openSignedIn(true);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Gift Card 7890")));
        Bundle args = new Bundle();
        args.putString("ENTRY_POINT", "ADD_GIFT_CARD");
        // Asks for the sign-in screen directly, as adding a card does, with ADD_GIFT_CARD as the
        // entry point the result is routed by.
        FragmentNavigator.performNavigation(NavigationDestination.SIGN_IN, args);
        // Robolectric records the sign-in intent started for result instead of running the sign-in
        // screen.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Hands back a successful result with request code 1001 and the same entry point; the add
        // form must then open.
        shadowOf(activity).receiveResult(signIn.intent, 1001, new Intent()
                .putExtra(SignInActivity.operationStatusKey, true).putExtra("ENTRY_POINT", "ADD_GIFT_CARD"));

        assertTrue(driver.describe(), waitFor(() -> screen(activity) instanceof unnamed.GiftCardFragment));
    }

    @Test
    public void wrongPinShowsTheServersError() throws Exception {
        setSaved(NEW_CARD, false);
        GiftCardActivity activity = openSignedIn(false);
        // A PIN the server rejects for this number.
        fillAndSave(activity, NEW_CARD, "0000");
        // The server's own message for a code the app has no text of its own for, in the form's alert list.
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("The gift card number or PIN is not valid.")));
        // The refused card must stay off the server's list.
        assertFalse(saved().contains(new JsonPrimitive(NEW_CARD)));
    }

    @Test
    public void emptyNumberIsRefusedByTheForm() throws Exception {
        setSaved(NEW_CARD, false);
        GiftCardActivity activity = openSignedIn(false);
        // An empty card number with a valid PIN.
        fillAndSave(activity, "", "5678");
        // A fixed second instead of a wait, because the check is that nothing changes and there is
        // no event to wait for.
        driver.runFor(Duration.ofSeconds(1));

        // The app's own mandatory-field text, read from resources.
        assertTrue(driver.describe(), driver.describe().contains(activity.getString(R.string.card_number_mandatory)));
        assertFalse(saved().contains(new JsonPrimitive(NEW_CARD)));
    }

    /** Opens the profile list and clicks the listed card ending in these digits: its details page. */
    private GiftCardDetailsFragment openDetails(String lastFour) throws Exception {
        // A device always has a screen brightness setting; the details page reads it on start.
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 128);
        // The list screen, which the details page opens from.
        GiftCardActivity activity = openSignedIn(true);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Gift Card " + lastFour)));
        RecyclerView list = screen(activity).requireView().findViewById(R.id.applied_gift_cards_list);
        View row = null;
        // Scans only the attached rows and keeps the last one whose texts contain the digits.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (describeRow(list.getChildAt(i)).contains(lastFour)) row = list.getChildAt(i);
        }
        // Throws if no row matched.
        row.performClick();
        assertTrue(waitFor(() -> screen(activity) instanceof GiftCardDetailsFragment));
        return (GiftCardDetailsFragment) screen(activity);
    }

    @Test
    public void listedCardOpensItsDetailsWithItsBarcode() throws Exception {
        setSaved(NEW_CARD, true);
        // The details page holds one pager page per card.
        ViewPager pager = openDetails("3210").requireView().findViewById(R.id.gift_card_details_view_pager);
        // Lets the pager lay out its pages before they are scanned.
        driver.runFor(Duration.ofMillis(500));
        View page = null;
        // Finds the page by the card number it shows rather than by child position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView id = pager.getChildAt(i).findViewById(R.id.barcode_loyalty_id);
            if (NEW_CARD.equals(id.getText().toString())) page = pager.getChildAt(i);
        }
        assertTrue(driver.describe(), page != null);
        // The drawn barcode reads back as the card's number.
        Bitmap barcode = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.barcodeView)).getDrawable()).getBitmap();
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        // zxing turns the pixels into a black-and-white image and decodes whatever supported
        // barcode format it finds.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels)));
        assertEquals(NEW_CARD, new MultiFormatReader().decode(image).getText());
    }

    @Test
    public void removingACardRemovesItOnTheServer() throws Exception {
        // The card must exist on the server for its row and details to show.
        setSaved(NEW_CARD, true);
        GiftCardDetailsFragment details = openDetails("3210");
        HeaderComponent header = details.requireView().findViewById(R.id.gift_card_details_page_header);
        // Remove is the details header's right CTA; no confirmation is tapped.
        header.getElementView(HeaderComponent.Element.RIGHT_TEXT_CTA).performClick();

        // Passes once the server's list no longer holds the card.
        assertTrue(driver.describe(), waitFor(() -> !saved().contains(new JsonPrimitive(NEW_CARD))));
    }

    /** Opened on one card and swiped to the other, remove takes the card that is showing. */
    @Test
    public void removingAfterASwipeRemovesTheShownCard() throws Exception {
        setSaved(NEW_CARD, true);
        try {
            // Opens the details on the served card ending 7890.
            GiftCardDetailsFragment details = openDetails("7890");
            ViewPager pager = details.requireView().findViewById(R.id.gift_card_details_view_pager);
            // With two cards the pages are 0 and 1, so 1 minus the current page moves to the other
            // one: 0 becomes 1 and 1 becomes 0.
            pager.setCurrentItem(1 - pager.getCurrentItem());
            driver.runFor(Duration.ofMillis(500));
            HeaderComponent header = details.requireView().findViewById(R.id.gift_card_details_page_header);
            header.getElementView(HeaderComponent.Element.RIGHT_TEXT_CTA).performClick();

            assertTrue(driver.describe(), waitFor(() -> !saved().contains(new JsonPrimitive(NEW_CARD))));
            // The card that was swiped away from must still be saved.
            assertTrue(saved().contains(new JsonPrimitive(SERVED_CARD)));
        } finally {
            // Puts the served card back if it was removed, so later tests still find it.
            if (!saved().contains(new JsonPrimitive(SERVED_CARD))) setSaved(SERVED_CARD, true);
        }
    }

    /**
     * Joins the text of every TextView under a view, depth first, each followed by "|"; other leaf
     * views add nothing, so a row with "Gift Card 3210" and "$25" gives "Gift Card 3210|$25|".
     */
    private static String describeRow(View row) {
        StringBuilder out = new StringBuilder();
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) out.append(describeRow(group.getChildAt(i)));
        } else if (row instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) row).getText()).append('|');
        }
        return out.toString();
    }

    /** The served shopper's saved card numbers (the stand-in server's state). */
    private static JsonArray saved() {
        try {
            // Reads StubServer's private state field by reflection, from the server object
            // TestServer.ensureStarted returns.
            java.lang.reflect.Field field = stubs.server.StubServer.class.getDeclaredField("state");
            field.setAccessible(true);
            JsonObject state = (JsonObject) field.get(TestServer.ensureStarted());
            // Walks shop.users for the served shopper and returns its giftCards array itself, not
            // a copy, so changes made through it change the server's state.
            for (JsonElement user : state.getAsJsonObject("shop").getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if ("shopper@example.com".equals(u.get("email").getAsString())) return u.getAsJsonArray("giftCards");
            }
            // A missing shopper fails the test.
            throw new AssertionError("no served shopper");
        } catch (Exception e) {
            // Reflection and JSON errors are turned into assertion failures.
            throw new AssertionError(e);
        }
    }

    /**
     * Takes one entry of the number off the list and appends it again when present is true, so two
     * calls with true on [7890] still give [7890, 3210], not a doubled card.
     */
    private static void setSaved(String number, boolean present) {
        JsonArray cards = saved();
        // Locks on the shared array so the remove and the add happen as one step for any code that
        // locks on the same array.
        synchronized (cards) {
            cards.remove(new JsonPrimitive(number));
            if (present) cards.add(number);
        }
    }
}
