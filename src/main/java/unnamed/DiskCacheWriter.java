/*
 * Declares a closeable, flushable cache writer keyed by HTTP requests, with lookup, store and
 * removal by request plus hit and policy recording. As written, no method returns normally: the
 * five cache methods raise NullPointerException through throw null, and flush and close raise
 * RuntimeException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

// Every operation here is a stub and always throws.
public final class DiskCacheWriter implements Closeable, Flushable {

    public final HttpResponse lookup(HttpRequest request) {
        throw null;
    }

    public final CacheWriteHandle store(HttpResponse response) {
        throw null;
    }

    public final void remove(HttpRequest request) throws IOException {
        throw null;
    }

    public final void recordHit() {
        throw null;
    }

    public final void recordPolicy(CachePolicy policy) {
        throw null;
    }

    @Override
    public void flush() throws IOException {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void close() throws IOException {
        throw new RuntimeException("Stub!");
    }

}
