package unnamed;

public final class SeekIndex {

    /**
     * The track.
     */
    public final Track header;

    /**
     * Byte offsets of the samples.
     */
    public final long[] offsets;

    /**
     * Sizes in bytes of the samples.
     */
    public final int[] sizes;

    /**
     * Maximum size in bytes of any sample.
     */
    public final int maxSize;

    /**
     * Timestamps in microseconds of the samples.
     */
    public final long[] timesUs;

    /**
     * Flags of the samples.
     */
    public final int[] flags;

    /**
     * Duration of the stream in microseconds.
     */
    public final long durationUs;

    /**
     * Number of samples.
     */
    public final int length;

    /**
     * @param header   See {@link #header}.
     * @param offsets  See {@link #offsets}.
     * @param sizes    See {@link #sizes}.
     * @param maxSize  See {@link #maxSize}.
     * @param timesUs  See {@link #timesUs}.
     * @param flags    See {@link #flags}.
     * @param durationUs See {@link #durationUs}.
     */
    public SeekIndex(
            Track header,
            long[] offsets,
            int[] sizes,
            int maxSize,
            long[] timesUs,
            int[] flags,
            long durationUs) {
        // All per-sample arrays are parallel: index i in each describes the same sample, so their
        // lengths must match.
        Assertions.a(sizes.length == timesUs.length);
        Assertions.a(offsets.length == timesUs.length);
        Assertions.a(flags.length == timesUs.length);
        this.header = header;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        // Equal to every array's length, since the assertions above passed.
        length = offsets.length;
        // The caller's flags array is modified in place. An empty index has no final sample to
        // mark.
        if (flags.length > 0) {
            // Flag the final sample.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the synchronization sample at or before timeUs, or -1 if none is found.
     */
    public int getPreviousSyncIndex(long timeUs) {
        // Walks back from the last sample at or before timeUs to the nearest one with bit 1 set.
        // If no sample is that early, index is -1 and the loop never runs. For example, times
        // {0,100,200}, flags {1,0,0} and timeUs 150 give 0.
        int index = Util.binarySearchFloor(timesUs, timeUs, true, false);
        for (int i = index; i >= 0; i--) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the synchronization sample at or after timeUs, or -1 if none is found.
     */
    public int getNextSyncIndex(long timeUs) {
        // Walks forward from the first sample at or after timeUs. If timeUs is past the last
        // sample, the loop never runs. For example, times {0,100,200}, flags {1,0,1} and timeUs
        // 150 give 2.
        int index = Util.binarySearchCeil(timesUs, timeUs, true, false);
        for (int i = index; i < timesUs.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
