/*
 * Decides whether input holds a recognized stream, then feeds it to an m50 reader in chunks of up
 * to 16384 bytes. sniff first steps over each leading 10-byte header that matches the tag value.
 * It then scans up to 8192 bytes for four frames in a row that start with one of two sync values.
 * init binds m50 to the output and must run before read. seek resets m50 and clears
 * outputInitialized, so the next read calls m50.f again.
 */
package unnamed;

import java.io.IOException;

public final class Mp3Extractor implements Extractor {

    static {
        // Factory for Mp3Extractor instances.
        r20 factory = () -> new Extractor[] {new Mp3Extractor()};
    }

    public final m50 elementaryReader;
    public final kf0 readBuffer;

    public boolean outputInitialized;

    public Mp3Extractor() {
        elementaryReader = new m50();
        readBuffer = new kf0(16384);
    }

    @Override
    public boolean sniff(o20 input) throws IOException, InterruptedException {
        // Skip any ID3 headers.
        int startPosition = 0;
        // This 10-byte buffer is reused later for the 7-byte frame headers.
        final kf0 id3Buffer = new kf0(10);
        while (true) {
            input.k(id3Buffer.a, 0, 10);
            id3Buffer.M(0);
            // 4801587 is "ID3".
            if (id3Buffer.C() != 4801587) {
                break;
            }
            id3Buffer.N(3);
            int length = id3Buffer.y();
            // Each header adds its 10 fixed bytes plus the length read from it, so a length of
            // 1000 moves startPosition by 1010.
            startPosition += length + 10;
            input.e(length);
        }
        input.b();
        input.e(startPosition);

        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            // Look for a sync word; on a miss, retry one byte further.
            input.k(id3Buffer.a, 0, 7);
            id3Buffer.M(0);
            int syncBits = id3Buffer.F();
            if (syncBits != 44096 && syncBits != 44097) {
                input.b();
                headerPosition++;
                // Sniffing fails once the scan has moved 8192 bytes past the headers without
                // finding four chained frames.
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                input.e(headerPosition);
                // Reset validFrames counter and continue.
                validFramesCount = 0;
                continue;
            }
            // Four consecutive matching frames are required; a miss anywhere in the chain resets
            // the count to zero.
            if (++validFramesCount >= 4) {
                return true;
            }
            int value = m00.e(id3Buffer.a, syncBits);
            // If m00.e returns -1, sniffing stops with false. Otherwise the 7 header bytes already
            // taken are subtracted before moving on to the next frame.
            if (value == -1) {
                return false;
            }
            value -= 7;
            input.e(value);
        }
    }

    @Override
    public int read(o20 input, y20 seekPosition)
        throws IOException, InterruptedException {
        // read returns -1 when the input returns -1. Otherwise it returns 0 after each chunk has
        // been passed to elementaryReader.
        int bytesRead = input.read(readBuffer.a, 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        readBuffer.M(0);
        readBuffer.L(bytesRead);

        // m50.f runs only on the first read after construction or after a seek.
        if (!outputInitialized) {
            elementaryReader.f(0L, 4);
            outputInitialized = true;
        }
        elementaryReader.b(readBuffer);
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing the flag makes the next read call elementaryReader.f again, after c() has been
        // called here.
        outputInitialized = false;
        elementaryReader.c();
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public void init(TrackFormat output) {
        // read passes data to the reader that is bound here, so init must come first.
        elementaryReader.d(output, new SegmentParser.IdGenerator(0, 1));
        output.o();
        output.k(new z20.b(-9223372036854775807L));
    }

}
