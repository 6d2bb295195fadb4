/*
 * Two-step builder for ImageController: configure stores the resources, cache, source, executor,
 * request and the optional callbacks and enabled flag, then build passes them to createDrawable
 * and applies the flag. build reads whatever configure last stored, so configure must run first or
 * nulls reach the controller.
 */
package unnamed;

import android.content.res.Resources;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class ResourcesDrawableFactory {
  public Resources resources;
  public ReleaseManager pool;
  public DrawableProvider source;
  public Executor executor;
  public ImageRequest<UriFilter, DecodedBitmap> config;
  @Nullable
  public ReadOnlyList<DrawableProvider> callbacks;
  @Nullable
  public Supplier<Boolean> enabledFlag;

  public void configure(
      Resources processorResources,
      ReleaseManager processorCache,
      DrawableProvider processorSource,
      Executor processorExecutor,
      ImageRequest<UriFilter, DecodedBitmap> request,
      @Nullable ReadOnlyList<DrawableProvider> callbacks,
      @Nullable Supplier<Boolean> enabledFlag) {
    this.resources = processorResources;
    pool = processorCache;
    source = processorSource;
    executor = processorExecutor;
    config = request;
    this.callbacks = callbacks;
    this.enabledFlag = enabledFlag;
  }

  /**
   * Public and non-final, so a subclass can return a different controller while build keeps
   * applying the flag.
   */
  public ImageController createDrawable(
      Resources processorResources,
      ReleaseManager processorCache,
      DrawableProvider processorSource,
      Executor processorExecutor,
      ImageRequest<UriFilter, DecodedBitmap> request,
      @Nullable ReadOnlyList<DrawableProvider> callbacks) {
    return new ImageController(
            processorResources,
            processorCache,
            processorSource,
            processorExecutor,
            request,
            callbacks);
  }

  public ImageController build() {
    ImageController drawable =
        createDrawable(resources, pool, source, executor, config, callbacks);
    // The supplier is read at build time, not at configure time, and its Boolean is unboxed, so it
    // must not return null.
    Supplier<Boolean> enabledFlag = this.enabledFlag;
    if (enabledFlag != null) {
      drawable.applyEnabledFlag(enabledFlag.get().booleanValue());
    }
    return drawable;
  }
}
