/*
 * Contract for a step that can be started or cancelled and that reports fetched data or failures
 * through SchedulerCallback.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Scheduler {
    void cancel();

    boolean startNext();

    interface SchedulerCallback {
        void onSuccess(CacheKey key, @Nullable Object data, DataFetcher<?> fetcher, DataSource2 dataSource, CacheKey originalKey);

        void onFailure(CacheKey key, Exception e, DataFetcher<?> fetcher, DataSource2 dataSource);

        void reschedule();
    }
}
