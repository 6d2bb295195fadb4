/*
 * Encrypts a text payload with an RSA cipher built from the keystore pair named by alias, without
 * any user authentication step. The work runs inside an AsyncResult, which gets either one result
 * followed by completion, or an error. Scheduling is left to the caller.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/** Encrypts with the public half of the keystore RSA pair; the public key needs no fingerprint. */
public final class RsaEncryptor {

    private RsaEncryptor() {
    }

    public static AsyncResult<FingerprintEncryptResult> encrypt(Context context, @Nullable String alias, String payload) {
        return AsyncResult.create(emitter -> {
            try {
                // Encoded as UTF-8 before encryption. Any failure, from building the cipher or
                // from doFinal, goes to the emitter as an error instead of being thrown.
                Cipher cipher = new RsaCipherWrapper(context, alias).createEncryptCipher();
                byte[] encrypted = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
                // The status is always AUTHENTICATED because the public key is used without a
                // fingerprint check. NO_WRAP keeps the Base64 text on one line.
                emitter.onNext(new FingerprintEncryptResult(AuthStatus.AUTHENTICATED, null,
                        Base64.encodeToString(encrypted, Base64.NO_WRAP)));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
