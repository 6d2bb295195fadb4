// Whether the device has a network connection.
package com.galdavan.accountcenter.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ads.javax.inject.Inject;

public class NetworkUtility {

    @Inject
    public NetworkUtility() {
    }

    public boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // True only when an active network reports connected; a null context or missing service
        // gives false. A connected network says nothing about whether a server answers.
        return info != null && info.isConnected();
    }
}
