/*
 * Key for cached entries; implementations need value equality and add their bytes to a digest.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
