/*
 * Holds image-pipeline settings taken from a Builder. The Builder constructor sets defaults such
 * as 2048 for threadPoolSize and 20 for maxConcurrentRequests. Builder.build passes the builder to
 * the PipelineConfig constructor, which reads each field directly or through the Builder's static
 * getters and substitutes DefaultDecoderFactory when no decoder factory was set. DecoderFactory is
 * the hook that creates the ImageDecoderProducer, and setters such as setAnimatedWebpEnabled
 * return the parent ImagePipelineSettings builder so that chained calls continue there.
 */
package unnamed;

import android.content.Context;

import com.facebook.common.memory.PooledByteBuffer;

/**
 * Most fields are final and fixed at construction, but logEnabled, decodeMemoryEnabled,
 * lowDiskSpaceEnabled and webpDecodeEnabled are not final and can still be reassigned after the
 * config is built.
 */
public class PipelineConfig {
  public final boolean downsampleEnabled;
  public final DiskCacheConfig.CacheKeyFactoryConfig cacheKeyFactory;
  public final boolean useDecodeCache;
  public final DiskCacheConfig diskCacheConfig;
  public final boolean resizeEnabled;
  public final boolean progressiveDecodeEnabled;
  /**
   * Both dimensions default to 0 in the Builder and are copied exactly as given.
   */
  public final int minBitmapDimension;
  public final int maxBitmapDimension;
  public boolean logEnabled;
  /**
   * Defaults to 2048 unless the builder's field is changed.
   */
  public final int threadPoolSize;
  public final boolean animatedWebpEnabled;
  public final boolean webpSupportEnabled;
  public final DecoderFactory decoderFactory;
  /**
   * Read straight from builder.pauseFlag, which the Builder constructor never assigns, so it is
   * null unless the caller sets it.
   */
  public final Supplier<Boolean> pauseFlag;
  public final boolean animatedPrefetchEnabled;
  public final boolean bitmapPrefetchEnabled;
  /**
   * Stays 0 unless set, because the Builder constructor leaves decodeThreads at Java's default.
   */
  public final int decodeThreads;
  public final Supplier<Boolean> pauseWhenIdle;
  public final boolean closeableImageEnabled;
  /**
   * Defaults to 0 in the Builder.
   */
  public final long maxCacheSize;
  public boolean decodeMemoryEnabled;
  public boolean lowDiskSpaceEnabled;
  public boolean webpDecodeEnabled;
  public final boolean memoryCacheEnabled;
  public final boolean sourceCacheEnabled;
  public final boolean transcodeEnabled;
  /**
   * Defaults to 20 in the Builder.
   */
  public final int maxConcurrentRequests;

  /**
   * The getters below only return the stored fields and compute nothing.
   */
  public boolean getDecodeMemoryEnabled() {
    return decodeMemoryEnabled;
  }

  public int getDecodeThreads() {
    return decodeThreads;
  }

  public boolean getLogEnabled() {
    return logEnabled;
  }

  public int getMaxBitmapDimension() {
    return maxBitmapDimension;
  }

  public int getMinBitmapDimension() {
    return minBitmapDimension;
  }

  public int getThreadPoolSize() {
    return threadPoolSize;
  }

  public long getMaxCacheSize() {
    return maxCacheSize;
  }

  public DecoderFactory getDecoderFactory() {
    return decoderFactory;
  }

  public Supplier<Boolean> getPauseWhenIdle() {
    return pauseWhenIdle;
  }

  public int getMaxConcurrentRequests() {
    return maxConcurrentRequests;
  }

  public boolean getProgressiveDecodeEnabled() {
    return progressiveDecodeEnabled;
  }

  public boolean getResizeEnabled() {
    return resizeEnabled;
  }

  public DiskCacheConfig getDiskCacheConfig() {
    return diskCacheConfig;
  }

  public DiskCacheConfig.CacheKeyFactoryConfig getCacheKeyFactory() {
    return cacheKeyFactory;
  }

  public boolean getUseDecodeCache() {
    return useDecodeCache;
  }

  public boolean getTranscodeEnabled() {
    return transcodeEnabled;
  }

  public boolean getWebpDecodeEnabled() {
    return webpDecodeEnabled;
  }

