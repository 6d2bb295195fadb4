/*
 * Builds the drawable and rendering pipeline for animated images that arrive wrapped as
 * CloseableImage. getIcon unwraps the holder, and createDecodeProducer builds a backend, a frame
 * cache chosen by decoderTypeSupplier and an optional background renderer sized by
 * frameParallelismSupplier. The result is wrapped with frameCache and scheduledExecutor. Both
 * suppliers are read on every build, so their current values apply to each new drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class FrameDecoderFactory implements DrawableProvider {

    public final BackendFactory backendFactory;
    public final ScheduledExecutorService scheduledExecutor;
    public final ExecutorService executor;
    public final FrameCacheStore frameCache;
    public final Supplier<Integer> decoderTypeSupplier;
    public final Supplier<Integer> frameParallelismSupplier;

    public final PlatformDecoder platformDecoder;

    public final CountingMemoryCache<UriFilter, DecodedBitmap> bitmapCache;

    public FrameDecoderFactory(
            BackendFactory backendFactory,
            ScheduledExecutorService scheduledExecutor,
            ExecutorService executor,
            FrameCacheStore frameCache,
            PlatformDecoder platformDecoder,
            CountingMemoryCache<UriFilter, DecodedBitmap> bitmapCache,
            Supplier<Integer> decoderTypeSupplier,
            Supplier<Integer> frameParallelismSupplier) {
        this.backendFactory = backendFactory;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.frameCache = frameCache;
        this.platformDecoder = platformDecoder;
        this.bitmapCache = bitmapCache;
        this.decoderTypeSupplier = decoderTypeSupplier;
        this.frameParallelismSupplier = frameParallelismSupplier;
    }

    @Override
    public boolean isSupported(DecodedBitmap image) {
        // getIcon casts to CloseableImage, so callers must check this first; any other
        // DecodedBitmap would fail there with ClassCastException.
        return image instanceof CloseableImage;
    }

    public final AnimatedImage2 createImageBackend(ImageBitmapHolder options) {
        AnimatedImage3 image = options.getSource();
        // The backend always covers the full image, from 0,0 to its width and height.
        Rect regionToDecode = new Rect(0, 0, image.getWidth(), image.getHeight());
        return backendFactory.createBackend(options, regionToDecode);
    }

    public final AnimatedImageFrameCache createFrameCache(ImageBitmapHolder IBH) {
        // Entries are keyed by the holder's hashCode, so holders with equal hash codes share
        // cached frames in bitmapCache.
        return new AnimatedImageFrameCache(new ImageHashKey(IBH.hashCode()), bitmapCache);
    }

    public final AnimationDriver createDecodeProducer(ImageBitmapHolder IBH) {
        AnimatedImage2 AnimatedImage = createImageBackend(IBH);
        BitmapCache frameDecoder = createFrameDecoder(IBH);
        AnimationBackendRenderer renderer =
                new AnimationBackendRenderer(frameDecoder, AnimatedImage);
        int framesToPrepare = frameParallelismSupplier.get();
        FramePreparer bitmapFramePreparer = null;
        RetryPredicate bitmapFrameRenderer = null;
        // With a count of zero or less, neither the preparer nor the background renderer is built
        // and both are passed as null. The same renderer also serves as the sink that the
        // background renderer writes into.
        if (framesToPrepare > 0) {
            bitmapFramePreparer =
                    new FramePreparer(framesToPrepare);
            bitmapFrameRenderer = createBitmapRenderer(renderer);
        }
        return BackendInactivityWrapper.wrap(
                new BitmapFrameBackend(
                        platformDecoder,
                        frameDecoder,
                        new FrameSourceAdapter(AnimatedImage),
                        renderer,
                        bitmapFramePreparer,
                        bitmapFrameRenderer),
                frameCache,
                scheduledExecutor);
    }

    public final BitmapCache createFrameDecoder(ImageBitmapHolder imageOptions) {
        // Values 1 and 2 both wrap the shared bitmap cache and differ only in the flag passed.
        // Value 3 uses a BitmapSlot, and any other value, including 0, gets the no-op cache.
        switch (decoderTypeSupplier.get()) {
            case 1:
                return new FrameCacheAdapter(createFrameCache(imageOptions), true);
            case 2:
                return new FrameCacheAdapter(createFrameCache(imageOptions), false);
            case 3:
                return new BitmapSlot();
            default:
                return new NoOpBitmapFrameCache();
        }
    }

    public final RetryPredicate createBitmapRenderer(BitmapSink bitmapCache) {
        return new BackgroundFrameRenderer(
                platformDecoder, bitmapCache, Bitmap.Config.ARGB_8888, executor);
    }

    @Override
    public AnimatedFrameDrawable getIcon(DecodedBitmap poll) {
        return new AnimatedFrameDrawable(
                createDecodeProducer(
                        ((CloseableImage) poll).getUnderlying()));
    }

}
