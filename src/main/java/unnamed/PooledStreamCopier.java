/*
 * Copies an input stream to an output stream through one pooled byte array and returns the number
 * of bytes copied.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PooledStreamCopier {

  public final ByteArrayCallback bufferPool;
  public final int bufferSize;

  public PooledStreamCopier(ByteArrayCallback bufferPool) {
    // 16 << 10 is 16384 bytes.
    this(bufferPool, 16 << 10);
  }

  public PooledStreamCopier(ByteArrayCallback bufferPool, int bufferSize) {
    Preconditions3.checkArgument(bufferSize > 0);
    this.bufferSize = bufferSize;
    this.bufferPool = bufferPool;
  }

  public long copy(InputStream is, OutputStream os) throws IOException {
    byte[] buf = bufferPool.get(bufferSize);
    long count = 0;
    try {
      while (true) {
        // The loop stops only at -1, the end of the stream; a read of 0 bytes just loops again.
        int numBytes = is.read(buf, 0, bufferSize);
        if (numBytes != -1) {
          os.write(buf, 0, numBytes);
          count += numBytes;
        } else {
          break;
        }
      }
      return count;
    } finally {
      // The buffer goes back to the pool even when a read or a write throws.
      bufferPool.release(buf);
    }
  }
}
