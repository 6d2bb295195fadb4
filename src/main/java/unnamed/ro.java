package unnamed;

import java.lang.reflect.Constructor;

/**
 * Provides an instance of {@link ImageCacheFactory}.
 *
 * <p>If the class cant be found at runtime, then this will return null.
 */
public class ro {

    public static boolean loaded = false;
    public static ImageCacheFactory factory = null;

    /**
     * Creates the factory once through reflection.
     */
    public static ImageCacheFactory a(hp bitmapPlatformDecoder, sq executorSupplier, sp<UriFilter, DecodedBitmap> nCountingMemoryCache, boolean memory) {
        // loaded is set only once a factory exists, so a failed attempt is retried, reflection
        // included, on every call. After success, later arguments are ignored and the first
        // factory is returned.
        if (!loaded) {
            try {
                final Class<?> animFactoryProviderImpl =
                        Class.forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl");
                Constructor<?> statImplConstructor = animFactoryProviderImpl.getConstructor(hp.class, sq.class, sp.class, boolean.class);
                factory =
                        (ImageCacheFactory) statImplConstructor
                                .newInstance(bitmapPlatformDecoder, executorSupplier, nCountingMemoryCache, memory);
            } catch (Throwable ignored) {
                // ignored
            }
            // Any Throwable, including an absent class or constructor, leaves factory null, and
            // null is returned.
            if (factory != null) {
                loaded = true;
            }
        }
        return factory;
    }
}
