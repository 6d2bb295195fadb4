/*
 * Declares asynchronous fingerprint-backed encryption and decryption of details for a cipher type,
 * path and language, plus checks for retrying and availability.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NetworkService {
    AsyncResult<FingerprintDecryptResult> decryptDetails(@NonNull CipherAlgorithm type, @Nullable String path, @NonNull String lang);

    AsyncResult<FingerprintEncryptResult> encryptDetails(@NonNull CipherAlgorithm type, @Nullable String path, @NonNull String lang);

    boolean shouldRetry(Throwable e);

    boolean isAvailable();

    boolean isFingerprintAvailable();
}
