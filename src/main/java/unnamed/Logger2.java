/*
 * Process-wide logger held as a single static instance, together with a static event bus and a
 * static feedback hook. Info and debug logging go to logcat only while enabled; the error methods
 * always log. It also keeps the current user and the current screen key as plain fields. Callers
 * that need isStarted to be true must run init before start, because init clears the flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * App logger: writes to logcat while enabled (errors always), keeps the current user, and carries a
 * small in-process event bus and the feedback hook.
 */
public final class Logger2 {

    /** Broadcast action the feedback receiver is registered for. */
    public static final String ACTION_SHOW_FEEDBACK = "com.obnolix.vsaa.SHOW_FEEDBACK";

    /**
     * Eagerly created, so getInstance and logger return the same object from the first call on.
     */
    private static final Logger2 INSTANCE = new Logger2();
    private static final EventBus EVENT_BUS = new EventBus();
    private static final Feedback FEEDBACK = new Feedback();

    /**
     * Starts enabled; only log, debug and the two logEvent overloads check it, so e and error
     * still write while it is off.
     */
    private boolean enabled = true;
    private boolean started;
    private String userId;
    private String userName;
    /**
     * Key of the screen currently being logged; set by getScreenKey(String) and cleared by
     * endScreen.
     */
    private String screenKey;

    public static @NonNull Logger2 getInstance() {
        return INSTANCE;
    }

    public static @NonNull Logger2 logger() {
        return INSTANCE;
    }

    public static @NonNull EventBus getEventBus() {
        return EVENT_BUS;
    }

    public static @NonNull Feedback feedback() {
        return FEEDBACK;
    }

    public void init(@NonNull Context context) {
        // Resets the started flag, so calling init after start reports not started until start
        // runs again.
        started = false;
    }

    public void start() {
        started = true;
    }

    /** The start that MintInitializer runs at launch: set up with the application (when it is one) and started. */
    public static void init(@Nullable android.app.Application application, @NonNull String apiKey) {
        // Without an application the context setup is skipped, but start still runs, so isStarted
        // is true afterwards in both cases.
        if (application != null) INSTANCE.init(application);
        INSTANCE.start();
    }

    public boolean isStarted() {
        return started;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUser(@Nullable String userId, @Nullable String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public @Nullable String getUserId() {
        return userId;
    }

    public void log(@Nullable String message) {
        // String.valueOf turns a null message into the text "null" rather than failing.
        if (enabled) Log.i("VSApp", String.valueOf(message));
    }

    public void debug(@Nullable String tag, @Nullable String message) {
        if (enabled) Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public void e(@Nullable String message, @Nullable String tag) {
        // The message comes first and the tag second, the reverse of Log.e's own order.
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public void error(@Nullable Throwable throwable, @Nullable String tag) {
        // When no throwable is given, the fixed text "error" is logged in place of a message.
        Log.e(String.valueOf(tag), throwable != null ? String.valueOf(throwable.getMessage()) : "error", throwable);
    }

    public void logException(@Nullable Throwable throwable, @Nullable String tag) {
        error(throwable, tag);
    }

    public void logError(@Nullable Throwable throwable, @Nullable String tag) {
        error(throwable, tag);
    }

    public void logEvent(@Nullable String name, @Nullable Map<String, String> attributes) {
        if (enabled) Log.i("VSApp", name + " " + attributes);
    }

    public void endScreen(@Nullable String screenKey) {
        // Only clears the key when it matches the current one, so ending an older screen after a
        // newer one has started leaves the newer key in place.
        if (screenKey != null && screenKey.equals(this.screenKey)) this.screenKey = null;
    }

    public @Nullable String getScreenKey() {
        return screenKey;
    }

    /** Starts the log of a screen under its name; the key ends it again (endScreen). */
    public @Nullable String getScreenKey(@Nullable String screenName) {
        // The key is the screen name itself; the next call simply replaces it.
        this.screenKey = screenName;
        return screenName;
    }

    public void logEvent(@Nullable String screenKey, @Nullable String event) {
        if (enabled) Log.i("VSApp", screenKey + " " + event);
    }

    /**
     * Objects register while the app is in the foreground; events posted go to every registered
     * {@link Subscriber}. Receivers are registered for {@link #ACTION_SHOW_FEEDBACK} on the local
     * broadcast manager.
     */
    public static final class EventBus {
        /**
         * Copy-on-write set: post iterates a snapshot, so subscribers may register or unregister
         * during a post without a ConcurrentModificationException, and an object registered twice
         * is kept once.
         */
        private final CopyOnWriteArraySet<Object> subscribers = new CopyOnWriteArraySet<>();

        public void register(@NonNull Object subscriber) {
            subscribers.add(subscriber);
        }

        public void unregister(@NonNull Object subscriber) {
            subscribers.remove(subscriber);
        }

        public boolean isRegistered(@NonNull Object subscriber) {
            return subscribers.contains(subscriber);
        }

        public void post(@NonNull Object event) {
            for (Object s : subscribers) {
                // Any object can be registered, but only Subscriber instances receive events; the
                // rest are held without being called.
                if (s instanceof Subscriber) ((Subscriber) s).onEvent(event);
            }
        }

        public void registerReceiver(@NonNull BroadcastReceiver receiver, @NonNull Context context) {
            // LocalBroadcastManager delivers only in-process broadcasts sent through the same
            // manager, and only those with the feedback action.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_SHOW_FEEDBACK));
        }

        public void unregisterReceiver(@NonNull BroadcastReceiver receiver, @NonNull Context context) {
            // Removes the receiver from every filter it was registered with on this manager.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    public interface Subscriber {
        void onEvent(@NonNull Object event);
    }

    /** Feedback hook: logs the request (no feedback SDK in this build). */
    public static final class Feedback {
        /**
         * Count of showFeedback calls since the process started; nothing resets it.
         */
        private int shown;

        public void showFeedback(@NonNull Context context, @Nullable Intent intent) {
            shown++;
            // The request is logged through the shared logger, so it is dropped from logcat while
            // logging is disabled, although the count still rises.
            getInstance().log("FEEDBACK_REQUESTED " + (intent != null ? intent.getAction() : null));
        }

        public int getShownCount() {
            return shown;
        }
    }
}
