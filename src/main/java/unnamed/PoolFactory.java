/*
 * Builds an sp keyed through keyFactory, whose gq callback reads each qr entry's d(). It registers
 * that instance with consumer.a and then returns it; evictionListener may be null.
 */
package unnamed;

import javax.annotation.Nullable;

public class PoolFactory {

    public static sp<rg, qr> createPool(ji<bq> keyFactory, ui consumer, aq.a config, @Nullable sp.d<rg> evictionListener) {
        gq cacheSizeEstimator = new gq<qr>() {
            @Override
            public int a(qr cloneableCacheEntityImpl) {
                return cloneableCacheEntityImpl.d();
            }
        };

         sp countingMemoryCache = new sp<>(
                cacheSizeEstimator,
                 config, keyFactory, evictionListener);

        consumer.a(countingMemoryCache);
        return countingMemoryCache;
    }

}
