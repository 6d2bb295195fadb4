/*
 * Drives the app's dashboard under Robolectric against the local test server and checks its module
 * feeds: which modules and templates the Home and Offers tabs list, and where a tap or long press
 * on a module leads. Each test asks a fresh Feed helper for the dashboard and a tab's
 * ModuleFragment. It then acts on views found by module type and reads the outcome from the
 * activity Feed's app reports as current, that activity's intent extras, or the text of its
 * describe() dump. TestServer.ensureStarted runs before each test so the feeds have a server to
 * load from.
 */
package com.obnolix.vsaa.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.fullscreencarousel.FullScreenImageViewerActivity;
import com.obnolix.vsaa.home.ui.ModuleDetailsActivity;
import com.obnolix.vsaa.modals.ui.VideoActivity;
import com.obnolix.vsaa.module.ui.ModuleFragment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ModuleData;
import unnamed.ModuleTypes;
import unnamed.ShareDismissDialog;

/** Issue 8: the Home and Offers module feeds inside the dashboard, a module CTA, and a video module opening the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class ModuleFeedTest {
    /**
     * The origin the video test expects in front of the served video path when it compares the
     * player's URI.
     */
    private static final String BASE = "http://127.0.0.1:18080";
    /**
     * A new helper per test, because JUnit builds a new instance for each test method, so no
     * driven screen carries over between tests.
     */
    private final Feed feed = new Feed();

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
    }

    @Test
    public void homeTabListsTheServedModulesOfSeveralTemplates() throws Exception {
        // feed.dashboard opens the dashboard, and feed.feed returns the Home tab's ModuleFragment
        // inside it.
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        // The dump lists each visible text as "text: " followed by the string, which is the exact
        // form the loop below matches.
        String screen = feed.app.describe();
        for (String text : new String[]{"Summer Collection", "Light layers for warm days.", "Trending", "Shop by category", "Behind the scenes"}) {
            assertTrue(text + " in " + screen, screen.contains("text: " + text));
        }
        Set<Integer> templates = new HashSet<>();
        // Walks every adapter position, not only the attached rows, so modules scrolled out of
        // view still add their view type to the set.
        for (int i = 0; i < home.adapter.getItemCount(); i++) templates.add(home.adapter.getItemViewType(i));
        // At least three distinct templates, and the next assert names three that must be among
        // them.
        assertTrue("templates " + templates, templates.size() >= 3);
        assertTrue(templates.contains(ModuleTypes.CAROUSEL) && templates.contains(ModuleTypes.MOSAIC) && templates.contains(ModuleTypes.VIDEO));
    }

    @Test
    public void moduleCtaTapOpensItsLinkInTheWebView() throws Exception {
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        // The TextView reading "Shop now" inside the IMAGE module's row; it is null when absent,
        // and the next assert then prints the screen dump.
        TextView cta = Feed.text(Feed.itemOfType(home, ModuleTypes.IMAGE), "Shop now");
        assertNotNull(feed.app.describe(), cta);
        cta.performClick();
        // The click is handled through the looper, so the test advances until the WebView activity
        // is current, and the assert after it catches a wait that ran out.
        feed.runUntil(() -> feed.app.current instanceof WebViewActivity, 5);
        assertTrue(feed.app.describe(), feed.app.current instanceof WebViewActivity);
        // The CTA's link arrives as a relative path, and the tapped module travels with it as a
        // Parcelable.
        assertEquals("/new", feed.app.current.getIntent().getStringExtra("EXTRA_URL_RELATIVE"));
        assertEquals("m-home-hero", ((ModuleData) feed.app.current.getIntent().getParcelableExtra("EXTRA_MODULE_DETAIL")).id);
    }

    @Test
    public void moduleLongPressOffersShareAndDismissesTheModuleFromTheFeed() throws Exception {
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        // The long press goes to the row's viewContainer, not to the row view itself.
        Feed.itemOfType(home, ModuleTypes.IMAGE).findViewById(R.id.viewContainer).performLongClick();
        // Gives the dialog fragment time to be committed before it is looked up by its tag.
        feed.app.runFor(Duration.ofSeconds(1));
        ShareDismissDialog choice = (ShareDismissDialog) home.getChildFragmentManager().findFragmentByTag("SHARE_DISMISS_DIALOG");
        assertNotNull(feed.app.describe(), choice);
        assertEquals(View.VISIBLE, choice.root.findViewById(R.id.msShare).getVisibility());
        choice.root.findViewById(R.id.msDismiss).performClick();
        // Dismiss must take the hero module out of the adapter's items; the wait checks the list
        // itself, not the drawn rows.
        assertTrue(feed.runUntil(() -> home.adapter.items.stream().noneMatch(m -> "m-home-hero".equals(m.id)), 5));
    }

    @Test
    public void fullScreenCarouselPageShowsItsImageCaptionAndItsShopCtaOpensTheLink() throws Exception {
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        RecyclerView strip = Feed.itemOfType(home, ModuleTypes.CAROUSEL).findViewById(R.id.carouselRecycler);
        // Clicks the page under the strip's centre point, so the result does not depend on how far
        // the strip is scrolled; a strip 1080 px wide and 600 px high is probed at (540, 300).
        strip.findChildViewUnder(strip.getWidth() / 2f, strip.getHeight() / 2f).findViewById(R.id.singleHorizontalImage).performClick();
        feed.runUntil(() -> feed.app.current instanceof FullScreenImageViewerActivity, 5);
        // Extra time after the viewer opens so its image and caption are bound before the dump is
        // read.
        feed.app.runFor(Duration.ofSeconds(2));
        assertTrue(feed.app.describe(), feed.app.describe().contains("text: trend1"));
        TextView cta = Feed.text(feed.app.current.findViewById(R.id.shopCTA), "Shop the look");
        assertNotNull(feed.app.describe(), cta);
        // Clicks the shopCTA container; the "Shop the look" TextView above was only checked to be
        // inside it.
        feed.app.current.findViewById(R.id.shopCTA).performClick();
        // Following the CTA brings a DashboardActivity to the front, and its intent carries the
        // followed link as EXTRA_CTA.
        feed.runUntil(() -> feed.app.current instanceof DashboardActivity, 5);
        LBModuleLink followed = feed.app.current.getIntent().getParcelableExtra("EXTRA_CTA");
        assertEquals("/trend1", followed.href);
    }

    @Test
    public void mosaicImageTapOpensTheModuleDetails() throws Exception {
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        // A tap on the mosaic's first tile opens details for the module, so the id checked below
        // is the module's.
        Feed.itemOfType(home, ModuleTypes.MOSAIC).findViewById(R.id.mosaicImageOne).performClick();
        feed.runUntil(() -> feed.app.current instanceof ModuleDetailsActivity, 5);
        assertTrue(feed.app.describe(), feed.app.current instanceof ModuleDetailsActivity);
        assertEquals("m-home-mosaic", ((ModuleData) feed.app.current.getIntent().getParcelableExtra("EXTRA_MODULE_ITEM")).id);
    }

    @Test
    public void videoModuleTapOpensTheVideoPlayerOnTheServedUrl() throws Exception {
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        // The whole VIDEO row takes the click.
        Feed.itemOfType(home, ModuleTypes.VIDEO).performClick();
        // A fixed one-second run instead of runUntil; the next line asserts that the player became
        // current.
        feed.app.runFor(Duration.ofSeconds(1));
        assertTrue(feed.app.describe(), feed.app.current instanceof VideoActivity);
        ModuleData module = feed.app.current.getIntent().getParcelableExtra("EXTRA_MODULE_ITEM");
        assertEquals("m-home-video", module.id);
        // The player must hold the absolute URL, BASE followed by the served path, not a relative
        // one.
        assertEquals(BASE + "/shop/video/bts.mp4", ((VideoActivity) feed.app.current).videoUri.toString());
    }

    @Test
    public void anImageModuleServedWithoutImagesStillShowsItsTexts() throws Exception {
        ModuleFragment home = feed.feed(feed.dashboard(), "home");
        // Drops the loaded hero module's images in place to mimic a module served without them;
        // get() fails the test if the hero is not listed.
        home.adapter.items.stream().filter(m -> "m-home-hero".equals(m.id)).findFirst().get().images = null;
        RecyclerView list = home.requireView().findViewById(R.id.moduleRecyclerView);
        // Detaching and reattaching the adapter makes every row bind again, so the changed hero is
        // rebound with null images.
        list.setAdapter(null);
        list.setAdapter(home.adapter);
        feed.app.runFor(Duration.ofSeconds(1));
        // The hero's title must still be bound when it has no images.
        assertNotNull(feed.app.describe(), Feed.text(Feed.itemOfType(home, ModuleTypes.IMAGE), "Summer Collection"));
    }

    @Test
    public void offersTabListsTheServedOfferModules() throws Exception {
        DashboardActivity dashboard = feed.dashboard();
        // The Home feed is waited for before the Offers tab is selected.
        feed.feed(dashboard, "home");
        feed.selectTab(dashboard, "Offers");
        ModuleFragment offers = feed.feed(dashboard, "offers");
        // The Offers tab lists exactly two modules, and the first is laid out as OFFER_LARGE.
        assertEquals(2, offers.adapter.getItemCount());
        assertEquals(ModuleTypes.OFFER_LARGE, offers.adapter.getItemViewType(0));
        String screen = feed.app.describe();
        assertTrue(screen, screen.contains("text: Your offers") && screen.contains("text: More ways to save"));
    }
}
