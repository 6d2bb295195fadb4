package unnamed;

/**
 * An output buffer that hands itself back to its owning decoder when released.
 */
public final class ReleasablePoolEntry extends PooledOutputBuffer {
    public final BaseSubtitleDecoder pool;

    public ReleasablePoolEntry(BaseSubtitleDecoder pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        // Release returns this buffer to its owning decoder instead of discarding it.
        pool.releaseOutputBuffer(this);
    }
}
