/*
 * Test helper that drives the app under Robolectric. start builds the first activity. runFor
 * advances the main looper in 100 ms slices, with short real sleeps between them, and switches
 * current to any activity the app started. describe prints the visible screen. Every launch first
 * installs the manifest's content providers, once per Application instance. The NewProcess plugin
 * resets process lifecycle state so that each test begins as a fresh process.
 */
package com.obnolix.vsaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android would under Robolectric: starts an activity, lets the main looper's clock and the
 * background threads (network calls to the stand-in server) run, and follows each activity that the app starts.
 * As Android does when a process starts, it first installs the manifest's content providers (Robolectric installs none);
 * each test is a new process ({@link NewProcess}).
 */
public final class AppDriver {
    /**
     * The activity that describe reads and that runFor checks for newly started activities. Tests
     * may set it back themselves after delivering an activity result by hand.
     */
    public Activity current;

    /** The application (one a test: a process) whose manifest providers are installed. */
    private static Application process;

    public AppDriver start(Intent intent) throws ClassNotFoundException {
        current = launch(intent);
        return this;
    }

    /** Lets the app run for the given time of its clock, following the activities it starts. */
    public AppDriver runFor(Duration time) throws ClassNotFoundException {
        // One step per 100 ms of app clock, with at least one step. Duration.ofSeconds(5) gives 50
        // steps, about one real second of sleeps, and 50 ms still gives one step.
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            try {
                // The real sleep gives background threads, such as network calls, time to answer
                // before the looper runs the results they posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The application's started activities are checked first, then those started from the
            // current activity. Only an intent with a component is launched, and at most one per
            // step.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) current = launch(next);
        }
        // A final idle runs whatever is still due, so the caller sees a settled main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Providers must exist before the activity is created, as when Android starts a process.
        installProviders();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // setup() takes the activity through create, start and resume and makes it visible.
        return controller.setup().get();
    }

    private static void installProviders() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The same Application as last time means the same process, so providers are installed
        // only once per test.
        if (app == process) return;
        process = app;
        try {
            // Each provider is created from its manifest class name and registered under its
            // authority. An unknown package name ends the run with IllegalStateException.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Before each test's application is made: lifecycle-process's state, static in the test JVM, is that of a new process
     * (no activity started, its initializer not run yet), as on a device.
     */
    public static final class NewProcess implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // The fields are reset on the existing static owner rather than replacing it, so
            // anything already holding ProcessLifecycleOwner.get() sees the fresh state. The
            // registry is new, so no lifecycle state carries over.
            Object owner = ProcessLifecycleOwner.get();
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            set(owner, "mRegistry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
            set(null, "androidx.lifecycle.LifecycleDispatcher.sInitialized", new AtomicBoolean());
        }

        /** Sets a field of the owner, or the static field that the class-qualified name gives. */
        private static void set(Object owner, String name, Object value) {
            try {
                // Without an owner, the name carries its class:
                // "androidx.lifecycle.LifecycleDispatcher.sInitialized" splits at the last dot
                // into that class and sInitialized. With an owner the name has no dot, so
                // lastIndexOf gives -1 and the whole name is the field, looked up on the owner's
                // own class only.
                Class<?> type = owner != null ? owner.getClass() : Class.forName(name.substring(0, name.lastIndexOf('.')));
                Field field = type.getDeclaredField(name.substring(name.lastIndexOf('.') + 1));
                field.setAccessible(true);
                field.set(owner, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The visible texts and controls of the current screen, one a line. */
    public String describe() {
        // The first line is the activity's class name; the view tree follows, walked from the
        // window's decor view starting at depth 1.
        StringBuilder out = new StringBuilder(current.getClass().getName()).append('\n');
        describe(current.getWindow().getDecorView(), out, 1);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out, int depth) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // The order of tests matters because of subclassing. An EditText or a Button is also a
        // TextView, and a CompoundButton is also a Button, so the narrower kinds are checked
        // first.
        String kind = view instanceof EditText ? "input" : view instanceof CompoundButton ? "toggle"
                : view instanceof Button ? "button" : view instanceof TextView ? "text" : null;
        if (kind != null) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Plain text is listed only when it has text or a hint; inputs, toggles and buttons
            // always appear, even when empty. Example: an empty input with hint Email at depth 2
            // prints "    input:  (Email)".
            if (text.length() > 0 || hint != null || !"text".equals(kind)) {
                out.append("  ".repeat(depth)).append(kind).append(": ").append(text);
                if (hint != null) out.append(" (").append(hint).append(')');
                out.append('\n');
            }
        } else if (view.isClickable() && view.getContentDescription() != null) {
            // A non-text view is listed only when it is clickable and has a content description,
            // such as an image button.
            out.append("  ".repeat(depth)).append("control: ").append(view.getContentDescription()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out, depth + 1);
        }
    }
}
