/*
 * Holds a version as a list of integers and judges whether it is compatible with the built-in
 * current version 1.0.7. The nested reader builds a version from a stream: first a 4-byte
 * big-endian count, then that many 4-byte big-endian integers. For example, the ints 3, 1, 0, 7
 * read back as version 1.0.7.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class BinaryVersion extends AppVersion {
    /**
     * Shared reader instance, so callers do not need to create their own reader.
     */
    public static final BinaryVersion.VersionReader reader = new BinaryVersion.VersionReader((DefaultConstructorMarker) null);
    public static final BinaryVersion CURRENT;

    @Override
    public boolean isCompatible() {
        // Compatibility is always measured against CURRENT, so a version read from a stream passes
        // only if isCompatibleWith(CURRENT) holds.
        return this.isCompatibleWith(CURRENT);
    }

    public BinaryVersion(final int... numbers) {
        // The array is copied before it is handed to the superclass, so later writes to the
        // caller's array do not change this version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.f(numbers, "numbers");
    }

    static {
        CURRENT = new BinaryVersion(1, 0, 7);

        new BinaryVersion();
    }

    public static final class VersionReader {
        public final BinaryVersion read(final InputStream stream) throws IOException {
            Intrinsics.f(stream, "stream");
            final DataInputStream dataInputStream = new DataInputStream(stream);
            // The count comes first and decides how many further ints are read; DataInputStream
            // throws EOFException if the stream ends early.
            final int size = dataInputStream.readInt();
            Iterable<Integer> range = new IntRange(1, size);
            Collection<Integer> versionNumbers = new ArrayList<>(z22.q(range, 10));
            Iterator<Integer> iterator = range.iterator();
            while (iterator.hasNext()) {
                ((IntIterator) iterator).nextInt();
                versionNumbers.add(dataInputStream.readInt());
            }
            final int[] numbers = g32.A0(versionNumbers);
            return new BinaryVersion(Arrays.copyOf(numbers, numbers.length));
        }

        public VersionReader() {
        }

        public VersionReader(DefaultConstructorMarker marker) {
            this();
        }
    }
}
