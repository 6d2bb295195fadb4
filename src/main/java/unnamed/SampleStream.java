/*
 * Contract for a media sample source that reports readiness, surfaces errors, reads into a buffer
 * with its format, and skips to a time.
 */
package unnamed;

import java.io.IOException;

public interface SampleStream {

    boolean isReady();

    /**
     * @throws IOException The underlying error.
     */
    void maybeThrowError() throws IOException;

    int readData(InputBuffer buffer, MediaFormat formatHolder, boolean requireFormat);

    int skipData(long timeUs);
}
