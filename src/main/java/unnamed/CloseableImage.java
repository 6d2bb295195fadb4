/*
 * Wraps an ImageBitmapHolder as a decoded bitmap that can be closed once. Every accessor that
 * reads the reference is synchronized on the instance, and the size getters return 0 after
 * closing.
 */
package unnamed;

public class CloseableImage extends DecodedBitmap {

    public ImageBitmapHolder reference;
    public boolean ownsReference;

    public CloseableImage(ImageBitmapHolder ref) {
        this(ref, true);
    }

    /**
     * ownsReference is only reported through isOwned; the one-argument constructor sets it to
     * true.
     */
    public CloseableImage(ImageBitmapHolder ref, boolean ownsReference) {
        this.reference = ref;
        this.ownsReference = ownsReference;
    }

    @Override
    public synchronized int getHeight() {
        if (isClosed()) {
            return 0;
        }
        return reference.getSource().getHeight();
    }

    @Override
    public synchronized int getWidth() {
        if (isClosed()) {
            return 0;
        }
        return reference.getSource().getWidth();
    }

    @Override
    public synchronized int getSizeInBytes() {
        if (isClosed()) {
            return 0;
        }
        return reference.getSource().getSizeInBytes();
    }

    @Override
    public synchronized boolean isClosed() {
        return this.reference == null;
    }

    @Override
    public boolean isOwned() {
        return ownsReference;
    }

    public synchronized ImageBitmapHolder getUnderlying() {
        return this.reference;
    }

    /**
     * The reference is detached under the lock and released outside it, so a second or concurrent
     * close finds null and returns without releasing twice.
     */
    @Override
    public void close() {
        ImageBitmapHolder ref;
        synchronized (this) {
            if (reference == null) {
                return;
            }
            ref = this.reference;
            reference = null;
        }
        ref.releaseBitmaps();
    }
}
