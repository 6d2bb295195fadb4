/*
 * Reports whether the device has a connected active network, asking ConnectivityManager on every
 * isConnected call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Asks the ConnectivityManager for the active network. */
public class NetworkConnectivityChecker implements ConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(Context context) {
        // Takes the application context, so the checker holds no reference to an activity.
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnected() {
        // getSystemService may return null; then, as with no active network, the device counts as
        // offline.
        if (connectivityManager == null) return false;
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
