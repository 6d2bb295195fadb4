/*
 * Contract for stream compressors: isSupported reports whether given CodecOptions can be handled,
 * and compress writes the input to the output compressed, optionally at an explicit level.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract interface StreamCodec
{
  public abstract boolean isSupported(CodecOptions paramCodecOptions);

  public abstract void compress(InputStream paramInputStream, OutputStream paramOutputStream)
    throws IOException;

  public abstract void compressWithLevel(InputStream paramInputStream, OutputStream paramOutputStream, int paramInt)
    throws IOException;
}
