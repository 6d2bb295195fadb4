/*
 * Turns connectivity broadcasts into ConnectivityListener calls, with the offline flag computed by
 * isOnline.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Passes connectivity broadcasts on to the registering activity when it is a ConnectivityListener. */
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiving Context must itself implement ConnectivityListener, as when an activity
        // registers the receiver; otherwise the broadcast is dropped.
        if (context instanceof ConnectivityListener) {
            ((ConnectivityListener) context).onConnectivityChanged(!isOnline(context));
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
