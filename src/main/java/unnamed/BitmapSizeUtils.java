/*
 * Decides whether an image, enlarged by four thirds, reaches a target size. Images rotated by a
 * quarter turn have width and height swapped first, and a null target means 2048 on each side.
 */
package unnamed;

public final class BitmapSizeUtils {

    public static boolean isSizeAtLeast(int width, int height, ResizeOptions resizeOptions) {
        if (resizeOptions == null) {
            return scaleByFourThirds(width) >= 2048.0f
                    && scaleByFourThirds(height) >= 2048;
        }
        return !(scaleByFourThirds(width) < resizeOptions.width)
                && !(scaleByFourThirds(height) < resizeOptions.height);
    }

    public static boolean isImageAtLeast(EncodedImage encodedImage, ResizeOptions resizeOptions) {
        if (encodedImage == null) {
            return false;
        }
        int rotationAngle = encodedImage.getRotationAngle();
        // At 90 or 270 degrees the stored width is the displayed height, so the two are swapped
        // before the check.
        return (rotationAngle == 90 || rotationAngle == 270)
                ? isSizeAtLeast(encodedImage.getHeight(), encodedImage.getWidth(), resizeOptions)
                : isSizeAtLeast(encodedImage.getWidth(), encodedImage.getHeight(), resizeOptions);
    }

    public static int scaleByFourThirds(int dim) {
        // The cast truncates, so 100 gives 133.33334 and then 133.
        return (int) (dim * 1.3333334f);
    }
}
