// Stand-in for GCM's GcmNetworkManager: keeps the scheduled tasks by tag and runs none of them.
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class GcmNetworkManager {
    private static GcmNetworkManager sInstance;

    /** The scheduled tasks by tag. */
    public final Map<String, OneoffTask> tasks = new LinkedHashMap<>();

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (sInstance == null) {
            // The context is ignored, and one instance serves every caller.
            sInstance = new GcmNetworkManager();
        }
        return sInstance;
    }

    public synchronized void schedule(OneoffTask task) {
        if (task.updateCurrent || !tasks.containsKey(task.tag)) {
            tasks.put(task.tag, task);
        }
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        OneoffTask task = tasks.get(tag);
        if (task != null && task.service == service) {
            tasks.remove(tag);
        }
    }
}
