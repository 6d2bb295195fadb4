/*
 * Pools bitmaps within a byte budget. get reuses a bitmap of the requested size from the
 * BitmapStore or allocates a new one, and release hands bitmaps back to the store. currentSize
 * counts only bytes sitting in the pool, so it rises on release and falls on reuse or eviction,
 * and each change is reported to the BitmapTracker.
 */
package unnamed;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

public class BitmapPool2 implements BitmapSource {

    public int currentSize;
    public final Pool<Bitmap> strategy = new BitmapStore();

    public final int maxSize;
    public int maxItemSize;

    public final BitmapTracker debugger;

    public BitmapPool2(int capacityInBytes, int maxItemInBytes, BitmapTracker debugger, @Nullable CacheConsumer collector) {
        this.maxSize = capacityInBytes;
        this.maxItemSize = maxItemInBytes;
        this.debugger = debugger;

        if (collector != null) collector.register(this);
    }

    @Override
    public synchronized Bitmap get(int size) {

        // trim if required
        if (currentSize > maxSize) {
            // release adds to the total without checking it against maxSize, so any overflow is
            // trimmed here before the next lookup.
            trimToSize(maxSize);
        }

        // cache-hit
        Bitmap r = strategy.get(size);
        if (r != null) {
            int itemSize = strategy.sizeOf(r);
            currentSize -= itemSize;
            debugger.onHit(itemSize);

            return r;
        }

        // cache-miss
        return allocate(size);
    }

    public final Bitmap allocate(int size) {
        debugger.onAllocate(size);
        // ALPHA_8 stores one byte per pixel, so a 1-by-size bitmap holds size bytes, for example
        // 4096 bytes for size 4096.
        return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
    }

    // releasing bitmap
    @Override
    public void release(Bitmap b) {
        int itemSize = strategy.sizeOf(b);

        // do not accept items larger than maxItemSize
        if (itemSize > maxItemSize) return;

        debugger.onPut(itemSize);
        strategy.put(b);

        synchronized (this) { currentSize += itemSize; }
    }

    public final synchronized void trimToSize(int maxSize) {
        Bitmap r;
        while (currentSize > maxSize) {
            r = strategy.removeLast();
            if (r == null) break;

            int itemSize = strategy.sizeOf(r);
            currentSize -= itemSize;
            debugger.onEvict(itemSize);
        }
    }

    @Override
    public void onTrimMemory(MemoryTrimType trimType) {
        // The target is the complement of the trim ratio: with maxSize 1000 and a ratio of 0.25,
        // the pool is trimmed down to 750 bytes.
        trimToSize((int) (maxSize * (1.0 - trimType.getTrimRatio())));
    }
}
