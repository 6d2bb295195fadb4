package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface for fetching data from some source.
 *
 * @param <T> The type of data that will be returned.
 */
public interface DataFetcher<T> {

  /** Callback that must be called when data has been loaded or when loading fails. */
  interface DataCallback<T> {

    /**
     * Called with the loaded data if the load succeeded, or with {@code null} if the load failed.
     *
     * @param data The loaded data if the load succeeded, or {@code null} if the load failed.
     */
    void onDataReady(@Nullable T data);

    /**
     * Called when the load fails.
     *
     * @param e an {@link Exception} indicating why the load failed.
     */
    void onLoadFailed(Exception e);
  }

  /**
   * Loads data and passes it to the callback object passed in.
   *
   * @param key The key describing the request.
   * @param callback The callback to use when the request completes or fails.
   */
  void loadData(Key key, DataCallback<? super T> callback);

  /** Cleanup or recycle any resources used by this data fetcher. */
  void cleanup();

  /**
   * Cancels the data fetching.
   */
  void cancel();

  /**
   * Returns the class of the data this fetcher will attempt to obtain.
   */
  @NonNull
  Class<T> getDataClass();

  /**
   * Returns the {@link DataSource2} this fetcher will return data from.
   */
  @NonNull
  DataSource2 getDataSource();
}
