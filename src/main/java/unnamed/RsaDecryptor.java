/*
 * Decrypts one Base64 ciphertext with the private key under alias, only within a fingerprint
 * authentication. decrypt builds the decryptor and returns an AsyncResult whose subscription
 * starts the authentication and whose cancellation cancels it. createCryptoObject gives the prompt
 * a decrypt cipher, and onAuthSucceeded decrypts with the cipher returned by the authentication.
 * Failed and help events go out as FAILED and HELP results without ending the stream, so the
 * prompt can continue; in this class only success calls onComplete, and any exception ends the
 * stream with an error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

/** Decrypts with the private half of the keystore RSA pair once a fingerprint has been accepted. */
@SuppressLint({"NewApi", "MissingPermission"})
public class RsaDecryptor extends FingerprintAuthenticator<FingerprintDecryptResult> {

    public final Context context;
    public final String alias;
    public final String encrypted;

    public RsaDecryptor(FingerprintHelper helper, Context context, @Nullable String alias, String encrypted) {
        super(helper);
        this.context = context;
        this.alias = alias;
        this.encrypted = encrypted;
    }

    public static AsyncResult<FingerprintDecryptResult> decrypt(Context context, @Nullable String alias, String encrypted) {
        final RsaDecryptor decryptor = new RsaDecryptor(new FingerprintHelper(context), context, alias, encrypted);
        return AsyncResult.create(emitter -> {
            AuthCallback<FingerprintDecryptResult> callback = new AuthCallback<>(emitter);
            // Set before authentication starts, so cancelling the result at any point cancels the
            // pending authentication.
            callback.setCancellable(decryptor::cancelAuthentication);
            decryptor.authenticate2(callback);
        });
    }

    @Nullable
    @Override
    public FingerprintManager.CryptoObject createCryptoObject(AuthCallback<FingerprintDecryptResult> authCallback) {
        try {
            // A key or keystore problem is sent to the callback as an error, and no crypto object
            // is returned.
            return new FingerprintManager.CryptoObject(new RsaCipherWrapper(context, alias).createDecryptCipher());
        } catch (Exception e) {
            authCallback.onError(e);
            return null;
        }
    }

    @Override
    public void onAuthFailed(AuthCallback<FingerprintDecryptResult> authCallback) {
        authCallback.onNext(new FingerprintDecryptResult(AuthStatus.FAILED, null, null));
    }

    @Override
    public void onAuthHelp(AuthCallback<FingerprintDecryptResult> authCallback, int helpCode, String helpString) {
        authCallback.onNext(new FingerprintDecryptResult(AuthStatus.HELP, helpString, null));
    }

    @Override
    public void onAuthSucceeded(AuthCallback<FingerprintDecryptResult> authCallback, FingerprintManager.AuthenticationResult result) {
        try {
            // The stored text is Base64-decoded, decrypted with the cipher the fingerprint
            // unlocked, and the plain bytes are read as UTF-8.
            byte[] plain = result.getCryptoObject().getCipher().doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            authCallback.onNext(new FingerprintDecryptResult(AuthStatus.AUTHENTICATED, null, new String(plain, StandardCharsets.UTF_8)));
            authCallback.onComplete();
        } catch (Exception e) {
            authCallback.onError(e);
        }
    }
}
