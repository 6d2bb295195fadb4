/*
 * Byte output stream that borrows its backing arrays from a BufferPool and returns them to it,
 * rather than allocating them itself.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream
{
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool pool, int size)
    {
        this.pool = pool;
        // Asks the pool for at least 256 bytes, even when a smaller size is given.
        buf = pool.get(Math.max(size, 256));
    }

    public final void ensureCapacity(int more)
    {
        if (count + more > buf.length)
        {
            // Requests twice the needed size; for example, count 200 plus 100 more asks for 600,
            // copies the 200 bytes and returns the old array to the pool.
            byte[] tmp = pool.get((count + more) * 2);
            System.arraycopy(buf, 0, tmp, 0, count);
            pool.release(buf);
            buf = tmp;
        }
    }

    @Override
    public void close() throws IOException
    {
        // Returns the buffer to the pool and drops the reference before the stream is closed.
        pool.release(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize()
    {
        pool.release(buf);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len)
    {
        ensureCapacity(len);
        super.write(b, off, len);
    }

    @Override
    public synchronized void write(int b)
    {
        ensureCapacity(1);
        super.write(b);
    }
}
