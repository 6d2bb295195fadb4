/*
 * Reads a JPEG one byte at a time through a state machine and can be fed the same growing image
 * again and again. Each call resumes at bytesRead in the saved state. lastByte supplies the high
 * byte of two-byte segment lengths, and segment bodies are skipped. recordMarker stores the
 * zero-based offset of the FF byte in front of each start-of-scan (DA) or end-of-image (D9) code.
 * Once end-of-image has been seen, the next byte stops parsing for good.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a JPEG stream incrementally and records the positions of the
 * start-of-scan and end-of-image markers it passes.
 */
public class JpegStreamParser {
    /**
     * States 0 and 1 check for the FF D8 prefix, 2 scans data for FF, 3 reads a marker code, 4 and
     * 5 read a segment length, and 6 is terminal.
     */
    private static final int STATE_FIRST_BYTE = 0;
    private static final int STATE_SECOND_BYTE = 1;
    private static final int STATE_ENTROPY_DATA = 2;
    private static final int STATE_MARKER = 3;
    private static final int STATE_SIZE_HIGH = 4;
    private static final int STATE_SIZE_LOW = 5;
    private static final int STATE_NOT_JPEG = 6;

    private static final int END_OF_STREAM = -1;
    private static final int MARKER_BEGIN = 0xFF;
    private static final int START_OF_IMAGE = 0xD8;
    private static final int STUFFING_00 = 0x00;
    private static final int END_OF_IMAGE = 0xD9;
    private static final int START_OF_DATA = 0xDA;
    private static final int READ_SIZE = 16384;

    /**
     * Supplies the READ_SIZE buffer that parseEncodedImage wraps around the image stream.
     */
    public final ByteArrayCallback bufferPool;
    public int parseState;
    /**
     * Counts bytes consumed from the start of the image, including skipped segment bodies;
     * parseEncodedImage skips this many bytes to resume.
     */
    public int bytesRead;
    public int lastByte;
    /**
     * Total number of markers recorded; markerIndex is this count before each increment.
     */
    public int markerCount;
    /**
     * Stays 0 until a second marker is recorded, then holds the offset of the latest marker.
     */
    public int secondMarkerOffset;
    public int markerIndex;
    public boolean foundEndOfImage;

    public JpegStreamParser(ByteArrayCallback bufferPool) {
        Preconditions3.checkNotNull(bufferPool);
        this.bufferPool = bufferPool;
        bytesRead = 0;
        lastByte = 0;
        markerCount = 0;
        secondMarkerOffset = 0;
        markerIndex = 0;
        parseState = STATE_FIRST_BYTE;
    }

