/*
 * Forwards frame count, per-frame duration and loop count queries unchanged to the wrapped image,
 * holding no state beyond that reference.
 */
package unnamed;

// Adapts an AnimatedImage2 to the FrameProvider
public class FrameSourceAdapter implements FrameProvider {

    public final AnimatedImage2 source;

    public FrameSourceAdapter(AnimatedImage2 source) {
        this.source = source;
    }

    @Override
    public int getFrameDuration(int frameIndex) {
        // frameIndex reaches the source unchecked, so bounds are its concern.
        return source.getFrameDuration(frameIndex);
    }

    @Override
    public int getFrameCount() {
        return source.getFrameCount();
    }

    @Override
    public int getLoopCount() {
        return source.getLoopCount();
    }
}
