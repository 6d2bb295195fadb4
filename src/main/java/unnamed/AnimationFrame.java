/*
 * Immutable value holding one animation frame's offset, size, blend mode and disposal mode, each
 * set once by the constructor.
 */
package unnamed;

/**
 * Animation frame information.
 */
public class AnimationFrame {
    public final int offsetX;
    public final int offsetY;
    public final int width;
    public final int height;
    public final BlendMode blendMode;
    public final DisposalMode disposalMode;

    /**
     * Nothing is validated: negative offsets, zero sizes or null modes are stored as given.
     */
    public AnimationFrame(int frameNumber, int offsetX, int offsetY, int width, int height, BlendMode blendMode, DisposalMode disposalMode) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.blendMode = blendMode;
        this.disposalMode = disposalMode;
    }

    public enum BlendMode {
        BLEND_WITH_PREVIOUS,
        NO_BLEND,
    }

    public enum DisposalMode {
        DISPOSE_DO_NOT,
        DISPOSE_TO_BACKGROUND,
        DISPOSE_TO_PREVIOUS,
    }
}
