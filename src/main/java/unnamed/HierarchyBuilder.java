/*
 * Collects the display options for an image hierarchy and hands them to ImageHierarchy. The
 * options are placeholder, retry, failure and progress-bar images, each with its own scale type,
 * plus the actual image's scale type, focus point and colour filter, a background, overlays, a
 * pressed-state overlay, fade duration, aspect ratio and rounding options. The constructor stores
 * the Resources and calls init(), so every option starts at its default, and calling init() again
 * restores those defaults. Each setter returns the builder for chaining. build() runs validate()
 * and then passes the builder itself to the ImageHierarchy constructor, so the hierarchy gets
 * whatever the fields hold at that moment.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Builder class for generic hierarchies.
 */
public class HierarchyBuilder {

  /**
   * Set only by the constructor and read through getResources(); init() leaves it untouched.
   */
  public Resources resources;

  // default scale type for the placeholder, retry, failure and progress bar images
  public static final ImageScaling.ScaleType DEFAULT_SCALE_TYPE = ImageScaling.ScaleType.FIRST_DEFAULT;

  // placeholder image
  @Nullable public Drawable placeholderImage;
  /**
   * Setters accept null here, but init() starts this and the other three auxiliary scale types at
   * DEFAULT_SCALE_TYPE.
   */
  @Nullable public ImageScaling.ScaleType placeholderImageScaleType;

  // retry image
  @Nullable public Drawable retryImage;
  /**
   * Starts at DEFAULT_SCALE_TYPE like the placeholder's; setRetryImageScaleType can replace it
   * with null.
   */
  @Nullable public ImageScaling.ScaleType retryImageScaleType;

  // failure image
  @Nullable public Drawable failureImage;
  /**
   * Starts at DEFAULT_SCALE_TYPE; setFailureImageScaleType can replace it with null.
   */
  @Nullable public ImageScaling.ScaleType failureImageScaleType;

  // progress bar image
  @Nullable public Drawable progressBarImage;
  /**
   * Starts at DEFAULT_SCALE_TYPE; setProgressBarImageScaleType can replace it with null.
   */
  @Nullable public ImageScaling.ScaleType progressBarImageScaleType;

  // main (final) image
  public static final ImageScaling.ScaleType DEFAULT_ACTUAL_IMAGE_SCALE_TYPE = ImageScaling.ScaleType.SECOND_DEFAULT;
  /**
   * Defaults to DEFAULT_ACTUAL_IMAGE_SCALE_TYPE rather than the DEFAULT_SCALE_TYPE shared by the
   * auxiliary images.
   */
  @Nullable public ImageScaling.ScaleType actualImageScaleType;
  /**
   * No setter exists for this or the colour filter below: init() nulls both, so they change only
   * by assigning the public field directly.
   */
  @Nullable public PointF actualImageFocusPoint;
  /**
   * Null after init(); readable through getActualImageColorFilter().
   */
  @Nullable public ColorFilter actualImageColorFilter;

  // static background
  @Nullable public Drawable background;

  // overlays
  @Nullable
  public List<Drawable> overlays;

  // pressed state overlay
  @Nullable public Drawable pressedStateOverlay;

  // fade drawable
  public int fadeDuration;
  /**
   * init() sets 0. No setter or validate() checks its range, so negative or NaN values pass
   * through to build().
   */
  public float desiredAspectRatio;

  /**
   * Null after init() and after setRoundingParams(null).
   */
  @Nullable public RoundingOptions roundingParams;

  /**
   * Resources is stored before init() runs, and init() does not overwrite it, so both orders would
   * end with the same state.
   */
  public HierarchyBuilder(Resources resources) {
    this.resources = resources;
    init();
  }

  /** Sets the scale type for the actual image. */
  public HierarchyBuilder setActualImageScaleType(@Nullable ImageScaling.ScaleType actualImageScaleType) {
    this.actualImageScaleType = actualImageScaleType;
    return this;
  }

  /** Sets the background. */
  public HierarchyBuilder setBackground(@Nullable Drawable background) {
    this.background = background;
    return this;
  }

  /** Sets the desired image aspect ratio (1.0 means 1:1). */
  public HierarchyBuilder setDesiredAspectRatio(float desiredAspectRatio) {
    this.desiredAspectRatio = desiredAspectRatio;
    return this;
  }

  /** Sets the fade duration. */
  public HierarchyBuilder setFadeDuration(int fadeDurationMs) {
    fadeDuration = fadeDurationMs;
    return this;
  }

  /** Sets the failure image. */
  public HierarchyBuilder setFailureImage(@Nullable Drawable failureImage) {
    this.failureImage = failureImage;
    return this;
  }

  /** Sets the failure image scale type. */
  public HierarchyBuilder setFailureImageScaleType(@Nullable ImageScaling.ScaleType failureImageScaleType) {
    this.failureImageScaleType = failureImageScaleType;
    return this;
  }

  /** Sets a single overlay (image that appears on top of the actual image). */
  public HierarchyBuilder setOverlay(@Nullable Drawable drawable) {
    // Null clears every overlay, including any list assigned directly to the field.
    if (drawable == null) {
      overlays = null;
    } else {
      // Arrays.asList gives a fixed-size one-element list, so add or remove on what getOverlays()
      // returns throws UnsupportedOperationException.
      overlays = Arrays.asList(drawable);
    }
    return this;
  }

  /** Sets the placeholder image. */
  public HierarchyBuilder setPlaceholderImage(@Nullable Drawable placeholderImage) {
    this.placeholderImage = placeholderImage;
    return this;
  }

