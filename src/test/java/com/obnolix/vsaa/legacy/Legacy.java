/*
 * Helpers that drive the app's screens in tests. They start the test server, launch activities
 * through AppDriver and run its loop until a screen or a text shows. They also tap views by their
 * shown text, feed the store finder a location, read its map pins and wait out the download
 * scheduler. Every wait is bounded by real time and ends in an AssertionError naming the screen
 * reached, except drain, which gives up silently. find is the one search behind both tap and
 * runUntilShown, so both see only visible views.
 */
package com.obnolix.vsaa.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.VSAAMainActivity;
import com.obnolix.vsaa.findstore.FindStoreActivity;
import com.obnolix.vsaa.findstore.StoreLocationOverlay;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.webservice.URLRequestSchedular;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Shared steps of the older version's job tests: mounted storage, the stand-in server, the launch sync. */
final class Legacy {
    private Legacy() {}

    /** What every legacy screen needs before it runs: the stand-in server up and external storage mounted. */
    static void prepare() throws Exception {
        TestServer.ensureStarted();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Runs the app until its current screen is of the given type, for at most the given real time. */
    static <T extends Activity> T until(AppDriver app, Class<T> screen, int seconds) throws Exception {
        // Seconds become milliseconds in long arithmetic. The loop advances the app in half-second
        // steps against the real clock, so a run may overshoot the limit by up to one step.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!screen.isInstance(app.current) && System.currentTimeMillis() < end) app.runFor(Duration.ofMillis(500));
        // The loop ends either on success or on time, so the screen is checked again to tell the
        // two apart; describe() puts the screen actually reached into the message.
        if (!screen.isInstance(app.current)) throw new AssertionError("expected " + screen.getSimpleName() + ", at " + app.describe());
        return screen.cast(app.current);
    }

    /** L1 as the start of the other jobs: launches VSAAMainActivity and follows it to the home screen. */
    static AppDriver synced() throws Exception {
        AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), VSAAMainActivity.class));
        until(app, HomeActivity.class, 30);
        return app;
    }

    /** Starts the given screen from an intent, as the app does. */
    static AppDriver open(Intent intent) throws Exception {
        return new AppDriver().start(intent);
    }

    /** Runs the app until the given text is shown on its current screen. */
    static void runUntilShown(AppDriver app, String text, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (find(app.current.getWindow().getDecorView(), text) == null && System.currentTimeMillis() < end) app.runFor(Duration.ofMillis(500));
        if (find(app.current.getWindow().getDecorView(), text) == null) throw new AssertionError("\"" + text + "\" not shown on " + app.describe());
    }

    /** The store finder asks for the current place: the user says yes (and has granted location), and the device reports the place. */
    static void locateAt(AppDriver app, double lat, double lng) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Granted first, so that when the user says yes the finder already holds both location
        // permissions.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // One second lets the question show. If no dialog is showing, as when the app already
        // marked it shown, the click is skipped and the location is still fed.
        app.runFor(Duration.ofSeconds(1));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        if (ask != null && ask.isShowing()) ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.runFor(Duration.ofSeconds(1));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The fix is stamped with the current time and sent as a network-provider location through
        // the LocationManager shadow; the last second lets the finder rank and pin the stores.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        app.runFor(Duration.ofSeconds(1));
    }

    /** The store pins on the finder's map, in the order the finder placed them. */
    static List<String> pins(FindStoreActivity finder) {
        // Titles come from every StoreLocationOverlay in overlay order, each one's items in item
        // order; a map with no such overlay gives an empty list.
        List<String> titles = new ArrayList<>();
        for (Overlay o : finder.getMapView().getOverlays()) {
            if (o instanceof StoreLocationOverlay) {
                for (int i = 0; i < ((StoreLocationOverlay) o).size(); i++) titles.add(((StoreLocationOverlay) o).getItem(i).getTitle());
            }
        }
        return titles;
    }

    /**
     * Indexes into the first StoreLocationOverlay only, unlike pins, which reads all of them; a
     * map with none fails the test.
     */
    static OverlayItem pin(FindStoreActivity finder, int index) {
        for (Overlay o : finder.getMapView().getOverlays()) if (o instanceof StoreLocationOverlay) return ((StoreLocationOverlay) o).getItem(index);
        throw new AssertionError("no store pins");
    }

    /** The body of a page of the stand-in server. */
    static String get(String url) throws Exception {
        // Reads the whole body as UTF-8. openStream throws for an unreachable host or an HTTP
        // error status, which fails the caller.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the first shown view whose text is the given one (or its clickable parent), as a user would: no view that holds it has no size. */
    static void tap(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        // Walks from the view up to the root. A zero width or height anywhere on the way means the
        // text could not be seen, so the tap fails instead of clicking what no user could reach.
        for (View in = v; in != null; in = in.getParent() instanceof View ? (View) in.getParent() : null) {
            if (in.getWidth() == 0 || in.getHeight() == 0) throw new AssertionError("\"" + text + "\" lies in a view of no size on " + screen.getClass().getSimpleName());
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so INVISIBLE and GONE branches are
        // skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the shown characters, so styled text matches too. The first match
        // in depth-first order wins, with a parent checked before its children.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Lets the downloads still queued or running finish: the transport's scheduler is one per process and counts its
     * running requests, so a test that ended with requests in flight would leave the next test's downloads waiting.
     */
    static void drain(AppDriver app) throws Exception {
        URLRequestSchedular s = URLRequestSchedular.getSharedInstance();
        // onGoingConnections (an int) and requestQueue (a collection) are private fields read by
        // reflection; renaming either makes this throw NoSuchFieldException.
        Field busy = URLRequestSchedular.class.getDeclaredField("onGoingConnections");
        Field queue = URLRequestSchedular.class.getDeclaredField("requestQueue");
        busy.setAccessible(true);
        queue.setAccessible(true);
        // Waits up to 30 seconds of real time in 200 ms steps, then returns without failing even
        // if work is left.
        long end = System.currentTimeMillis() + 30000;
        while ((busy.getInt(s) > 0 || !((Collection<?>) queue.get(s)).isEmpty()) && System.currentTimeMillis() < end) {
            app.runFor(Duration.ofMillis(200));
        }
    }
}