  public boolean getSourceCacheEnabled() {
    return sourceCacheEnabled;
  }

  public boolean getMemoryCacheEnabled() {
    return memoryCacheEnabled;
  }

  public boolean getCloseableImageEnabled() {
    return closeableImageEnabled;
  }

  public boolean getAnimatedPrefetchEnabled() {
    return animatedPrefetchEnabled;
  }

  public Supplier<Boolean> getPauseFlag() {
    return pauseFlag;
  }

  public boolean getAnimatedWebpEnabled() {
    return animatedWebpEnabled;
  }

  public boolean getWebpSupportEnabled() {
    return webpSupportEnabled;
  }

  public boolean getDownsampleEnabled() {
    return downsampleEnabled;
  }

  public boolean getLowDiskSpaceEnabled() {
    return lowDiskSpaceEnabled;
  }

  public boolean getBitmapPrefetchEnabled() {
    return bitmapPrefetchEnabled;
  }

  /**
   * Primitive settings are copied, so later changes to the builder do not reach this config, while
   * object settings such as the suppliers and diskCacheConfig stay the same references the builder
   * holds.
   */
  public PipelineConfig(Builder builder) {
    // A field read through a static Builder getter and one read directly, such as
    // builder.logEnabled, end up the same way.
    this.downsampleEnabled = Builder.getDownsampleEnabled(builder);
    this.cacheKeyFactory = Builder.getCacheKeyFactory(builder);
    this.useDecodeCache = Builder.getUseDecodeCache(builder);
    this.diskCacheConfig = Builder.getDiskCacheConfig(builder);
    this.resizeEnabled = Builder.getResizeEnabled(builder);
    this.progressiveDecodeEnabled = Builder.getProgressiveDecodeEnabled(builder);
    this.minBitmapDimension = Builder.getMinBitmapDimension(builder);
    this.maxBitmapDimension = Builder.getMaxBitmapDimension(builder);
    this.logEnabled = builder.logEnabled;
    this.threadPoolSize = Builder.getThreadPoolSize(builder);
    this.animatedWebpEnabled = Builder.getAnimatedWebpEnabled(builder);
    this.webpSupportEnabled = Builder.getWebpSupportEnabled(builder);
    // A null factory, the default because the Builder never assigns decoderFactory, becomes a new
    // DefaultDecoderFactory, so decoderFactory is never null after construction.
    if (Builder.getDecoderFactory(builder) == null) {
      this.decoderFactory = new DefaultDecoderFactory();
    } else {
      this.decoderFactory = Builder.getDecoderFactory(builder);
    }
    this.pauseFlag = builder.pauseFlag;
    this.animatedPrefetchEnabled = builder.animatedPrefetchEnabled;
    this.bitmapPrefetchEnabled = builder.bitmapPrefetchEnabled;
    this.decodeThreads = builder.decodeThreads;
    this.pauseWhenIdle = builder.pauseWhenIdle;
    this.closeableImageEnabled = builder.closeableImageEnabled;
    this.maxCacheSize = builder.maxCacheSize;
    // decodeMemoryEnabled gets no value in the Builder constructor, so it is false unless a caller
    // sets it.
    this.decodeMemoryEnabled = Builder.getDecodeMemoryEnabled(builder);
    this.lowDiskSpaceEnabled = builder.lowDiskSpaceEnabled;
    this.webpDecodeEnabled = builder.webpDecodeEnabled;
    this.memoryCacheEnabled = builder.memoryCacheEnabled;
    this.sourceCacheEnabled = Builder.getSourceCacheEnabled(builder);
    this.transcodeEnabled = Builder.getTranscodeEnabled(builder);
    this.maxConcurrentRequests = Builder.getMaxConcurrentRequests(builder);
  }

