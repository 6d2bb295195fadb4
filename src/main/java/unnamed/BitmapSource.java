/*
 * A ResultCallback typed to Bitmap results, with no members of its own.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource extends ResultCallback<Bitmap> {
}