    public final boolean parseStream(InputStream is) {
        // Snapshot used to tell whether this call recorded a new marker.
        final int oldMarkerIndex = markerIndex;
        int read;
        try {
            // The state is tested before reading, so no byte is consumed once parsing has stopped.
            while ((parseState != STATE_NOT_JPEG) && (read = is.read()) != END_OF_STREAM) {
                // This is the 1-based position of the current byte, so the FF before a marker code
                // sits at zero-based offset streamPos - 2.
                int streamPos = ++bytesRead;
                // Any byte after end-of-image ends parsing; it is counted in bytesRead, but
                // lastByte is not updated because the loop breaks first.
                if (foundEndOfImage) {
                    parseState = STATE_NOT_JPEG;
                    foundEndOfImage = false;
                    break;
                }
                switch (parseState) {
                    case STATE_FIRST_BYTE:
                        if (read == MARKER_BEGIN) {
                            parseState = STATE_SECOND_BYTE;
                        } else {
                            parseState = STATE_NOT_JPEG;
                        }
                        break;
                    case STATE_SECOND_BYTE:
                        if (read == START_OF_IMAGE) {
                            parseState = STATE_ENTROPY_DATA;
                        } else {
                            parseState = STATE_NOT_JPEG;
                        }
                        break;
                    case STATE_ENTROPY_DATA:
                        if (read == MARKER_BEGIN) {
                            parseState = STATE_MARKER;
                        }
                        break;
                    case STATE_MARKER:
                        // Repeated FF bytes are fill bytes, so the parser keeps waiting for the
                        // marker code.
                        if (read == MARKER_BEGIN) {
                            parseState = STATE_MARKER;
                        } else if (read == STUFFING_00) {
                            parseState = STATE_ENTROPY_DATA;
                        } else if (read == END_OF_IMAGE) {
                            foundEndOfImage = true;
                            // Example: FF D9 at offsets 500 and 501 is read when streamPos is 502,
                            // so 500 is recorded. The state returns to entropy data so the stream
                            // can end cleanly.
                            recordMarker(streamPos - 2);
                            parseState = STATE_ENTROPY_DATA;
                        } else {
                            if (read == START_OF_DATA) {
                                // DA is recorded and then also takes the length branch, so its
                                // header is skipped before the scan data is searched for FF.
                                recordMarker(streamPos - 2);
                            }
                            if (hasLengthField(read)) {
                                parseState = STATE_SIZE_HIGH;
                            } else {
                                parseState = STATE_ENTROPY_DATA;
                            }
                        }
                        break;
                    case STATE_SIZE_HIGH:
                        parseState = STATE_SIZE_LOW;
                        break;
                    case STATE_SIZE_LOW:
                        // The length counts its own two bytes; 00 11 gives 17, so 15 more bytes
                        // are skipped.
                        int bytesToSkip = (lastByte << 8) + read;
                        bytesToSkip -= 2; // we've already read 2 bytes
                        // skip the remainder of the segment
                        StreamUtils.skipFully(is, bytesToSkip);
                        // Keeps bytesRead in step with the stream, so later offsets and the resume
                        // point stay correct.
                        bytesRead += bytesToSkip;
                        parseState = STATE_ENTROPY_DATA;
                        break;
                    default:
                        // Only reachable with an unknown state, since the loop condition stops
                        // state 6 from entering the switch.
                        Preconditions3.checkState(false);
                }
                lastByte = read;
            }
        } catch (IOException ioe) {
            ExceptionLogger.log(ioe);
            throw null;
        }
        // True only when parsing has not stopped and this call recorded at least one marker.
        // Trailing bytes after end-of-image therefore make the call return false.
        return (parseState != STATE_NOT_JPEG) && (markerIndex != oldMarkerIndex);
    }

    /**
     * The offset recorded for the latest marker after the first one.
     */
    public int getSecondMarkerOffset() {
        return secondMarkerOffset;
    }

    /**
     * The index of the last recorded marker.
     */
    public int getMarkerIndex() {
        return markerIndex;
    }

    /**
     * Whether the end-of-image marker has been reached.
     */
    public boolean isFoundEndOfImage() {
        return foundEndOfImage;
    }

    /**
     * The first marker only bumps the count. Markers at 100 and 5000 give markerIndex 0 and then
     * 1, with secondMarkerOffset 5000; a third marker overwrites the offset again.
     */
    public final void recordMarker(int markerOffset) {
        if (markerCount > 0) {
            secondMarkerOffset = markerOffset;
        }
        markerIndex = markerCount++;
    }

    /**
     * Parses more data from an EncodedImage. Does not re-parse data.
     * @return true if a new marker was recorded
     */
    public boolean parseEncodedImage(EncodedImage encodedImage) {
        if (parseState == STATE_NOT_JPEG) {
            // parsing has stopped, do not continue
            return false;
        }

        // The image has to be larger than what was already consumed; an equal size means there is
        // nothing new to parse.
        boolean ready = encodedImage.getSize() > bytesRead;

        if (!ready) {
            return false;
        }

        // The image stream is reopened from the start on every call, and the finally block closes
        // it whether parsing succeeds or throws.
        InputStream inputStream = new BufferedPooledStream(
                encodedImage.getInputStream(),
                bufferPool.get(READ_SIZE),
                bufferPool);

        boolean parsed = false;
        try {
            // Skips the bytes already parsed so the state machine continues from its saved state
            // on new data only.
            StreamUtils.skipFully(inputStream, bytesRead);
            parsed = parseStream(inputStream);
        } catch (IOException ioe) {
            ExceptionLogger.log(ioe);
            throw null;
        } finally {
            StreamCloser.closeQuietly(inputStream);
        }

        return parsed;
    }

    /**
     * False for 0x01, SOI, EOI and the restart codes D0–D7, which have no length field; every
     * other code, DA included, is followed by a two-byte length.
     */
    public static boolean hasLengthField(int read) {
        return !(((read) == (0x01))
                || ((read) == (0xd8))
                || ((read) == (0xd9))
                || ((read) >= (0xd0) && (read) <= (0xd7)));
    }

}
