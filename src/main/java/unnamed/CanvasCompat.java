/*
 * Picks the saveLayerAlpha overload by platform level and returns the save count that
 * restoreToCount needs to undo the layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

  public static int saveLayerAlphaCompat(
      @NonNull Canvas canvas,
      float left,
      float top,
      float right,
      float bottom,
      int alpha) {
    // Strictly above LOLLIPOP, so API 22 and up use the flagless overload, while API 21 and below
    // pass ALL_SAVE_FLAG.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
        ? canvas.saveLayerAlpha(left, top, right, bottom, alpha)
        : canvas.saveLayerAlpha(
            left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
  }
}
