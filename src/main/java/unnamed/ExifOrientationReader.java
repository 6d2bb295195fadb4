/*
 * Reads the EXIF orientation from a TIFF block in a stream: readOrientation parses the header,
 * skips to the first IFD, scans its entries for tag 274 and reads that entry's value. The stream
 * is only consumed forward, so the steps must run in this order, each counting down the bytes
 * left; any bound or format failure yields 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationReader {
    public static final Class<?> TAG = ExifOrientationReader.class;

    /**
     * Expects the stream at an entry's type field and needs type 3 and count 1 before returning
     * the next two bytes. Fewer than 10 bytes left gives 0, including the 0 that findEntryValue
     * returns on a miss.
     */
    public static int readOrientationEntry(InputStream is, int len, boolean le) throws IOException {
        if (len < 10) {
            return 0;
        }

        int if0OrientationTagType = ByteReader.readInt(is, 2, le);
        if (if0OrientationTagType != 3) {
            return 0;
        }

        int if0OrientationValueType = ByteReader.readInt(is, 4, le);
        if (if0OrientationValueType != 1) {
            return 0;
        }


        return ByteReader.readInt(is, 2, le);
    }

    public static int findEntryValue(InputStream is, int len, boolean le, int tag) throws IOException {
        if (len < 14) {
            return 0;
        }

        int numEntries = ByteReader.readInt(is, 2, le);
        len -= 2;

        // Each entry is 12 bytes: the 2-byte tag is read and the other 10 skipped. On a match it
        // returns the length left after the tag, e.g. len 100 becomes 98 after the count and 96 at
        // a first-entry match.
        while (numEntries-- > 0 && len >= 12) {
            int tagNumber = ByteReader.readInt(is, 2, le);
            len -= 2;
            if (tagNumber == tag) {
                return len;
            }

            is.skip(10);
            len -= 10;
        }
        return 0;
    }

    public static int readOrientation(InputStream is, int len) throws IOException {
        TiffHeader tiffHeader = new TiffHeader();
        int entryValueMaxLen = readTiffHeader(is, len, tiffHeader);
        // The IFD offset counts from the header start, so subtracting the 8 header bytes gives how
        // far to skip; offset 8 means the IFD follows at once.
        int skipTiffHeaderOffset = tiffHeader.firstIfdOffset - 8;
        if (entryValueMaxLen == 0 || skipTiffHeaderOffset > entryValueMaxLen) {
            return 0;
        }

        // skip to the first IFD
        is.skip((long)skipTiffHeaderOffset);
        int entryValueOffset = findEntryValue(is, entryValueMaxLen - skipTiffHeaderOffset, tiffHeader.littleEndian, 274);
        return readOrientationEntry(is, entryValueOffset, tiffHeader.littleEndian);
    }

    // #############################################
    // # TIFF HEADER #
    // #############################################
    public static int readTiffHeader(InputStream is, int len, TiffHeader tiffHeader) throws IOException {
        if (len <= 8) {
            return 0;
        }

        // The marker is read big-endian. Only the little-endian and big-endian TIFF markers pass,
        // and which one matched sets the byte order for all later reads.
        tiffHeader.byteOrder = (int) ByteReader.readInt(is, 4, false);
        len -= 4;
        if (tiffHeader.byteOrder != 0x49492a00 && tiffHeader.byteOrder != 0x4d4d002a) {
            FLog.d(TAG, "Invalid TIFF header");
            return 0;
        }

        tiffHeader.littleEndian = (tiffHeader.byteOrder == 0x49492a00);

        tiffHeader.firstIfdOffset = (int) ByteReader.readInt(is, 4, tiffHeader.littleEndian);
        len -= 4;
        if (tiffHeader.firstIfdOffset < 8 || tiffHeader.firstIfdOffset - 8 > len) {
            FLog.d(TAG, "Invalid offset");
            return 0;
        }

        return len;
    }

    public static int orientationToDegrees(int orientation) {
        switch (orientation) {
            case 3:
                return 180;
            case 6:
                return 90;
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    public static class TiffHeader {
        public int byteOrder;
        public boolean littleEndian;
        public int firstIfdOffset;
    }
}