  /**
   * Hook for building the ImageDecoderProducer; a config always holds one because a missing
   * factory falls back to DefaultDecoderFactory. Implementations receive twenty-two values,
   * covering caches, decoders, executors, size limits and flags.
   */
  public interface DecoderFactory {
    ImageDecoderProducer create(
        Context context,
        ByteArrayCallback byteArrayCallback,
        BitmapDecoder bitmapDecoder,
        PositionMapper positionMapper,
        boolean downsampleEnabled,
        boolean resizeEnabled,
        boolean cancellationEnabled,
        ExecutorProvider executorProvider,
        BufferFactory bufferFactory,
        ImageRequest<UriFilter, DecodedBitmap> bitmapRequest,
        ImageRequest<UriFilter, PooledByteBuffer> bufferRequest,
        DiskBufferCache defaultDiskCache,
        DiskBufferCache smallDiskCache,
        ImageProducerFactory imageProducerFactory,
        PlatformDecoder platformDecoder,
        int minPrepareSize,
        int maxPrepareSize,
        boolean prepareForPrefetch,
        int maxBitmapSize,
        ReferenceFactory referenceFactory,
        boolean keepCancelledFetches,
        int trackedKeysSize);
  }

  /**
   * Factory that builds a plain ImageDecoderProducer and adds no behaviour of its own.
   */
  public static class DefaultDecoderFactory implements PipelineConfig.DecoderFactory {
    public DefaultDecoderFactory() {
    }

    @Override
    public ImageDecoderProducer create(
        Context context,
        ByteArrayCallback byteArrayCallback,
        BitmapDecoder bitmapDecoder,
        PositionMapper positionMapper,
        boolean downsampleEnabled,
        boolean resizeEnabled,
        boolean cancellationEnabled,
        ExecutorProvider executorProvider,
        BufferFactory bufferFactory,
        ImageRequest<UriFilter, DecodedBitmap> bitmapRequest,
        ImageRequest<UriFilter, PooledByteBuffer> bufferRequest,
        DiskBufferCache defaultDiskCache,
        DiskBufferCache smallDiskCache,
        ImageProducerFactory imageProducerFactory,
        PlatformDecoder platformDecoder,
        int minPrepareSize,
        int maxPrepareSize,
        boolean prepareForPrefetch,
        int maxBitmapSize,
        ReferenceFactory referenceFactory,
        boolean keepCancelledFetches,
        int trackedKeysSize) {
      // Arguments are passed in exactly the order received, so this list must stay in step with
      // the ImageDecoderProducer constructor; swapping two values of the same type, such as
      // minPrepareSize and maxPrepareSize, would still compile.
      return new ImageDecoderProducer(
          context,
          byteArrayCallback,
          bitmapDecoder,
          positionMapper,
          downsampleEnabled,
          resizeEnabled,
          cancellationEnabled,
          executorProvider,
          bufferFactory,
          bitmapRequest,
          bufferRequest,
          defaultDiskCache,
          smallDiskCache,
          imageProducerFactory,
          platformDecoder,
          minPrepareSize,
          maxPrepareSize,
          prepareForPrefetch,
          maxBitmapSize,
          referenceFactory,
          keepCancelledFetches,
          trackedKeysSize);
    }
  }

  /**
   * Mutable collector for the settings. Its fields are public, so callers can assign them directly
   * as well as through setters, and build turns the current values into a PipelineConfig.
   */
  public static class Builder {
    /**
     * Returned by setters so that chained calls continue on the parent ImagePipelineSettings
     * builder.
     */
    public final ImagePipelineSettings.Builder parentBuilder;
    public Supplier<Boolean> pauseFlag;
    public boolean animatedPrefetchEnabled;
    public boolean bitmapPrefetchEnabled;
    public int decodeThreads;
    public boolean decodeMemoryEnabled;
    public Supplier<Boolean> pauseWhenIdle;
    public boolean closeableImageEnabled;
    public long maxCacheSize;
    public boolean lowDiskSpaceEnabled;
    public boolean webpDecodeEnabled;
    public boolean memoryCacheEnabled;
    public boolean sourceCacheEnabled;
    public boolean transcodeEnabled;
    public int maxConcurrentRequests;

