/*
 * Gives the keystore ciphers their shared state: the Context, the key alias and an Android
 * KeyStore loaded at construction. Subclasses only build the encrypt and decrypt ciphers over the
 * key under keyAlias, and removeKey drops that entry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

/** Base of the keystore ciphers: loads the Android KeyStore and names the key alias. */
public abstract class CipherWrapper {

    public static final String DEFAULT_KEY_NAME = "vsaa_fingerprint_key";

    public final Context context;
    public final String keyAlias;
    public final KeyStore keyStore;

    public CipherWrapper(@NonNull Context context, @Nullable String alias) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        this.context = context;
        // A null or empty alias falls back to the package name plus DEFAULT_KEY_NAME, so each app
        // gets its own default entry.
        this.keyAlias = (alias == null || alias.isEmpty()) ? context.getPackageName() + "." + DEFAULT_KEY_NAME : alias;
        this.keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android KeyStore is loaded with a null parameter, and it must be loaded before any
        // entry is read or deleted.
        this.keyStore.load(null);
    }

    public abstract Cipher createEncryptCipher() throws GeneralSecurityException, IOException;

    public abstract Cipher createDecryptCipher() throws GeneralSecurityException, IOException;

    public void removeKey() throws KeyStoreException {
        keyStore.deleteEntry(keyAlias);
    }
}
