/*
 * Checks the rules the older app version works by, against the local test server at BASE under
 * Robolectric: parsing the served XML, downloading a file again only when its version changes,
 * ranking stores by distance, and ordering queued requests by priority. Legacy.prepare runs before
 * each test. Tests that start the app keep their driver in the app field so tearDown can drain it
 * afterwards. The scheduler test reaches into the shared scheduler's private fields and restores
 * them before it ends.
 */
package com.obnolix.vsaa.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAAMainActivity;
import com.obnolix.vsaa.findstore.FindStoreActivity;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.util.XMLNode;
import com.obnolix.vsaa.util.XMLParser;
import com.obnolix.vsaa.webservice.URLRequestBean;
import com.obnolix.vsaa.webservice.URLRequestSchedular;
import com.obnolix.vsaa.webservice.bean.StoreData;
import com.obnolix.vsaa.webservice.bean.VersionXML;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the older version's jobs rest on: reading the served XML, re-downloading by version, ranking stores by distance. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRulesTest {
    private static final String BASE = "http://127.0.0.1:18080";
    /**
     * Stays null in tests that start no app, and tearDown then skips draining.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        Legacy.prepare();
    }

    @After
    public void tearDown() throws Exception {
        if (app != null) Legacy.drain(app);
    }

    private static XMLNode parse(String url) throws Exception {
        // try-with-resources closes the connection's stream once parsing is done.
        try (InputStream in = new URL(url).openStream()) {
            return new XMLParser(in).parse();
        }
    }

    @Test
    public void servedXmlParsesIntoTheValuesTheDownloadersRead() throws Exception {
        Set<String> files = new TreeSet<>();
        for (XMLNode file : parse(BASE + "/vsaa/version.xml").getChildNodesWithName("file")) {
            files.add(file.getAttributes().get("name"));
            // Each served file entry must point under BASE/vsaa/ and carry a non-empty version
            // attribute; the entry's value is the failure message.
            assertTrue(file.getValue(), file.getValue().startsWith(BASE + "/vsaa/") && !file.getAttributes().get("version").isEmpty());
        }
        // The names go through a sorted set, so the comparison ignores order and a duplicate entry
        // counts once.
        assertEquals(Set.of("channels", "connect", "enhancedProducts", "home", "launchImages", "newsEvents", "stores", "supermodel"), files);

        List<XMLNode> contents = parse(BASE + "/vsaa/channel/c1.xml").getChildNodesWithName("contents.content");
        List<String> ids = new ArrayList<>();
        for (XMLNode c : contents) ids.add(c.getAttributes().get("id"));
        assertEquals(List.of("c1-a1", "c1-p1", "c1-v1"), ids);
        assertEquals("<p>The highlights of the show.</p>", contents.get(0).getValueOfChildNodeWithName("article.body"));
        List<XMLNode> photos = contents.get(1).getChildNodeWithName("photos.photo").getChildNodesWithName("url");
        assertEquals(4, photos.size());
        assertEquals(BASE + "/images/vsaa/content/c1-p1/photo1.png?w=640&h=960", photos.get(0).getValue());

        XMLNode store = parse(BASE + "/vsaa/stores.xml").getChildNodeWithName("store");
        assertEquals("100 Main St", store.getChildNodeWithName("address").getValueOfChildNodeWithName("street"));
        // Coordinates are compared as the served strings, not as numbers.
        assertEquals("-82.9154", store.getChildNodeWithName("location").getValueOfChildNodeWithName("longitude"));
    }

    @Test
    public void onlyAFileWhoseServedVersionChangedIsDownloadedAgain() throws Exception {
        app = Legacy.synced();
        Context context = app.current.getApplicationContext();
        // The saved version file is read back and home's version set to "0", so it differs from
        // the served one while channels stays equal.
        VersionXML saved = new VersionXML(null);
        assertTrue(saved.readFileFromDisk(context));
        saved.getFileVersions().get("home").version = "0";
        assertTrue(saved.writeFileToDisk(context));
        File home = new File(Util.getHomeXMLDataSavePath(context));
        File channels = new File(Util.getChannelsXMLDataSavePath(context));
        // Both files are dated 1000 ms after the epoch; a download that rewrites a file moves its
        // date later. setLastModified returns false when it fails, which fails the test here.
        assertTrue(home.setLastModified(1000) && channels.setLastModified(1000));

        app.start(new Intent(context, VSAAMainActivity.class));
        // Reaching HomeActivity, within 30 seconds, means the version check and downloads are
        // done.
        Legacy.until(app, HomeActivity.class, 30);
        assertTrue("home, whose version changed, is downloaded again", home.lastModified() > 1000);
        assertEquals("channels, whose version is the same, is kept", 1000, channels.lastModified());
    }

    private static void store(HashMap<String, StoreData> stores, String id, String name, String lat, String lng) {
        // Each test store is keyed by its id, and its street is built from that id.
        StoreData s = new StoreData();
        s.id = id;
        s.name = name;
        s.street = id + " Main St";
        s.latitude = lat;
        s.longitude = lng;
        stores.put(id, s);
    }

    @Test
    public void storesAreRankedByDistanceOnTheGlobeWithTheOneAtTheUsersPlaceFirst() throws Exception {
        VSAAApp vsaa = (VSAAApp) RuntimeEnvironment.getApplication();
        HashMap<String, StoreData> stores = new HashMap<>();
        store(stores, "11", "North", "40.7", "-83.0");       // 0.69 degrees away: 77 km
        store(stores, "12", "East", "40.010234", "-82.2");   // 0.80 degrees away, but 68 km at this latitude
        store(stores, "13", "Here", "40.010234", "-83.0");   // where the user stands
        store(stores, "14", "Near", "40.02", "-83.0");       // 1 km
        vsaa.setStores(stores);
        // Marks the location alert as already shown and turns on the current location, so the
        // screen ranks stores from the position fed in below.
        vsaa.setHasShowCurrentLocationAlert(true);
        vsaa.setUseCurrentLocation(true);
        app = Legacy.open(new Intent(vsaa, FindStoreActivity.class));
        Legacy.locateAt(app, 40.010234, -83.0);
        // Ranking by plain degrees would put North (0.69) before East (0.80); at latitude 40 a
        // degree of longitude is shorter, so East (68 km) comes before North (77 km).
        assertEquals(List.of("HERE", "NEAR", "EAST", "NORTH"), Legacy.pins((FindStoreActivity) app.current));
    }

    @Test
    public void aQueuedHighPriorityRequestIsStartedBeforeALowOne() throws Exception {
        URLRequestSchedular s = URLRequestSchedular.getSharedInstance();
        // The in-use count and the waiting queue are private, so they are reached by reflection.
        Field busy = URLRequestSchedular.class.getDeclaredField("onGoingConnections");
        Field queue = URLRequestSchedular.class.getDeclaredField("requestQueue");
        busy.setAccessible(true);
        queue.setAccessible(true);
        busy.setInt(s, 4); // every slot taken: new requests wait in the queue
        URLRequestBean low = new URLRequestBean(BASE + "/vsaa/version.xml");
        URLRequestBean high = new URLRequestBean(BASE + "/vsaa/version.xml");
        high.setPriority(URLRequestBean.PRIORITY_VERY_HIGH);
        s.addRequest(low);
        // The high-priority request is added after the low one, so its place in the queue comes
        // from priority and not from arrival.
        s.addRequest(high);
        try {
            // peek returns the queue's head without removing it, the request taken next.
            assertTrue("the high priority request is the next one started", ((PriorityBlockingQueue<?>) queue.get(s)).peek() == high);
        } finally {
            // The scheduler is shared, so the queued requests are removed and the count reset even
            // when the assertion fails, leaving other tests unaffected.
            s.removeAllRequest(new ArrayList<>(List.of(low, high)));
            busy.setInt(s, 0);
        }
    }
}
