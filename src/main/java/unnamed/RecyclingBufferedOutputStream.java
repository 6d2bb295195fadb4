/*
 * Adds a closed flag to BufferedOutputStream so one buffer can be pointed at another target
 * stream.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class RecyclingBufferedOutputStream extends BufferedOutputStream {
   public boolean closed;

   public RecyclingBufferedOutputStream(OutputStream stream) {
      super(stream);
   }

   public RecyclingBufferedOutputStream(OutputStream stream, int size) {
      super(stream, size);
   }

   /**
    * Retargets the stream. Setting count to 0 discards any unflushed bytes.
    */
   public void reset(OutputStream out) {
      Assertions.checkFalse(!this.closed);
      this.out = out;
      this.count = 0;
      this.closed = false;
   }

   /**
    * Flushes and then closes the target, attempting both even if one fails. The first error is
    * rethrown only after both have run.
    */
   @Override
   public void close() throws IOException {
      this.closed = true;
      Throwable thrown = null;

      try {
         this.flush();
      } catch (Throwable flushError) {
         thrown = flushError;
      }

      try {
         this.out.close();
      } catch (Throwable closeError) {
         if (thrown == null) {
            thrown = closeError;
         }
      }

      if (thrown != null) {
         Assertions2.rethrow(thrown);
      }

   }
}
