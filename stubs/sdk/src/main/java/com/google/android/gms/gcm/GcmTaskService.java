// Stand-in for GCM's GcmTaskService: the service class a scheduled task names.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * It lacks the real class's abstract onRunTask, so nothing here ever runs a task's work.
 */
public abstract class GcmTaskService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
