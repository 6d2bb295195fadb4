/*
 * Lends byte arrays from an internal pool as closeable references whose release hands each array
 * back to the same pool. The constructor builds the pool first and then a releaser that forwards
 * to release2, so borrow and release2 always act on the one bufferPool.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class ByteArrayPool {
    public final ByteArrayPoolImpl bufferPool;
    public final ResourceReleaser<byte[]> releaser;

    public ByteArrayPool(ui memoryTrimmableRegistry, ht poolParams) {
        gi.b(poolParams.e > 0);
        this.bufferPool = new ByteArrayPoolImpl(memoryTrimmableRegistry, poolParams, ct.h());
        // Closing any reference returned by borrow runs this releaser, which returns the array
        // through release2 to bufferPool.
        this.releaser = new ResourceReleaser<byte[]>() {
            @Override
            public void release(byte[] value) {
                ByteArrayPool.this.release2(value);
            }
        };
    }

    public CloseableReference<byte[]> borrow(int size) {
        // The array comes from bufferPool.get(size), and the shared releaser is attached so the
        // caller only needs to close the reference.
        return CloseableReference.of(this.bufferPool.get(size), this.releaser);
    }

    public void release2(byte[] value) {
        this.bufferPool.release(value);
    }

    public static class ByteArrayPoolImpl extends us {
        public ByteArrayPoolImpl(ui memoryTrimmableRegistry, ht poolParams, it params) {
            super(memoryTrimmableRegistry, poolParams, params);
        }

        @Override
        public js<byte[]> s(int size) {
            k(size);
            int e = this.c.e;
            return new dt<>(size, e, 0);
        }
    }
}
