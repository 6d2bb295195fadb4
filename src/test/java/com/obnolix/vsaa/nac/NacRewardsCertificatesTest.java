/*
 * Checks the rewards certificates screen against the test server. Each test signs in as a served
 * user and taps the secure home's rewards row. It then inspects whichever list fragment sits in
 * the certificates screen's container; that container swaps between the available, expired and
 * error lists. The before method serves the presentment flag on. The after method serves it back
 * off and clears the server's rewards-down switch, so a test that fails midway leaves neither set
 * for later classes.
 */
package com.obnolix.vsaa.nac;

import static com.obnolix.vsaa.nac.Nac.screen;
import static com.obnolix.vsaa.nac.Nac.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.ui.mvc.MVCFragment;
import com.galdavan.accountcenter.ui.mvc.MVCSlidePageFragment;
import com.galdavan.accountcenter.ui.rewards.AvailableCertificateListFragment;
import com.galdavan.accountcenter.ui.rewards.ErrorCertificateListFragment;
import com.galdavan.accountcenter.ui.rewards.ExpiredCertificateListFragment;
import com.galdavan.accountcenter.ui.rewards.RewardsCertificatesFragment;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment;
import com.galdavan.accountcenter.ui.view.ListRowView;
import com.obnolix.vsaa.AppDriver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rewards certificates with the configuration presenting them (nativeEnableCertPresentment served on): the secure
 * home's rewards row opens them for the served user certuser (two available, one expired), from More → account centre.
 */
@RunWith(RobolectricTestRunner.class)
public class NacRewardsCertificatesTest {

    /**
     * Assigned in openCertificates, so every test must call that helper before using the driver.
     */
    private AppDriver driver;

    @Before
    public void freshProcess() throws Exception {
        Nac.freshProcess();
        Nac.served("nativeEnableCertPresentment", "true");
    }

    @After
    public void servedBack() throws IOException {
        Nac.served("nativeEnableCertPresentment", "false");
        // Clears the outage switch here too, in case the error test failed before turning it off
        // itself.
        Nac.post("/test/nac/rewards/down?on=false");
    }

    @Test
    public void rewardsRowListsTheServedCertificatesAndOneOpensInTheCardPager() throws Exception {
        RewardsCertificatesFragment certificates = openCertificates();
        assertTrue(driver.describe(), waitFor(driver, () -> list(certificates) instanceof AvailableCertificateListFragment));
        AvailableCertificateListFragment available = (AvailableCertificateListFragment) list(certificates);
        // The served user has two available certificates, and the list container holds one row
        // view for each.
        assertEquals(2, available.listContainer.getChildCount());
        assertEquals("$15 Reward Certificate", row(available.listContainer, 0).getLabel().getText().toString());

        // The tab swaps the list fragment at once, so the expired list is checked without a wait.
        certificates.getView().findViewById(R.id.rewards_certificates_expired_tab).performClick();
        assertTrue(list(certificates) instanceof ExpiredCertificateListFragment);
        assertEquals(1, ((ExpiredCertificateListFragment) list(certificates)).listContainer.getChildCount());

        certificates.getView().findViewById(R.id.rewards_certificates_available_tab).performClick();
        // Index 1 is the second available certificate; the card pager opens on it, and
        // currentReward carries that certificate's number.
        row(((AvailableCertificateListFragment) list(certificates)).listContainer, 1).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof MVCFragment));
        assertEquals("RC2000002", ((MVCFragment) screen(driver)).currentReward);
    }

    @Test
    public void everyPageTheCardPagerLaysOutShowsTheBarcodeOfItsOwnNumber() throws Exception {
        RewardsCertificatesFragment certificates = openCertificates();
        assertTrue(driver.describe(), waitFor(driver, () -> list(certificates) instanceof AvailableCertificateListFragment));
        row(((AvailableCertificateListFragment) list(certificates)).listContainer, 1).performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof MVCFragment));
        MVCFragment card = (MVCFragment) screen(driver);
        // the pager lays out the shown certificate and its neighbour at once, so their barcodes render together
        assertTrue(driver.describe(), waitFor(driver, () -> pages(card).size() > 1
                && pages(card).stream().allMatch(page -> page.barcode.getDrawable() != null)));
        // The cache key in BarcodeManager is the barcode number followed by this served barcode
        // type.
        String type = Injector.get(ConfigMapper.class).get("nativeBarcodeType").toString();
        for (MVCSlidePageFragment page : pages(card)) {
            // The identity comparison (==) requires each page to show the very bitmap cached for
            // its own number. A page showing its neighbour's barcode fails, with that page's
            // number as the message.
            assertTrue(page.getBarcodeNumber(), ((BitmapDrawable) page.barcode.getDrawable()).getBitmap()
                    == Injector.get(BarcodeManager.class).mMemoryCache.get(page.getBarcodeNumber() + type));
        }
    }

    @Test
    public void aServerErrorShowsTheErrorListWhoseRetryLoadsTheCertificates() throws Exception {
        // Switches the server's rewards endpoint to failing before sign-in, so the first load
        // errors and the error list is already in place when the screen opens.
        Nac.post("/test/nac/rewards/down?on=true");
        RewardsCertificatesFragment certificates = openCertificates();
        assertTrue(list(certificates) instanceof ErrorCertificateListFragment);
        ErrorCertificateListFragment error = (ErrorCertificateListFragment) list(certificates);
        assertTrue(driver.describe(), waitFor(driver, () -> error.rewardsRetryContent.getVisibility() == View.VISIBLE));

        // Restores the endpoint before the retry; the retry must then reload and replace the error
        // list with the two available rows.
        Nac.post("/test/nac/rewards/down?on=false");
        error.rewardsRetryTextLink.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> list(certificates) instanceof AvailableCertificateListFragment));
        assertEquals(2, ((AvailableCertificateListFragment) list(certificates)).listContainer.getChildCount());
    }

    // ---- helpers ----

    private RewardsCertificatesFragment openCertificates() throws Exception {
        driver = Nac.signInToSecureHome("certuser", "Card2024pw");
        TiledSecureHomeFragment home = (TiledSecureHomeFragment) screen(driver);
        // The rewards row becomes visible only once the home has its data, so the test waits
        // before tapping it.
        assertTrue(waitFor(driver, () -> home.rewardsRow.getVisibility() == View.VISIBLE));
        home.rewardsRow.performClick();
        assertTrue(driver.describe(), waitFor(driver, () -> screen(driver) instanceof RewardsCertificatesFragment));
        return (RewardsCertificatesFragment) screen(driver);
    }

    private Fragment list(RewardsCertificatesFragment certificates) {
        // Returns whatever child fragment currently sits in the list container, or null before one
        // is attached.
        return certificates.getChildFragmentManager().findFragmentById(R.id.mRelativeLayout_certificateList_Container);
    }

    private List<MVCSlidePageFragment> pages(MVCFragment card) {
        List<MVCSlidePageFragment> pages = new ArrayList<>();
        // Only pages with a created view are kept, since a page fragment without a view has no
        // barcode to check.
        for (Fragment f : card.getChildFragmentManager().getFragments()) {
            if (f instanceof MVCSlidePageFragment && f.getView() != null) pages.add((MVCSlidePageFragment) f);
        }
        return pages;
    }

    private ListRowView row(android.widget.LinearLayout rows, int index) {
        // Casts without checking: an index past the last row yields null, and a child that is not
        // a ListRowView throws ClassCastException.
        return (ListRowView) rows.getChildAt(index);
    }
}
