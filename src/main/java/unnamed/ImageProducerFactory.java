/*
 * Declares four factory methods that each take a LogEvent and an optional caller context, plus a
 * Uri for the local variant, and return a CacheKey.
 */
package unnamed;

import android.net.Uri;

import javax.annotation.Nullable;

public interface ImageProducerFactory {

  CacheKey createNetworkFetchProducer(LogEvent logEvent, @Nullable Object callerContext);

  CacheKey createLocalUriProducer(LogEvent logEvent, Uri uri, @Nullable Object callerContext);

  CacheKey createPrefetchProducer(LogEvent logEvent, @Nullable Object callerContext);

  CacheKey createBitmapMemoryProducer(LogEvent logEvent, @Nullable Object callerContext);
}
