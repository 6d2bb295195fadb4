/*
 * Keeps the registered Fresco memory trimmables and maps an Android trim level to one Fresco trim
 * type, which every registered trimmable then receives.
 */
package unnamed;

import android.content.ComponentCallbacks2;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Fresco's memory caches register here; VSApplication.onTrimMemory passes the system's level on.
 */
public final class TrimmableRegistry implements MemoryTrimmableRegistry {

    /**
     * Copy-on-write, so trim can iterate while caches register or unregister on other threads;
     * adding the same trimmable twice keeps a single entry.
     */
    public final CopyOnWriteArraySet<MemoryTrimmable> trimmables = new CopyOnWriteArraySet<>();

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.remove(trimmable);
    }

    /**
     * The checks run from the highest level down, so the ranges don't overlap:
     * TRIM_MEMORY_MODERATE (60) is at least BACKGROUND (40) and maps to OnAppBackgrounded, while
     * UI_HIDDEN (20) matches no branch and returns without trimming anything.
     */
    public void trim(int level) {
        MemoryTrimType type;
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            type = MemoryTrimType.OnSystemLowMemoryWhileAppInBackground;
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            type = MemoryTrimType.OnAppBackgrounded;
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            type = MemoryTrimType.OnSystemLowMemoryWhileAppInForeground;
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            type = MemoryTrimType.OnCloseToDalvikHeapLimit;
        } else {
            return;
        }
        for (MemoryTrimmable trimmable : trimmables) {
            trimmable.trim(type);
        }
    }
}
