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
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * This class creates an RSA public/private keypair inside the Android
 * Keystore; the key can only be used after the user has authenticated.
 */
public class RsaCipherWrapper extends CipherWrapper {

    public RsaCipherWrapper(@NonNull final Context context, @Nullable final String alias) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        super(context, alias);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public Cipher createEncryptCipher() throws GeneralSecurityException, IOException {

        // Create a pair of keys
        final KeyPairGenerator gen = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore"
        );

        // The block mode and padding set here must match the transformation in getCipher, or init
        // with the keystore key fails.
        final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(this.keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                // Require the user to authenticate before the key can be used
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build();
        gen.initialize(spec);
        gen.generateKeyPair();

        // Used to rebuild the public key from its encoded form
        final KeyFactory keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA);

        // Init the cipher for encryption with the public key
        final Cipher inputCipher = getCipher();

        // Rebuilding the public key from its X.509 encoding gives a plain software key. Encryption
        // therefore runs outside the keystore and needs no authentication.
        inputCipher.init(Cipher.ENCRYPT_MODE, this.getPublicKey2(keyFactory, this.keyStore));

        return inputCipher;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public Cipher getCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/"
                + KeyProperties.BLOCK_MODE_ECB + "/"
                + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
    }

    public Cipher createDecryptCipher() throws GeneralSecurityException {

        final Cipher output = getCipher();

        // Init the cipher with the private key
        output.init(Cipher.DECRYPT_MODE, this.getPrivateKey(this.keyStore, this.keyAlias));

        // Return the Cipher Object
        return output;
    }

    public final PrivateKey getPrivateKey(final KeyStore keyStore,
                                          final String keyAlias) throws GeneralSecurityException {
        // Keystore keys carry no password, hence null.
        return (PrivateKey) keyStore.getKey(keyAlias, null);
    }

    public final PublicKey getPublicKey2(final KeyFactory keyFactory, final KeyStore keyStore) throws GeneralSecurityException {

        // The alias must already hold a key pair. getCertificate returns null for an unknown
        // alias, and this line then throws NullPointerException.
        final PublicKey publicKey = keyStore.getCertificate(this.keyAlias).getPublicKey();

        return keyFactory.generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
    }
}
