/*
 * Writes an input stream to a file through a 64 KiB byte array borrowed from the pool, returning
 * true only when every read chunk was written and the output closed without error.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements i8<InputStream> {
    public final fa arrayPool;

    public StreamEncoder(fa arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(InputStream data, File file, n8 options) {
        // The buffer comes from the shared pool and must go back to it, which the finally block
        // does on both success and failure.
        byte[] buffer = (byte[]) this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while (true) {
                int read = data.read(buffer);
                if (read == -1) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            output.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (output != null) {
                try {
                    // This runs after the normal close too; a second close on a FileOutputStream
                    // has no effect.
                    output.close();
                } catch (IOException ignored) {
                }
            }

            this.arrayPool.put(buffer, byte[].class);
        }

        return success;
    }
}
