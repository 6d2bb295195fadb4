package com.obnolix.vsaa.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.VSAAMainActivity;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.webservice.URLRequestSchedular;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import org.robolectric.RuntimeEnvironment;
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
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!screen.isInstance(app.current) && System.currentTimeMillis() < end) app.runFor(Duration.ofMillis(500));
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

    /** Taps the first shown view whose text is the given one (or its clickable parent), as a user would. */
    static void tap(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Lets the downloads still queued or running finish, so the process-wide scheduler is idle for the next test. */
    static void drain(AppDriver app) throws Exception {
        URLRequestSchedular s = URLRequestSchedular.getSharedInstance();
        Field busy = URLRequestSchedular.class.getDeclaredField("onGoingConnections");
        Field queue = URLRequestSchedular.class.getDeclaredField("requestQueue");
        busy.setAccessible(true);
        queue.setAccessible(true);
        long end = System.currentTimeMillis() + 30000;
        while ((busy.getInt(s) > 0 || !((Collection<?>) queue.get(s)).isEmpty()) && System.currentTimeMillis() < end) {
            app.runFor(Duration.ofMillis(200));
        }
    }
}
