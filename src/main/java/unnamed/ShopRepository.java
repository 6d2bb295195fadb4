/*
 * Turns the config service's load of config for the held data kit into a Single. It emits a fixed
 * result only when that load completes, and any load error passes through unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

/**
 * Reloads the config files of the config service; once they are loaded the A/B answer is due for
 * a refresh.
 */
public class ShopRepository {

    public final AppConfigHolder2 configService;
    public final DataKit dataKit;

    public ShopRepository(@NonNull AppConfigHolder2 configService, @NonNull DataKit dataKit) {
        this.configService = configService;
        this.dataKit = dataKit;
    }

    public static @NonNull ShopRepository create(@NonNull AppConfigHolder2 configService, @NonNull DataKit dataKit) {
        return new ShopRepository(configService, dataKit);
    }

    public @NonNull Single<FetchResult> fetchAll() {
        // toSingleDefault emits the result only after the loadConfig completable completes, so
        // every success reports refreshNeeded true with a null config, and a failed load emits no
        // FetchResult.
        return configService.loadConfig(dataKit).toSingleDefault(new FetchResult(true, null));
    }

    /** Result of {@link #fetchAll()}; the config service sends no retry setting, so config is null. */
    public static final class FetchResult {
        public final boolean refreshNeeded;
        public final RetryConfig config;

        public FetchResult(boolean refreshNeeded, @Nullable RetryConfig config) {
            this.refreshNeeded = refreshNeeded;
            this.config = config;
        }

        public boolean isRefreshNeeded() {
            return refreshNeeded;
        }

        public @Nullable RetryConfig getConfig() {
            return config;
        }
    }

    public static final class RetryConfig {
        public final int retryCount;

        public RetryConfig(int retryCount) {
            this.retryCount = retryCount;
        }

        public int getRetryCount() {
            return retryCount;
        }
    }
}
