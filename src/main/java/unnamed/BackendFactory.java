/*
 * Declares one factory method that turns an ImageBitmapHolder and a Rect into an AnimatedImage2.
 */
package unnamed;

import android.graphics.Rect;

public interface BackendFactory {
    AnimatedImage2 create(ImageBitmapHolder holder,Rect rect);
}
