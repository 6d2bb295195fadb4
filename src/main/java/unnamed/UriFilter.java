/*
 * Matches URIs by scheme; implementations must override equals and hashCode.
 */
package unnamed;

import android.net.Uri;

public interface UriFilter {

    String getScheme();

    boolean matches(Uri uri);

    boolean isSecure();

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
