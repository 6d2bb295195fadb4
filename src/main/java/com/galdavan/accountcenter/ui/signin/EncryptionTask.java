/*
 * Turns a username and PIN pair into an EncryptedKey off the main thread, then passes the key and
 * username back on the main thread. The username is stored in shared preferences under
 * "PIN_USER_NAME" before the key is derived. The receiver is held weakly.
 */
package com.galdavan.accountcenter.ui.signin;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.os.AsyncTask;

import androidx.core.util.Pair;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.security.EncryptedKey;
import com.galdavan.accountcenter.core.Configurator;
import com.galdavan.accountcenter.utility.SharedPrefUtility;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;

public class EncryptionTask extends AsyncTask<Pair,Void,EncryptedKey> {
    public String username;
    /**
     * A weak reference stops a pending task from keeping the receiver alive; if the receiver is
     * collected first, the result is dropped.
     */
    public WeakReference<EncryptionCallbackReceiver> callbackReceiver;

    @Inject public ADSNACPlugin plugin;
    @Inject public Bus bus;

    public interface EncryptionCallbackReceiver {
        void onPostEncrypt(EncryptedKey key, String username);
    }

    public EncryptionTask(EncryptionCallbackReceiver receiver) {
        this.callbackReceiver = new WeakReference<EncryptionCallbackReceiver>(receiver);
    }

    @Override
    public final EncryptedKey doInBackground(Pair... pins) {
        // Injection must come first because plugin is used a few lines later and is unset until
        // then.
        Injector.inject(this);

        // Only the first pair is read; each element is turned into text with toString.
        username = pins[0].first.toString();
        String pinCode = pins[0].second.toString();

        // The username is saved before key generation, so it stays stored even when generation
        // fails.
        SharedPrefUtility.saveStringToSharedPreferences(plugin.getApplication().getApplicationContext(), "PIN_USER_NAME", username);

        try {
            return Configurator.generateEncryptedKey(username, pinCode);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // On a security failure the receiver still gets a callback, with a null key.
            return null;
        }
    }

    @Override
    public void onPostExecute(EncryptedKey key) {
        super.onPostExecute(key);
        if (callbackReceiver != null && callbackReceiver.get()!= null) {
            callbackReceiver.get().onPostEncrypt(key, username);
        }
    }
}
