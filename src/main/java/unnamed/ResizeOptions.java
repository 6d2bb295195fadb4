/*
 * Immutable resize request: a positive target width and height, plus a maximum bitmap dimension
 * and a round-up fraction that the shorter constructors default.
 */
package unnamed;

import java.util.Locale;

/**
 * Contains options used for resizing.
 */
public class ResizeOptions {

  public final int width;
  public final int height;
  public final float maxBitmapDimension;
  public final float roundUpFraction;

  /**
   * Creates the new ResizeOptions with width and height.
   *
   * @param width the target width
   * @param height the target height
   */
  public ResizeOptions(int width, int height) {
    this(width, height, 2048.0f);
  }

  public ResizeOptions(int width, int height, float maxBitmapDimension) {
    // 2 / 3.0f is float division, about 0.667; written as 2 / 3 it would be the integer 0.
    this(width, height, maxBitmapDimension, 2 / 3.0f);
  }

  public ResizeOptions(
      int width, int height, float maxBitmapDimension, float roundUpFraction) {
    Preconditions3.checkArgument(width > 0);
    Preconditions3.checkArgument(height > 0);
    this.width = width;
    this.height = height;
    this.maxBitmapDimension = maxBitmapDimension;
    this.roundUpFraction = roundUpFraction;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResizeOptions)) {
      return false;
    }
    ResizeOptions resizeOptions = (ResizeOptions) o;
    // Only width and height count, so (100, 50, 2048) equals (100, 50, 1024), which matches
    // hashCode below.
    return (this.width == resizeOptions.width
        && this.height == resizeOptions.height);
  }

  @Override
  public int hashCode() {
    return HashUtils.hash(this.width, this.height);
  }

  @Override
  public String toString() {
    // A null Locale means no localization, so width 640 and height 480 print as "640x480".
    return String.format((Locale) null, "%dx%d", this.width, this.height);
  }
}
