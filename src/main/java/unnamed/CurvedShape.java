/*
 * Builds an arc inside a square of side 2 × radius × interpolation; the arc starts at that
 * square's left middle and sweeps angle degrees from 180.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CurvedShape extends RectPlacer {
   public float curvature = -1.0f;

   @Override
   public void place(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
      // Start point (0, radius × interpolation) is where an oval arc at 180 degrees begins; radius
      // 10 and interpolation 0.5 give (0, 5) and a 10 × 10 square.
      shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
      float size = radius * 2.0f * interpolation;
      shapePath.addArc(0.0f, 0.0f, size, size, 180.0f, angle);
   }
}
