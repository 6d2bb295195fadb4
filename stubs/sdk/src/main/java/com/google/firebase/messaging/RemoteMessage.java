// Stand-in for Firebase Messaging's RemoteMessage: the data payload of a push, made from a Bundle of strings.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> mData = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        // Keeps all keys; Firebase's getData omits its reserved ones.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                mData.put(key, value.toString());
            }
        }
    }

    public Map<String, String> getData() {
        return mData;
    }
}
