/*
 * Supplies AES/CBC/PKCS7 ciphers tied to a KeyStore key under keyAlias, using the keyStore and
 * keyAlias inherited from CipherWrapper. Encryption loads the key and generates it when none
 * exists. Decryption needs the IV saved at encryption time, so the no-argument decrypt method
 * always throws and callers use the IV overload. Because the key requires user authentication, a
 * cipher set up here can finish its work only after the user authenticates, for example through a
 * fingerprint CryptoObject.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/** An AES key in the Android KeyStore that can only be used after the user has authenticated. */
@TargetApi(Build.VERSION_CODES.M)
public class AesCipherWrapper extends CipherWrapper {

    public AesCipherWrapper(@NonNull Context context, @Nullable String alias) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        super(context, alias);
    }

    public Cipher getCipher() throws GeneralSecurityException {
        // The mode and padding must match those the key was generated with in createKey, because a
        // KeyStore key rejects any other mode.
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
    }

    public SecretKey createKey() throws GeneralSecurityException {
        // With the AndroidKeyStore provider, the key is stored under keyAlias inside the keystore,
        // and its raw bytes are not handed to the app.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        return generator.generateKey();
    }

    @Override
    public Cipher createEncryptCipher() throws GeneralSecurityException {
        Cipher cipher = getCipher();
        // KeyStore secret keys take no password, hence null; when no entry exists for the alias
        // the result is null, and a new key is created.
        SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);
        // In encrypt mode the cipher chooses its own IV, and AesEncryptor later reads it back with
        // getIV.
        cipher.init(Cipher.ENCRYPT_MODE, key != null ? key : createKey());
        return cipher;
    }

    @Override
    public Cipher createDecryptCipher() throws GeneralSecurityException {
        throw new GeneralSecurityException("AES decryption needs the initialization vector");
    }

    public Cipher createDecryptCipher(byte[] iv) throws GeneralSecurityException {
        Cipher cipher = getCipher();
        // The IV must be the one the encrypting cipher produced, or the decrypted first block is
        // wrong.
        cipher.init(Cipher.DECRYPT_MODE, (SecretKey) keyStore.getKey(keyAlias, null), new IvParameterSpec(iv));
        return cipher;
    }
}
