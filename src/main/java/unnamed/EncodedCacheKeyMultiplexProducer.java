/*
 * Supplies the key and copy hooks that BaseMultiplexProducer calls for encoded images.
 * getMultiplexKey pairs a key built by cacheKeyFactory from the image request and caller context
 * with the request's source. copyResult gives each caller its own EncodedImage.copyOf.
 */
package unnamed;

import android.util.Pair;

/**
 * Multiplex producer for encoded images, keyed by the encoded cache key and the request source.
 */
public class EncodedCacheKeyMultiplexProducer
        extends BaseMultiplexProducer<Pair<UriFilter, LogEvent.Source>, EncodedImage> {
    public final ImageProducerFactory cacheKeyFactory;

    public EncodedCacheKeyMultiplexProducer(
            ImageProducerFactory cacheKeyFactory,
            boolean perfCountersEnabled,
            Producer nextProducer) {
        // Passes the producer name and the counter label to the base class, along with whether
        // performance counters are enabled.
        super(nextProducer, "EncodedCacheKeyMultiplexProducer", "multiplex_enc_cnt", perfCountersEnabled);
        this.cacheKeyFactory = cacheKeyFactory;
    }

    @Override
    public EncodedImage copyResult(EncodedImage ref) {
        return EncodedImage.copyOf(ref);
    }

    @Override
    public Pair<UriFilter, LogEvent.Source> getMultiplexKey(ProducerCallbacks consumerContext)
    {
        // Because the source is part of the pair, the same image request from two different
        // sources yields two different keys.
        return Pair.create(cacheKeyFactory.createBitmapMemoryProducer(consumerContext.getImageRequest(),
                                                               consumerContext.getContext()),
                           consumerContext.getSource());
    }
}