  /** Sets the placeholder image scale type. */
  public HierarchyBuilder setPlaceholderImageScaleType(@Nullable ImageScaling.ScaleType placeholderImageScaleType) {
    this.placeholderImageScaleType = placeholderImageScaleType;
    return this;
  }

  /** Sets the press state overlay. */
  public HierarchyBuilder setPressedStateOverlay(@Nullable Drawable drawable) {
    // Null clears the overlay; otherwise the stored value is a wrapper, not the drawable passed
    // in.
    if (drawable == null) {
      pressedStateOverlay = null;
    } else {
      StateListDrawable stateListDrawable = new StateListDrawable();
      // The only state added is pressed, so the wrapper draws the drawable while pressed and shows
      // nothing in any other state.
      stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, drawable);
      pressedStateOverlay = stateListDrawable;
    }
    return this;
  }

  /** Sets the progress bar image. */
  public HierarchyBuilder setProgressBarImage(@Nullable Drawable progressBarImage) {
    this.progressBarImage = progressBarImage;
    return this;
  }

  /** Sets the progress bar image scale type. */
  public HierarchyBuilder setProgressBarImageScaleType(@Nullable ImageScaling.ScaleType progressBarImageScaleType) {
    this.progressBarImageScaleType = progressBarImageScaleType;
    return this;
  }

  /** Sets the retry image. */
  public HierarchyBuilder setRetryImage(@Nullable Drawable retryImage) {
    this.retryImage = retryImage;
    return this;
  }

  /** Sets the retry image scale type. */
  public HierarchyBuilder setRetryImageScaleType(@Nullable ImageScaling.ScaleType retryImageScaleType) {
    this.retryImageScaleType = retryImageScaleType;
    return this;
  }

  /** Sets the rounding params. */
  public HierarchyBuilder setRoundingParams(@Nullable RoundingOptions roundingParams) {
    this.roundingParams = roundingParams;
    return this;
  }

  /**
   * Checks only the overlay list; a null list is skipped. setOverlay never produces a null
   * element, so this matters only for a list assigned to the public field.
   */
  public final void validate() {
    if (overlays != null) {
      for (Drawable overlay : overlays) {
        Preconditions3.checkNotNull(overlay);
      }
    }
  }

  /** Creates a new hierarchy. */
  public ImageHierarchy build() {
    // Runs before construction, so a bad overlay list stops build() before any ImageHierarchy
    // exists.
    validate();

    // The builder itself is passed, not a copy; changes made to it after this call are not covered
    // by validate().
    return new ImageHierarchy(this);
  }

  @Nullable public ColorFilter getActualImageColorFilter() {
    return actualImageColorFilter;
  }

  @Nullable public PointF getActualImageFocusPoint() {
    return actualImageFocusPoint;
  }

  @Nullable public ImageScaling.ScaleType getActualImageScaleType() {
    return actualImageScaleType;
  }

  @Nullable public Drawable getBackground() {
    return background;
  }

  public float getDesiredAspectRatio() {
    return desiredAspectRatio;
  }

  public int getFadeDuration() {
    return fadeDuration;
  }

  @Nullable public Drawable getFailureImage() {
    return failureImage;
  }

  @Nullable public ImageScaling.ScaleType getFailureImageScaleType() {
    return failureImageScaleType;
  }

  /**
   * Returns the stored list reference, null when no overlay is set.
   */
  @Nullable
  public List<Drawable> getOverlays() {
    return overlays;
  }

  @Nullable public Drawable getPlaceholderImage() {
    return placeholderImage;
  }

  @Nullable public ImageScaling.ScaleType getPlaceholderImageScaleType() {
    return placeholderImageScaleType;
  }

  /**
   * Returns the StateListDrawable wrapper built by setPressedStateOverlay, not the drawable given
   * to it.
   */
  @Nullable public Drawable getPressedStateOverlay() {
    return pressedStateOverlay;
  }

  @Nullable public Drawable getProgressBarImage() {
    return progressBarImage;
  }

  @Nullable public ImageScaling.ScaleType getProgressBarImageScaleType() {
    return progressBarImageScaleType;
  }

  public Resources getResources() {
    return resources;
  }

  @Nullable public Drawable getRetryImage() {
    return retryImage;
  }

  @Nullable public ImageScaling.ScaleType getRetryImageScaleType() {
    return retryImageScaleType;
  }

  @Nullable public RoundingOptions getRoundingParams() {
    return roundingParams;
  }

  /**
   * Public and final, so callers can reuse a builder by resetting it, and subclasses cannot change
   * what the constructor runs.
   */
  public final void init() {
    desiredAspectRatio = 0;
    // The setter names its parameter in milliseconds, so the default fade is 300 ms.
    fadeDuration = 300;

    placeholderImage = null;
    placeholderImageScaleType = DEFAULT_SCALE_TYPE;
    retryImage = null;
    retryImageScaleType = DEFAULT_SCALE_TYPE;
    failureImage = null;
    failureImageScaleType = DEFAULT_SCALE_TYPE;
    progressBarImage = null;
    progressBarImageScaleType = DEFAULT_SCALE_TYPE;

    actualImageScaleType = DEFAULT_ACTUAL_IMAGE_SCALE_TYPE;
    actualImageFocusPoint = null;
    actualImageColorFilter = null;
    background = null;
    overlays = null;
    pressedStateOverlay = null;
    roundingParams = null;
  }
}
