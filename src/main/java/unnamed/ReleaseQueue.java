package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import java.util.ArrayList;

/**
 * Thread-safe queue for owners of Releasable instances to put them on.
 * Releasable instances added to this queue through the #add method will be released
 * on the main thread.
 */
public class ReleaseQueue extends ReleaseManager {
    public final Object lock = new Object();
    /**
     * The lists are swapped under the lock, so items added while releasing land in the new pending
     * list. release() runs outside the lock, so it may call add or remove.
     */
    public final Runnable releaseRunnable = new Runnable() {
        @Override
        @MainThread
        public void run() {
            synchronized (lock) {
                // Swap added and removing lists. Capacities are preserved.
                ArrayList<Releasable> temp = releasingReleases;
                releasingReleases = pendingReleases;
                pendingReleases = temp;
            }
            for (int i = 0, length = releasingReleases.size(); i < length; i++) {
                releasingReleases.get(i).release();
            }
            releasingReleases.clear();
        }
    };

    public ArrayList<Releasable> pendingReleases = new ArrayList<>();

    public ArrayList<Releasable> releasingReleases = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    @AnyThread
    public void remove(Releasable releasable) {
        synchronized (lock) {
            pendingReleases.remove(releasable);
        }
    }

    /**
     * Adds a releasable instance to the queue. The requested releasable instance
     * will be released on next main thread iteration.
     */
    @Override
    @AnyThread
    public void add(Releasable releasable) {
        // Off the UI thread the item is released at once instead of being queued.
        if (!isOnUiThread()) {
            releasable.release();
            return;
        }

        boolean scheduleReleaseRunnable;
        synchronized (lock) {
            // Duplicates are ignored, so an item is released at most once per batch.
            if (pendingReleases.contains(releasable)) {
                return;
            }

            pendingReleases.add(releasable);
            // Only the first pending item posts the runnable; later items are handled by that same
            // post.
            scheduleReleaseRunnable = pendingReleases.size() == 1;
        }

        if (scheduleReleaseRunnable) {
            mainHandler.post(releaseRunnable);
        }
    }
}
