/*
 * Converts strings to ASCII bytes and checks whether a byte pattern occurs at a given offset in a
 * byte array; startsWith is the offset-zero case.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class AsciiBytes {
    public static byte[] toAsciiBytes(String str) {
        Preconditions3.checkNotNull(str);
        try {
            // String.getBytes replaces characters outside ASCII with '?'. Every Java platform must
            // support ASCII, so the catch is not expected to run.
            return str.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    // True if pattern occurs in bytes starting at offset.
    public static boolean matchesAt(byte[] bytes, byte[] pattern, int offset) {
        Preconditions3.checkNotNull(bytes);
        Preconditions3.checkNotNull(pattern);
        // This bound check runs before any read. For example, 6 bytes with a 3-byte pattern at
        // offset 4 gives 7 > 6, so the result is false. An empty pattern matches at any offset up
        // to the array length.
        if (pattern.length + offset > bytes.length) {
            return false;
        }
        for (int index = 0; index < pattern.length; index++) {
            if (bytes[offset + index] != pattern[index]) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        return matchesAt(bytes, prefix, 0);
    }
}
