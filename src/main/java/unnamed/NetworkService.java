package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NetworkService {
    /**
     * The type and lang arguments are required; path may be null, as annotated.
     */
    Publisher<FingerprintDecryptResult> fetchConfig(@NonNull CipherAlgorithm type, @Nullable String path, @NonNull String lang);

    Publisher<DetailsResult> fetchDetails(@NonNull CipherAlgorithm type, @Nullable String path, @NonNull String lang);

    boolean shouldRetry(Throwable e);

    boolean isAvailable();

    boolean isNetworkActive();
}
