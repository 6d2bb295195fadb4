/*
 * Checks the wallet of saved offers under Robolectric against the test server. It covers saving
 * from the Offers tab's offer module and from its details screen, the Wallet tab's list and
 * delete, the barcode pager for in-store offers, and the empty wallet's link back to Offers. setUp
 * opens the dashboard, waits for the Home feed and selects Offers, so every test starts on that
 * tab. The saved offers are read from the application's CacheService, which the trim test makes
 * the app drop, then checks that a new one brings the remaining offers back after initialize().
 */
package com.obnolix.vsaa.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.view.View;
import android.widget.TextView;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.offers.ui.OffersDetailsActivity;
import com.obnolix.vsaa.wallet.ui.OfferBarcodeActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CacheService;
import unnamed.ModuleTag;
import unnamed.ModuleTypes;
import unnamed.WalletFragment;
import unnamed.WalletOffersFragment;

/** Issue 11: the Wallet tab's saved offers, the in-store barcode pager and the offer details with save to wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class WalletOffersTest {
    /** The served descriptions of the Offers tab's offer module (the member-only FREESHIP is not served to a guest). */
    private static final String[] OFFERS = {"Take $10 off purchases of $50 or more.", "New members save 15%.",
            "In-store only, purchases of $100 or more.", "In-store only, 15% off one item."};
    /**
     * A new helper per test, because JUnit builds a new instance for each test method.
     */
    private final Feed feed = new Feed();
    /**
     * Set in setUp and used by the helpers below to switch tabs and find fragments.
     */
    private DashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
        dashboard = feed.dashboard();
        // Waits for the Home feed before another tab is selected.
        feed.feed(dashboard, "home");
        feed.selectTab(dashboard, "Offers");
    }

    private View offerModule() throws Exception {
        // Looks up the Offers tab's fragment again on every call and returns its OFFER_LARGE row.
        return Feed.itemOfType(feed.feed(dashboard, "offers"), ModuleTypes.OFFER_LARGE);
    }

    /** The offer module's wallet button: "Save to wallet" saves its offers, then it reads "View wallet". */
    private void saveFromTheOfferModule() throws Exception {
        LBAFormButton save = offerModule().findViewById(R.id.saveWalletButton);
        // The starting label confirms that nothing is saved yet.
        assertEquals("Save to wallet", save.getTextView().getText().toString());
        save.performClick();
        // The label turns to "View wallet" once the save completes; contentEquals compares it with
        // the CharSequence without converting it to a String.
        assertTrue(feed.runUntil(() -> "View wallet".contentEquals(save.getTextView().getText()), 10));
    }

    /** Opens the Wallet tab and waits for its saved offers list. */
    private String walletScreen() throws Exception {
        feed.selectTab(dashboard, "Wallet");
        // The Wallet tab's fragment sits in bodyHolder; the cast fails if another fragment is
        // shown there.
        WalletFragment wallet = (WalletFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.bodyHolder);
        // Waits until the nested WalletOffersFragment exists, has an adapter and lists at least
        // one row, since any of the three can still be missing while the tab loads.
        assertTrue(feed.app.describe(), feed.runUntil(() -> {
            WalletOffersFragment offers = (WalletOffersFragment) wallet.getChildFragmentManager().findFragmentById(R.id.wallet_offer_layout);
            return offers != null && offers.adapter != null && offers.adapter.getItemCount() > 0;
        }, 20));
        return feed.app.describe();
    }

    @Test
    public void offersSavedFromTheOffersTabAreListedInTheWallet() throws Exception {
        saveFromTheOfferModule();
        String screen = walletScreen();
        // Every served offer must be listed in the wallet.
        for (String text : OFFERS) assertTrue(text + " in " + screen, screen.contains("text: " + text));
        // The member-only offer must stay out of the guest's wallet.
        assertFalse(screen, screen.contains("Free standard shipping for members."));
        // In-store offers are grouped under their own heading.
        assertTrue(screen, screen.contains("text: In-Store Offers"));
    }

    @Test
    public void anInStoreOfferOpensTheBarcodePagerOfTheSavedInStoreOffers() throws Exception {
        saveFromTheOfferModule();
        String screen = walletScreen();
        // Searches the whole window because the row sits inside nested fragments.
        TextView row = Feed.text(dashboard.getWindow().getDecorView(), "In-store only, 15% off one item.");
        assertNotNull(screen, row);
        // Climbs from the matched text through its parents to the row container with id offerView,
        // which is the view that takes the click.
        View offerView = row;
        while (offerView.getId() != R.id.offerView) offerView = (View) offerView.getParent();
        offerView.performClick();
        assertTrue(feed.runUntil(() -> feed.app.current instanceof OfferBarcodeActivity, 5));
        OfferBarcodeActivity barcodes = (OfferBarcodeActivity) feed.app.current;
        // Only the two saved in-store offers are paged, not all four saved offers.
        assertEquals(2, barcodes.adapter.getCount());
        // Reads the page the pager opened on instead of assuming page 0, then checks that it holds
        // the tapped offer's code.
        int page = barcodes.binding.offerPager.getCurrentItem();
        assertEquals("STORE15", barcodes.offers.get(page).getOfferCode());
        // The indicator counts from one: page index 1 reads "2 OF 2".
        assertTrue(feed.app.describe(), feed.app.describe().contains((page + 1) + " OF 2"));
        assertTrue(feed.app.describe(), feed.app.describe().contains("text: STORE15"));
    }

    @Test
    public void anEmptyWalletShowsSeeAllOffersWhichOpensTheOffersTab() throws Exception {
        // Nothing is saved in this test, so the wallet is empty.
        feed.selectTab(dashboard, "Wallet");
        View cta = dashboard.findViewById(R.id.emptyCTA);
        // Waits for the CTA to be laid out as well as shown, since a shown view can still have
        // zero height before layout.
        assertTrue(feed.app.describe(), feed.runUntil(() -> cta.isShown() && cta.getHeight() > 0, 10));
        assertEquals("See All Offers", ((TextView) cta).getText().toString());
        cta.performClick();
        feed.app.runFor(Duration.ofSeconds(1));
        // The bottom navigation's selected item must be titled "offers", compared without regard
        // to case.
        assertTrue("offers".equalsIgnoreCase(String.valueOf(dashboard.binding.bottomNavigation.getMenu().findItem(dashboard.binding.bottomNavigation.getSelectedItemId()).getTitle())));
    }

    // Rules the wallet rests on: a deleted row leaves the wallet; the saved offers outlive the wallet object, which the
    // app drops on a memory trim and builds again.

    @Test
    public void aDeletedOfferLeavesTheWalletAndAWalletRebuiltAfterAMemoryTrimKeepsTheRest() throws Exception {
        saveFromTheOfferModule();
        String screen = walletScreen();
        // The offer whose code, WELCOME15, the deleted-offer check below looks for.
        View row = Feed.text(dashboard.getWindow().getDecorView(), "New members save 15%.");
        assertNotNull(screen, row);
        while (row.getId() != R.id.offerView) row = (View) row.getParent();
        ((View) row.getParent()).findViewById(R.id.deleteButton).performClick();
        // The row's delete button is a sibling of offerView under the same parent, and deleting
        // must take the offer out of the cache's saved offers at once, with no wait.
        assertFalse(VSApplication.getInstance().getVideoCache().getSavedOffers().stream().anyMatch(o -> "WELCOME15".equals(o.getOfferCode())));

        // A full memory trim makes the application drop its CacheService.
        VSApplication.getInstance().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        // getVideoCache now hands back a new instance, which starts with no saved offers.
        CacheService rebuilt = VSApplication.getInstance().getVideoCache();
        assertTrue(rebuilt.getSavedOffers().isEmpty());
        // initialize() loads the saved offers again and finishes later, so the test waits for the
        // count to reach three.
        rebuilt.initialize();
        assertTrue(feed.runUntil(() -> rebuilt.getSavedOffers().size() == 3, 10));
        Set<String> codes = new HashSet<>();
        for (ModuleTag offer : rebuilt.getSavedOffers()) codes.add(offer.getOfferCode());
        // Three of the four saved offers remain, and the deleted WELCOME15 does not come back.
        assertEquals(new HashSet<>(Arrays.asList("SAVE10", "INSTORE20", "STORE15")), codes);
    }

    @Test
    public void offerDetailsShowTheServedTextsAndSavingThereShowsTheOffersInTheWallet() throws Exception {
        // The module's body link opens OffersDetailsActivity instead of saving.
        offerModule().findViewById(R.id.module_body_link).performClick();
        assertTrue(feed.runUntil(() -> feed.app.current instanceof OffersDetailsActivity, 5));
        Activity details = feed.app.current;
        String screen = feed.app.describe();
        // The details screen shows the same four served texts as the module.
        for (String text : OFFERS) assertTrue(text + " in " + screen, screen.contains("text: " + text));

        LBAFormButton button = details.findViewById(R.id.saveWalletButton);
        assertEquals("Save to wallet", button.getTextView().getText().toString());
        button.performClick();
        assertTrue(feed.runUntil(() -> "View wallet".contentEquals(button.getTextView().getText()), 10));
        // A second tap, now on "View wallet", finishes the details screen with result code 202.
        button.performClick();
        assertEquals(202, shadowOf(details).getResultCode());

        // The dashboard gets the details' result (as Android hands it back) and shows the Wallet tab with the saved offers.
        shadowOf(dashboard).receiveResult(details.getIntent(), 202, shadowOf(details).getResultIntent());
        // The driver is pointed back at the dashboard by hand so that describe() and later waits
        // read it.
        feed.app.current = dashboard;
        feed.app.runFor(Duration.ofSeconds(1));
        // The result must select the bottom-navigation item with id 3, the item the Wallet tab is
        // checked against below.
        assertEquals(3, dashboard.binding.bottomNavigation.getSelectedItemId());
        screen = walletScreen();
        for (String text : OFFERS) assertTrue(text + " in " + screen, screen.contains("text: " + text));
    }
}
