/*
 * Decrypts a string made of a Base64 IV, the separator and Base64 cipher text, after a fingerprint
 * check. The static decrypt method builds an AsyncResult whose AuthCallback wraps the emitter and
 * makes cancellation call cancelAuthentication, and authenticate2 then starts the check. Before
 * the scan, createCryptoObject builds a decrypt cipher from the IV part. onAuthSucceeded runs the
 * authenticated cipher over the cipher-text part, emits the UTF-8 plain text and completes. Failed
 * scans and help messages emit a status and do not complete.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

/** Decrypts a value stored by AesEncryptor once a fingerprint has been accepted. */
@SuppressLint({"NewApi", "MissingPermission"})
public class AesDecryptor extends FingerprintAuthenticator<FingerprintDecryptResult> {

    public final Context context;
    public final String alias;
    public final String encrypted;

    public AesDecryptor(FingerprintHelper helper, Context context, @Nullable String alias, String encrypted) {
        super(helper);
        this.context = context;
        this.alias = alias;
        this.encrypted = encrypted;
    }

    public static AsyncResult<FingerprintDecryptResult> decrypt(Context context, @Nullable String alias, String encrypted) {
        final AesDecryptor decryptor = new AesDecryptor(new FingerprintHelper(context), context, alias, encrypted);
        return AsyncResult.create(emitter -> {
            AuthCallback<FingerprintDecryptResult> callback = new AuthCallback<>(emitter);
            callback.setCancellable(decryptor::cancelAuthentication);
            decryptor.authenticate2(callback);
        });
    }

    @Nullable
    @Override
    public FingerprintManager.CryptoObject createCryptoObject(AuthCallback<FingerprintDecryptResult> authCallback) {
        try {
            // split takes a regex, and the separator has no regex metacharacters, so it matches
            // literally; for example "abc-_-def" gives ["abc", "def"].
            String[] parts = encrypted.split(AesEncryptor.SEPARATOR);
            // A missing or repeated separator gives a length other than 2; trailing empty strings
            // are dropped, so "abc-_-" gives only ["abc"] and is rejected.
            if (parts.length != 2) {
                throw new IllegalArgumentException("Invalid input given for decryption operation");
            }
            byte[] iv = Base64.decode(parts[0], Base64.NO_WRAP);
            return new FingerprintManager.CryptoObject(new AesCipherWrapper(context, alias).createDecryptCipher(iv));
        } catch (Exception e) {
            // Errors go to the callback and are not thrown, and null means that no cipher is
            // available.
            authCallback.onError(e);
            return null;
        }
    }

    @Override
    public void onAuthFailed(AuthCallback<FingerprintDecryptResult> authCallback) {
        // A rejected finger is not final: FAILED is emitted without completing, so later scans can
        // still report.
        authCallback.onNext(new FingerprintDecryptResult(AuthStatus.FAILED, null, null));
    }

    @Override
    public void onAuthHelp(AuthCallback<FingerprintDecryptResult> authCallback, int helpCode, String helpString) {
        authCallback.onNext(new FingerprintDecryptResult(AuthStatus.HELP, helpString, null));
    }

    @Override
    public void onAuthSucceeded(AuthCallback<FingerprintDecryptResult> authCallback, FingerprintManager.AuthenticationResult result) {
        try {
            // createCryptoObject already checked that there are exactly two parts, so index 1
            // exists.
            byte[] cipherText = Base64.decode(encrypted.split(AesEncryptor.SEPARATOR)[1], Base64.NO_WRAP);
            // This cipher comes from the authentication result: it is the one set up with the IV,
            // and the fingerprint has now unlocked it.
            byte[] plain = result.getCryptoObject().getCipher().doFinal(cipherText);
            authCallback.onNext(new FingerprintDecryptResult(AuthStatus.AUTHENTICATED, null, new String(plain, StandardCharsets.UTF_8)));
            authCallback.onComplete();
        } catch (Exception e) {
            authCallback.onError(e);
        }
    }
}
