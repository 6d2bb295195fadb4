package com.obnolix.vsaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android would under Robolectric: starts an activity, lets the main looper's clock and the
 * background threads (network calls to the stand-in server) run, and follows each activity that the app starts.
 */
public final class AppDriver {
    public Activity current;

    public AppDriver start(Intent intent) throws ClassNotFoundException {
        current = launch(intent);
        return this;
    }

    /** Lets the app run for the given time of its clock, following the activities it starts. */
    public AppDriver runFor(Duration time) throws ClassNotFoundException {
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) current = launch(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The visible texts and controls of the current screen, one a line. */
    public String describe() {
        StringBuilder out = new StringBuilder(current.getClass().getName()).append('\n');
        describe(current.getWindow().getDecorView(), out, 1);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String kind = view instanceof EditText ? "input" : view instanceof CompoundButton ? "toggle"
                : view instanceof Button ? "button" : view instanceof TextView ? "text" : null;
        if (kind != null) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null || !"text".equals(kind)) {
                out.append("  ".repeat(depth)).append(kind).append(": ").append(text);
                if (hint != null) out.append(" (").append(hint).append(')');
                out.append('\n');
            }
        } else if (view.isClickable() && view.getContentDescription() != null) {
            out.append("  ".repeat(depth)).append("control: ").append(view.getContentDescription()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out, depth + 1);
        }
    }
}
