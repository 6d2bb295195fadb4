/*
 * End-to-end tests of the app's user tasks against the test server. Most start from a full launch
 * through Legacy.synced, open a screen through a home menu item and follow taps to the screen
 * expected next. They then check intent extras, loaded URLs or shown text. A few start a screen
 * from its own intent, carrying the extras the app would pass. Each test keeps its driver in app
 * for tearDown.
 */
package com.obnolix.vsaa.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ebay.redlasersdk.scanner.BarcodeScanActivity;
import com.google.android.maps.MapView;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.activity.VSAAWebViewActivity;
import com.obnolix.vsaa.findstore.FindStoreActivity;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.more.ConnectActivity;
import com.obnolix.vsaa.more.MoreCommonDetailActivity;
import com.obnolix.vsaa.scanbarcode.ProductNotFundDialogActivity;
import com.obnolix.vsaa.scanbarcode.ScanBarcodeActivity;
import com.obnolix.vsaa.vsallaccess.ChannelDetailActivity;
import com.obnolix.vsaa.vsallaccess.ChannelsActivity;
import com.obnolix.vsaa.vsallaccess.NewsEventsDetailActivity;
import com.obnolix.vsaa.vsallaccess.PhotoGalleryActivity;
import com.obnolix.vsaa.vsallaccess.StatsSecretsActivity;
import com.obnolix.vsaa.vsallaccess.SupermodelDetailActivity;
import com.obnolix.vsaa.vsallaccess.SupermodelsActivity;
import com.obnolix.vsaa.vsallaccess.VideoPlayerActivity;
import com.obnolix.vsaa.webservice.bean.HomeContent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The older version's jobs L1-L12 (issues 18, 33), each from its screen's intent against the stand-in XML host. */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {
    /**
     * The URLs the app takes from the served content begin with this host and port, so every
     * asserted URL is built from it.
     */
    private static final String BASE = "http://127.0.0.1:18080";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        Legacy.prepare();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit makes a new instance per test, so a test that never set app has nothing to drain.
        if (app != null) Legacy.drain(app);
    }

    @Test
    public void l1_launchSyncsTheServedContentAndOpensHome() throws Exception {
        app = Legacy.synced();
        List<String> titles = new ArrayList<>();
        // Titles come in the order the parsed home XML holds them; the describe check then shows
        // that the first one is on screen, not only parsed.
        for (HomeContent c : ((VSAAApp) app.current.getApplication()).getHomeXML().getHomeContents()) titles.add(c.title);
        assertEquals(List.of("Runway recap", "Makeup looks", "Store opening in Chicago", "Fashion show photos"), titles);
        assertTrue(app.describe(), app.describe().contains("text: Runway recap"));
    }

    @Test
    public void l2_homeFeedTapOpensTheItemsDetailBySection() throws Exception {
        app = Legacy.synced();
        Activity home = app.current;
        // Both taps go through the home activity's views, which stay usable while a detail screen
        // is open on top; until looks only at app.current.
        Legacy.tap(home, "Runway recap");
        Intent channel = Legacy.until(app, ChannelDetailActivity.class, 20).getIntent();
        // A channel item opens ChannelDetailActivity with the channel id and the tapped item's id.
        // A news item opens NewsEventsDetailActivity instead, so the item's section picks the
        // screen.
        assertEquals("c1", channel.getStringExtra("content-id"));
        assertEquals("c1-a1", channel.getStringExtra("centerd-object-id"));
        Legacy.tap(home, "Fashion show photos");
        assertEquals("n2", Legacy.until(app, NewsEventsDetailActivity.class, 20).getIntent().getStringExtra("centerd-object-id"));
    }

    @Test
    public void l3_channelsListOpensAChannelsPages() throws Exception {
        app = Legacy.synced();
        // Menu items are clicked through the activity's shadow, as the options menu would click
        // them.
        shadowOf(app.current).clickMenuItem(R.id.features_menu_item);
        Legacy.tap(Legacy.until(app, ChannelsActivity.class, 20), "Beauty");
        ChannelDetailActivity beauty = Legacy.until(app, ChannelDetailActivity.class, 20);
        assertEquals("c2", beauty.getIntent().getStringExtra("content-id"));
        // The channel's items arrive after the page opens, so their text is awaited before the
        // heading is checked in capitals, as BEAUTY.
        Legacy.runUntilShown(app, "Makeup looks", 20);
        assertTrue(app.describe().contains("text: BEAUTY"));
    }

    @Test
    public void l4_supermodelOpensHerPagesAndStats() throws Exception {
        app = Legacy.synced();
        shadowOf(app.current).clickMenuItem(R.id.supermodels_menu_item);
        Legacy.tap(Legacy.until(app, SupermodelsActivity.class, 20), "Ava");
        SupermodelDetailActivity ava = Legacy.until(app, SupermodelDetailActivity.class, 20);
        // The stats button is pressed only after Portfolio shows, once the model's page has
        // loaded.
        Legacy.runUntilShown(app, "Portfolio", 20);
        ava.findViewById(R.id.statsSecretsButton).performClick();
        Legacy.until(app, StatsSecretsActivity.class, 20);
        String screen = app.describe();
        // Each expected text ends in a newline, so it must be a whole line of describe() and not
        // part of a longer text.
        assertTrue(screen, screen.contains("text: Hometown\n") && screen.contains("text: Lisbon\n") && screen.contains("text: Plenty of water\n"));
    }

    @Test
    public void l5_newsAndEventsShowTheServedItems() throws Exception {
        app = Legacy.synced();
        shadowOf(app.current).clickMenuItem(R.id.newsevents_menu_item);
        Legacy.until(app, NewsEventsDetailActivity.class, 20);
        Legacy.runUntilShown(app, "Fashion show photos", 20);
        assertTrue(app.describe().contains("text: NEWS & EVENTS"));
    }

    @Test
    public void l6_photoGalleryAndVideoPlayerOpenWithTheirContent() throws Exception {
        // Opens the channel page directly with the extras a channel tap supplies, including the
        // XML file it reads from the server.
        Intent runway = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailActivity.class)
                .putExtra("content-id", "c1").putExtra("content-title", "Runway").putExtra("file-url", BASE + "/vsaa/channel/c1.xml");
        app = Legacy.open(runway);
        Activity channel = app.current;
        Legacy.runUntilShown(app, "Backstage", 20);
        // The tap goes to the channel activity kept from before. The gallery reads its slides from
        // the app's shared detail object, four here, and shows its counter as "1 of 4".
        Legacy.tap(channel, "Backstage");
        Legacy.until(app, PhotoGalleryActivity.class, 20);
        assertEquals(4, ((VSAAApp) channel.getApplication()).getVsaaDetailObject().slideshowURLs.size());
        Legacy.runUntilShown(app, "1 of 4", 10);
        // Finale, on the same channel page, is a video item; its intent must carry the served
        // file's URL.
        Legacy.tap(channel, "Finale");
        assertEquals(BASE + "/shop/video/c1-v1.mp4", Legacy.until(app, VideoPlayerActivity.class, 20).getIntent().getStringExtra("video-url"));
    }

    @Test
    public void l7_findStoreListsTheServedStoresNearestFirstAndShowsOne() throws Exception {
        app = Legacy.synced();
        shadowOf(app.current).clickMenuItem(R.id.findstore_menu_item);
        FindStoreActivity stores = Legacy.until(app, FindStoreActivity.class, 20);
        // Places the user at 39.96, -83.0, from which the served stores rank DOWNTOWN PLAZA,
        // MIDTOWN, then WEST SIDE MALL.
        Legacy.locateAt(app, 39.96, -83.0);
        assertEquals(List.of("DOWNTOWN PLAZA", "MIDTOWN", "WEST SIDE MALL"), Legacy.pins(stores));
        MapView map = stores.getMapView();
        // The second pin, MIDTOWN, has its geo point turned into map pixels and offset by the
        // map's place in the window, so the touch lands two pixels above the pin's point.
        Point pin = map.getProjection().toPixels(Legacy.pin(stores, 1).getPoint(), null);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        View window = stores.getWindow().getDecorView();
        // A down and an up at the same spot make one tap for the map to handle; the chosen store's
        // street then shows on the screen.
        window.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, at[0] + pin.x, at[1] + pin.y - 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + pin.x, at[1] + pin.y - 2, 0));
        assertTrue(app.describe(), app.describe().contains("200 Broadway"));
    }

    @Test
    public void l12_findStoreByATypedPlaceShowsTheStoresNearestItOrSaysNoPlaceMatches() throws Exception {
        app = Legacy.synced();
        shadowOf(app.current).clickMenuItem(R.id.findstore_menu_item);
        FindStoreActivity stores = Legacy.until(app, FindStoreActivity.class, 20);
        // One second lets the current-location question show; its negative button declines it, so
        // the finder searches by the typed place.
        app.runFor(Duration.ofSeconds(1));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        for (String place : new String[] {"New York, NY 10001", "Anchorage, AK"}) {
            ((EditText) stores.findViewById(R.id.address)).setText(place);
            stores.findViewById(R.id.btn_search).performClick();
            // Waits while the progress layout is shown, for at most 40 half-second steps (20 s);
            // the lookup goes through HostGeocoder to the server's /geocode.
            for (int i = 0; i < 40 && stores.findViewById(R.id.progressBarRelativeLayout).isShown(); i++) app.runFor(Duration.ofMillis(500));
        }
        // The pins still rank from the first place, with MIDTOWN nearest, because the second
        // search matched no place and left them as they were. Its failure shows as the not-found
        // message in the latest dialog.
        assertEquals(List.of("MIDTOWN", "DOWNTOWN PLAZA", "WEST SIDE MALL"), Legacy.pins(stores));
        assertEquals(stores.getString(R.string.msg_address_search_not_find_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void l8_scannedCodeOpensItsProductPageOrTheNotFoundDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The code reaches ScanBarcodeActivity as the scanner's barcode extra; a code the server
        // knows opens that product's page in the web view.
        app = Legacy.open(new Intent(context, ScanBarcodeActivity.class).putExtra(BarcodeScanActivity.EXTRA_BARCODE, "0123456789012"));
        assertEquals(BASE + "/shop/product/SKU-1001", Legacy.until(app, VSAAWebViewActivity.class, 20).getIntent().getStringExtra("url"));
        // The second scan reuses the same driver; a code with no served product opens the
        // not-found dialog activity.
        app.start(new Intent(context, ScanBarcodeActivity.class).putExtra(BarcodeScanActivity.EXTRA_BARCODE, "4006381333931"));
        Legacy.until(app, ProductNotFundDialogActivity.class, 20);
    }

    @Test
    public void l9_shopNowOpensTheShopInTheWebView() throws Exception {
        app = Legacy.synced();
        shadowOf(app.current).clickMenuItem(R.id.shopnow_menu_item);
        VSAAWebViewActivity web = Legacy.until(app, VSAAWebViewActivity.class, 20);
        // Checks the URL the web view actually loaded, not an intent extra.
        assertEquals(BASE + "/shop", shadowOf((WebView) web.findViewById(R.id.vsaaWebView)).getLastLoadedUrl());
    }

    @Test
    public void l10_connectShowsTheServedSectionsAndOpensALink() throws Exception {
        app = Legacy.synced();
        shadowOf(app.current).clickMenuItem(R.id.connect_menu_item);
        ConnectActivity connect = Legacy.until(app, ConnectActivity.class, 20);
        Legacy.runUntilShown(app, "Customer care", 20);
        Legacy.tap(connect, "Contact us");
        assertEquals(BASE + "/shop/help", Legacy.until(app, VSAAWebViewActivity.class, 20).getIntent().getStringExtra("url"));
    }

    @Test
    public void l11_legalPagesShowTheServedPages() throws Exception {
        app = Legacy.synced();
        HomeActivity home = (HomeActivity) app.current;
        // Menu items and the page names their served HTML must show are paired by index.
        int[] items = {R.id.privacysecurity_menu_item, R.id.californiaprivacy_menu_item, R.id.sitetermsconditions_newsevents_menu_item};
        String[] pages = {"privacy", "california-privacy", "terms"};
        for (int i = 0; i < items.length; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            MoreCommonDetailActivity page = Legacy.until(app, MoreCommonDetailActivity.class, 20);
            String url = shadowOf((WebView) page.findViewById(R.id.moreCommonContentWebView)).getLastLoadedUrl();
            String html = url.startsWith("file://") ? Files.readString(Path.of(url.substring(7))) : Legacy.get(url);
            assertTrue(url + ": " + html, html.contains("<h1>Shop: " + pages[i] + "</h1>"));
            // until looks only at app.current, so resetting it to home keeps the next pass from
            // finding the previous page and returning at once.
            app.current = home;
        }
    }
}