    /**
     * Gives most settings a default, but leaves pauseFlag, animatedPrefetchEnabled,
     * bitmapPrefetchEnabled, decodeThreads, decodeMemoryEnabled, closeableImageEnabled,
     * lowDiskSpaceEnabled and decoderFactory untouched, so these start as false, 0 or null.
     */
    public Builder(ImagePipelineSettings.Builder parentBuilder) {
      // These assignments target fields declared below the constructor; those fields have no
      // initializers, so the values set here are the ones build sees.
      downsampleEnabled = false;
      cacheKeyFactory = null;
      useDecodeCache = false;
      diskCacheConfig = null;
      resizeEnabled = false;
      progressiveDecodeEnabled = false;
      minBitmapDimension = 0;
      maxBitmapDimension = 0;
      logEnabled = false;
      threadPoolSize = 2048;
      animatedWebpEnabled = false;
      webpSupportEnabled = false;
      pauseWhenIdle = Suppliers.of(false); // never pause
      maxCacheSize = 0;
      // webpDecodeEnabled and memoryCacheEnabled are the only flags that start true.
      webpDecodeEnabled = true;
      memoryCacheEnabled = true;
      sourceCacheEnabled = false;
      transcodeEnabled = false;
      maxConcurrentRequests = 20;

      this.parentBuilder = parentBuilder;
    }

    public boolean downsampleEnabled;
    public DiskCacheConfig.CacheKeyFactoryConfig cacheKeyFactory;
    public boolean useDecodeCache;
    public DiskCacheConfig diskCacheConfig;
    public boolean resizeEnabled;
    public boolean progressiveDecodeEnabled;
    public int minBitmapDimension;
    public int maxBitmapDimension;
    public boolean logEnabled;
    public int threadPoolSize;
    public boolean animatedWebpEnabled;
    public boolean webpSupportEnabled;
    public DecoderFactory decoderFactory;

    /**
     * Each call makes a new config from the builder's current values; calling it before setting
     * anything yields the defaults, including a DefaultDecoderFactory.
     */
    public PipelineConfig build() {
      return new PipelineConfig(this);
    }

    /**
     * Static accessors that take the builder as an argument and return its field unchanged; the
     * PipelineConfig constructor reads settings through them.
     */
    public static boolean getDownsampleEnabled(Builder builder) {
      return builder.downsampleEnabled;
    }

    public static DiskCacheConfig.CacheKeyFactoryConfig getCacheKeyFactory(Builder builder) {
      return builder.cacheKeyFactory;
    }

    public static boolean getUseDecodeCache(Builder builder) {
      return builder.useDecodeCache;
    }

    public static DiskCacheConfig getDiskCacheConfig(Builder builder) {
      return builder.diskCacheConfig;
    }

    public static boolean getResizeEnabled(Builder builder) {
      return builder.resizeEnabled;
    }

    public static boolean getProgressiveDecodeEnabled(Builder builder) {
      return builder.progressiveDecodeEnabled;
    }

    public static int getMinBitmapDimension(Builder builder) {
      return builder.minBitmapDimension;
    }

    public static int getMaxBitmapDimension(Builder builder) {
      return builder.maxBitmapDimension;
    }

    public static int getThreadPoolSize(Builder builder) {
      return builder.threadPoolSize;
    }

    /**
     * Sets whether animated webp is enabled or not, by default this is set to false.
     */
    public ImagePipelineSettings.Builder setAnimatedWebpEnabled(boolean animatedWebpEnabled) {
      this.animatedWebpEnabled = animatedWebpEnabled;
      // Returns parentBuilder rather than this, so a chained call continues on the
      // ImagePipelineSettings builder.
      return parentBuilder;
    }

    public static boolean getAnimatedWebpEnabled(Builder builder) {
      return builder.animatedWebpEnabled;
    }

    public static boolean getWebpSupportEnabled(Builder builder) {
      return builder.webpSupportEnabled;
    }

    /**
     * May return null; the PipelineConfig constructor replaces a null with DefaultDecoderFactory.
     */
    public static DecoderFactory getDecoderFactory(Builder builder) {
      return builder.decoderFactory;
    }

    public static boolean getDecodeMemoryEnabled(Builder b) {
      return b.decodeMemoryEnabled;
    }

    public static boolean getSourceCacheEnabled(Builder b) {
      return b.sourceCacheEnabled;
    }

    public static boolean getTranscodeEnabled(Builder b) {
      return b.transcodeEnabled;
    }

    public static int getMaxConcurrentRequests(Builder b) {
      return b.maxConcurrentRequests;
    }
  }
}
