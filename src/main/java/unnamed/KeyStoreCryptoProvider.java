/*
 * Hands encryption and decryption of string payloads to AES or RSA helpers, chosen by
 * CipherAlgorithm, and passes along the stored Context and an optional alias. It also reports
 * fingerprint hardware and enrolment through FingerprintHelper. An unknown algorithm comes back as
 * an error AsyncResult instead of a thrown exception.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyStoreCryptoProvider implements NetworkService {

    public Context context;

    public KeyStoreCryptoProvider(Context c) {
        this.context = c;
    }

    public static KeyStoreCryptoProvider create(@NonNull Context context) {
        return new KeyStoreCryptoProvider(context);
    }

    @Override
    public boolean shouldRetry(Throwable e) {
        // KeyPermanentlyInvalidatedException exists only from API 23 (M), so the instanceof check
        // runs only there; older devices never retry.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return e instanceof KeyPermanentlyInvalidatedException;

        } else {
            return false;
        }
    }

    @Override
    public AsyncResult<FingerprintDecryptResult> decryptDetails(@NonNull CipherAlgorithm algorithm,
                                                                @Nullable String alias,
                                                                @NonNull String encrypted) {
        switch (algorithm) {
            case AES:
                return AesDecryptor.decrypt(context, alias, encrypted);
            case RSA:
                return RsaDecryptor.decrypt(context, alias, encrypted);
            // Any constant other than AES or RSA yields an error result carrying
            // IllegalArgumentException.
            default:
                return AsyncResult.error(new IllegalArgumentException("Unknown " +
                        "decryption" +
                        " method: " + algorithm));
        }
    }

    @Override
    public boolean isFingerprintAvailable() {
        // A new FingerprintHelper is created on every call, so enrolment is checked fresh each
        // time rather than cached.
        return new FingerprintHelper(context).hasEnrolledFingerprints();
    }

    @Override
    public AsyncResult<FingerprintEncryptResult> encryptDetails(@NonNull CipherAlgorithm algorithm,
                                                                @Nullable String alias,
                                                                @NonNull String payload) {
        switch (algorithm) {
            case AES:
                return AesEncryptor.encrypt(context, alias, payload);
            case RSA:
                return RsaEncryptor.encrypt(context, alias, payload);
            // Same fallback as decryption: the caller receives an error result, not an exception.
            default:
                return AsyncResult.error(new IllegalArgumentException("Unknown " +
                        "encryption" +
                        " method: " + algorithm));
        }
    }

    @Override
    public boolean isAvailable() {
        return new FingerprintHelper(context).isHardwareAvailable();
    }
}
