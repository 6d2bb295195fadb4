package unnamed;

import androidx.annotation.NonNull;

/** Interface used for receiving a new {@link ShapeAppearanceModel}. */
public interface ShapeAppearanceOwner {

  /**
   * The argument is non-null, so callers must always pass a model.
   */
  void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
