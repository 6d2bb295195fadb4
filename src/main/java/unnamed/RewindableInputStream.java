package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link Rewinder} that buffers an {@link InputStream} so that it can be read again from the start.
 */
public final class RewindableInputStream implements Rewinder<InputStream> {
  public final RecyclableBufferedInputStream bufferedStream;

  public RewindableInputStream(InputStream is, ArrayPool byteArrayPool) {
    bufferedStream =
        new RecyclableBufferedInputStream(is, byteArrayPool);
    // Up to 5 MiB can be read before the stream can no longer be rewound.
    bufferedStream.mark(5242880);
  }

  @Override
  public InputStream rewindAndGet() throws IOException {
    // Returns to the mark set in the constructor. The reset fails with an IOException once more
    // than the mark limit has been read.
    bufferedStream.reset();
    // The same stream is returned each time, so all callers share one read position.
    return bufferedStream;
  }

  @Override
  public void cleanup() {
    bufferedStream.f();
  }

  /** Factory for producing {@link RewindableInputStream}s from {@link InputStream}s. */
  public static final class RewindableInputStreamFactory implements Rewinder.Factory<InputStream> {
    public final ArrayPool arrayPool;

    public RewindableInputStreamFactory(ArrayPool arrayPool) {
      this.arrayPool = arrayPool;
    }

    @Override
    public Rewinder<InputStream> build(InputStream data) {
      // Each call wraps the data in a new buffered stream that takes its buffers from the shared
      // pool.
      return new RewindableInputStream(data, arrayPool);
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
