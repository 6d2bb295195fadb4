/*
 * Encrypts payload with the KeyStore AES key after a fingerprint check and emits the string to be
 * stored. The static encrypt method wires an AuthCallback onto an AsyncResult emitter, lets
 * cancellation stop the authentication, and starts authenticate2. createCryptoObject prepares an
 * encrypt cipher and creates the key on first use. After success, the authenticated cipher
 * encrypts the UTF-8 bytes, and the IV and cipher text, each in Base64, are joined by SEPARATOR
 * and emitted before completion. AesDecryptor parses exactly this format, so the two classes must
 * change together.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/** Encrypts a value with the keystore AES key once a fingerprint has been accepted. */
@SuppressLint({"NewApi", "MissingPermission"})
public class AesEncryptor extends FingerprintAuthenticator<FingerprintEncryptResult> {

    /** Separates the Base64 IV from the Base64 cipher text in the stored string. */
    public static final String SEPARATOR = "-_-";

    public final Context context;
    public final String alias;
    public final String payload;

    public AesEncryptor(FingerprintHelper helper, Context context, @Nullable String alias, String payload) {
        super(helper);
        this.context = context;
        this.alias = alias;
        this.payload = payload;
    }

    public static AsyncResult<FingerprintEncryptResult> encrypt(Context context, @Nullable String alias, String payload) {
        final AesEncryptor encryptor = new AesEncryptor(new FingerprintHelper(context), context, alias, payload);
        return AsyncResult.create(emitter -> {
            AuthCallback<FingerprintEncryptResult> callback = new AuthCallback<>(emitter);
            callback.setCancellable(encryptor::cancelAuthentication);
            encryptor.authenticate2(callback);
        });
    }

    @Nullable
    @Override
    public FingerprintManager.CryptoObject createCryptoObject(AuthCallback<FingerprintEncryptResult> authCallback) {
        try {
            return new FingerprintManager.CryptoObject(new AesCipherWrapper(context, alias).createEncryptCipher());
        } catch (Exception e) {
            // Setup errors, such as keystore failures, reach the callback, and null means there is
            // no cipher to authenticate.
            authCallback.onError(e);
            return null;
        }
    }

    @Override
    public void onAuthFailed(AuthCallback<FingerprintEncryptResult> authCallback) {
        // FAILED is emitted without completing, so the stream stays open for further scans.
        authCallback.onNext(new FingerprintEncryptResult(AuthStatus.FAILED, null, null));
    }

    @Override
    public void onAuthHelp(AuthCallback<FingerprintEncryptResult> authCallback, int helpCode, String helpString) {
        authCallback.onNext(new FingerprintEncryptResult(AuthStatus.HELP, helpString, null));
    }

    @Override
    public void onAuthSucceeded(AuthCallback<FingerprintEncryptResult> authCallback, FingerprintManager.AuthenticationResult result) {
        try {
            // The cipher chose its IV when it was set up; the IV must be stored next to the cipher
            // text, or the value can never be decrypted.
            Cipher cipher = result.getCryptoObject().getCipher();
            byte[] encrypted = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            // Example: an IV encoded as AAAA and cipher text encoded as BBBB give "AAAA-_-BBBB".
            // Standard Base64 uses neither '-' nor '_', so the separator cannot appear inside
            // either part, and NO_WRAP keeps both parts free of newlines.
            String value = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + SEPARATOR
                    + Base64.encodeToString(encrypted, Base64.NO_WRAP);
            authCallback.onNext(new FingerprintEncryptResult(AuthStatus.AUTHENTICATED, null, value));
            authCallback.onComplete();
        } catch (Exception e) {
            authCallback.onError(e);
        }
    }
}
