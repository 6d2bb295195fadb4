/*
 * Declares read access to an animated image: its frames, per-frame details and delays, loop count,
 * size and byte size.
 */
package unnamed;

public interface AnimatedImage3 {

    AnimationFrame getFrame(int index);

    FrameRenderer getFrameInfo(int frameIndex);

    int getFrameCount();

    int getLoopCount();

    boolean isAnimated();

    int getWidth();

    int getHeight();

    int getSizeInBytes();

    int[] getFrameDelays();

}
