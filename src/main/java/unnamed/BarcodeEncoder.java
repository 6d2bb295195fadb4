/*
 * Builds the bitmap column by column from a one-row Code 128 matrix. Each module is widened by a
 * whole-number scale, and every column is filled with its colour over the full height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import ads.com.google.zxing.BarcodeFormat;
import ads.com.google.zxing.MultiFormatWriter;
import ads.com.google.zxing.WriterException;
import ads.com.google.zxing.common.BitMatrix;

/**
 * Draws a text (a gift card number) as a Code 128 barcode bitmap, black bars on white. With
 * scaling on, each bar module is as wide as one density-independent pixel of the screen.
 */
public final class BarcodeEncoder {
    private static final int HEIGHT_DP = 80;

    private final Context context;
    private final String contents;
    private boolean scaleEnabled;

    public BarcodeEncoder(Context context, String contents) {
        this.context = context;
        this.contents = contents;
    }

    public final void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    /** The barcode, or null when the contents are empty or cannot be encoded. */
    public final Bitmap toBitmap() {
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        // With scaling on at density 2.625, the scale rounds to 3 and the height to 210 pixels;
        // with scaling off, density is 1, giving scale 1 and a height of 80 pixels.
        float density = scaleEnabled ? context.getResources().getDisplayMetrics().density : 1f;
        // The max keeps the scale at least 1 on densities below 0.5, which would otherwise round
        // to 0.
        int scale = Math.max(1, Math.round(density));
        BitMatrix matrix;
        try {
            // Width 0 gives the narrowest matrix: one column per module.
            matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, 0, 1);
        } catch (WriterException | IllegalArgumentException e) {
            // Encoding failures, such as characters Code 128 cannot carry, return null just as
            // empty contents do.
            return null;
        }
        int width = matrix.getWidth() * scale;
        int height = Math.round(HEIGHT_DP * density);
        int[] pixels = new int[width * height];
        for (int x = 0; x < width; x++) {
            // x / scale maps each pixel column back to its module; with scale 3, columns 0 to 2
            // all read module 0. Only row 0 of the matrix is read.
            int color = matrix.get(x / scale, 0) ? Color.BLACK : Color.WHITE;
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = color;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
