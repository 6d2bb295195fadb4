/*
 * Shared releaser that frees a Bitmap by recycling it; getInstance creates the single instance on
 * its first call.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapReleaser implements ResourceReleaser<Bitmap> {
    public static BitmapReleaser INSTANCE;

    public static BitmapReleaser getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BitmapReleaser();
        }
        return INSTANCE;
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }
}
