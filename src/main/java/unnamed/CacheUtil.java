package unnamed;

import android.net.Uri;

import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.IOException;

/** Utility methods for {@link Cache}. */
public final class CacheUtil {

  /** Default {@link CacheKeyBuilder} that uses {@code dataSpec.key} if available, or {@code dataSpec.uri}. */
  public static final CacheKeyBuilder CACHE_KEY_FACTORY =
      dataSpec -> dataSpec.key != null ? dataSpec.key : getCacheKey(dataSpec.uri);

  /**
   * Default implementation of cache key factory.
   *
   * <p>Returns {@code uri.toString()}.
   *
   * @param uri Media item {@link Uri} to be used as stream id.
   * @return Cache key.
   */
  public static String getCacheKey(Uri uri) {
    // The full URI string is the key, so URIs differing only in query text get separate entries.
    return uri.toString();
  }

  /**
   * Returns whether {@code e} was caused by attempting to read beyond the end of the input.
   *
   * @param e The {@link IOException}.
   * @return Whether {@code e} was caused by attempting to read beyond the end of the input.
   */
  public static boolean isCausedByPositionOutOfRange(IOException e) {
    // The whole cause chain is walked, so a matching exception still counts when wrapped; the walk
    // ends at a null cause.
    Throwable cause = e;
    while (cause != null) {
      if (cause instanceof DataSourceException
          && ((DataSourceException) cause).a == 0) {
        return true;
      }
      cause = cause.getCause();
    }
    return false;
  }

  /**
   * Removes cached spans for a {@code key}.
   *
   * @param cache The cache.
   * @param key The key whose spans should be removed.
   */
  @WorkerThread
  public static void removeCachedSpans(Cache cache, String key) {
    // A span that fails to be removed is skipped without stopping the loop. The caller is not told
    // which spans remain.
    for (CacheSegment cachedSpan : cache.k(key)) {
      try {
        cache.h(cachedSpan);
      } catch (Cache.CacheException e) {
        // Spans that cannot be removed are skipped.
      }
    }
  }
}
