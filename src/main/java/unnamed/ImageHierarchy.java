/*
 * Builds and drives a layered image display. Six fixed layers (background, placeholder, actual
 * image, progress bar, retry, failure) and the overlays sit in a FadeLayerDrawable. That drawable
 * is wrapped by root rounding and then by an OverlayDrawable, which callers draw. Each loading
 * callback (setImage, onProgress, onFailure, onRetryFailure, reset) opens a batch, fades out
 * layers 1 to 5, fades in the layer that fits, and closes the batch, so the change shows as one
 * transition. The actual image sits in a DrawableWrapper whose content is swapped, so its layer
 * slot and scale wrapping stay fixed.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

import javax.annotation.Nullable;

public class ImageHierarchy implements SettableHierarchy {
   public final Resources resources;
   @Nullable
   public qm roundingParams;
   public final DrawableWrapper actualImageWrapper;
   public final Drawable emptyActualImage;
   public final FadeLayerDrawable fadeLayers;
   public final OverlayDrawable topDrawable;

   public ImageHierarchy(HierarchyBuilder builder) {
      int index = 0;
      // This transparent ColorDrawable fills the actual-image wrapper whenever no image is set;
      // hasActualImage and resetActualImage depend on this exact instance.
      this.emptyActualImage = new ColorDrawable(0);
      if (Systrace.isTracing()) {
         Systrace.beginSection("GenericDraweeHierarchy()");
      }

      this.resources = builder.getResources();
      this.roundingParams = builder.getRoundingParams();
      this.actualImageWrapper = new DrawableWrapper(this.emptyActualImage);
      List<Drawable> overlays = builder.getOverlays();
      // Starts at 1, so with no overlay list the pressed overlay lands at 1 + 6 = 7, after the
      // empty slot 6.
      int pressedOverlayIndex = 1;
      int overlayCount;
      if (overlays != null) {
         overlayCount = builder.getOverlays().size();
      } else {
         overlayCount = 1;
      }

      // At least one overlay slot is always reserved: a null list counts as 1 and an empty list is
      // raised to 1. Example: two overlays plus a pressed overlay give 2 + 1 = 3 extra layers, 9
      // layers in all.
      int extraLayerCount = (overlayCount == 0 ? 1 : overlayCount) + (builder.getPressedStateOverlay() != null ? 1 : 0);
      // the six fixed layers come first, overlays follow them
      Drawable[] layers = new Drawable[extraLayerCount + 6];
      layers[0] = this.buildBranch(builder.getBackground(), null);
      layers[1] = this.buildBranch(builder.getPlaceholderImage(), builder.getPlaceholderScaleType());
      layers[2] = this.buildActualImageBranch(this.actualImageWrapper, builder.getActualImageScaleType(), builder.getActualImageFocusPoint(), builder.getActualImageColorFilter());
      layers[3] = this.buildBranch(builder.getProgressBarImage(), builder.getProgressBarScaleType());
      layers[4] = this.buildBranch(builder.getRetryImage(), builder.getRetryScaleType());
      layers[5] = this.buildBranch(builder.getFailureImage(), builder.getFailureScaleType());
      if (extraLayerCount > 0) {
         if (builder.getOverlays() != null) {
            for (Drawable overlay : builder.getOverlays()) {
               layers[index + 6] = this.buildBranch(overlay, null);
               ++index;
            }
            // With a list, the pressed overlay goes right after the overlays: two overlays give
            // index 2 + 6 = 8, and an empty list gives 6.
            pressedOverlayIndex = index;
         }

         if (builder.getPressedStateOverlay() != null) {
            pressedOverlayIndex += 6;
            layers[pressedOverlayIndex] = this.buildBranch(builder.getPressedStateOverlay(), null);
         }
      }

      this.fadeLayers = new FadeLayerDrawable(layers);
      this.fadeLayers.setFadeDuration(builder.getFadeDuration());
      // Rounding wraps the whole fade drawable. The initial resetFade leaves the background,
      // overlays and placeholder showing.
      Drawable root = DrawableWrapping.wrapWithRootRounding(this.fadeLayers, this.roundingParams);
      this.topDrawable = new OverlayDrawable(root);
      // mutate keeps state changes on the top drawable from reaching other drawables that share
      // its constant state.
      this.topDrawable.mutate();
      this.resetFade();
      if (Systrace.isTracing()) {
         Systrace.endSection();
      }

   }

   /**
    * A null clears the slot in the fade drawable itself. Otherwise the drawable gets leaf rounding
    * and replaces the content of the layer's innermost holder, so any scale or transform wrapping
    * is kept.
    */
   public final void setChildDrawable(int index, @Nullable Drawable drawable) {
      if (drawable == null) {
         this.fadeLayers.setDrawable(index, (Drawable)null);
      } else {
         drawable = DrawableWrapping.applyLeafRounding(drawable, this.roundingParams, this.resources);
         this.getParentAtIndex(index).setDrawable(drawable);
      }

   }

   /**
    * Negative indices are ignored, here and in fadeOutLayer.
    */
   public final void fadeInLayer(int index) {
      if (index >= 0) {
         this.fadeLayers.fadeInLayer(index);
      }

   }

   @Nullable
   public final Drawable buildBranch(@Nullable Drawable drawable, @Nullable hm.b scaleType) {
      return DrawableWrapping.wrapWithScaleType(DrawableWrapping.applyLeafRounding(drawable, this.roundingParams, this.resources), scaleType);
   }

   @Nullable
   public final Drawable buildActualImageBranch(Drawable drawable, @Nullable hm.b scaleType, @Nullable PointF focusPoint, @Nullable ColorFilter colorFilter) {
      drawable.setColorFilter(colorFilter);
      return DrawableWrapping.wrapWithScaleTypeAndFocus(drawable, scaleType, focusPoint);
   }

   /**
    * Layer 0 and the overlay layers from index 6 on are never faded here, so they stay visible
    * across state changes.
    */
   public final void fadeOutBranches() {
      this.fadeOutLayer(1);
      this.fadeOutLayer(2);
      this.fadeOutLayer(3);
      this.fadeOutLayer(4);
      this.fadeOutLayer(5);
   }

   public final void fadeOutLayer(int index) {
      if (index >= 0) {
         this.fadeLayers.fadeOutLayer(index);
      }

   }

   /**
    * Returns the layer's existing scale drawable, or inserts one with hm.b.a around the layer's
    * content.
    */
   public final ScalingDrawable getScaleTypeDrawable(int index) {
      DrawableHolder parent = this.getParentAtIndex(index);
      if (parent instanceof ScalingDrawable) {
         return (ScalingDrawable)parent;
      }

      return DrawableWrapping.wrapChildWithScaleType(parent, hm.b.a);
   }

   public final boolean hasScaleTypeDrawable(int index) {
      boolean hasScaleType;
      if (this.getParentAtIndex(index) instanceof ScalingDrawable) {
         hasScaleType = true;
      } else {
         hasScaleType = false;
      }

      return hasScaleType;
   }

   /**
    * Unwraps at most one TransformDrawable and then at most one ScalingDrawable, so callers reach
    * the holder whose drawable is the layer's content.
    */
   public final DrawableHolder getParentAtIndex(int index) {
      DrawableHolder parent = this.fadeLayers.getLayerParent(index);
      if (parent.getDrawable() instanceof TransformDrawable) {
         parent = (TransformDrawable)parent.getDrawable();
      }

      return parent.getDrawable() instanceof ScalingDrawable ? (ScalingDrawable)parent.getDrawable() : parent;
   }

   /**
    * Batch mode applies every change as one step. Afterwards the background, overlays and layer 1
    * are faded in, with no visible transition.
    */
   public final void resetFade() {
      FadeLayerDrawable layers = this.fadeLayers;
      if (layers != null) {
         layers.beginBatchMode();
         // Fading every layer in and then fading out 1 to 5 leaves layer 0 and the overlays
         // visible before the placeholder is added back.
         this.fadeLayers.fadeInAllLayers();
         this.fadeOutBranches();
         this.fadeInLayer(1);
         this.fadeLayers.finishTransitionImmediately();
         this.fadeLayers.endBatchMode();
      }
   }

   public final void resetActualImage() {
      this.actualImageWrapper.setDrawable(this.emptyActualImage);
   }

   @Override
   public Rect getBounds() {
      return this.topDrawable.getBounds();
   }

   @Override
   public Drawable getTopDrawable() {
      return this.topDrawable;
   }

   @Override
   public void onFailure(Throwable throwable) {
      this.fadeLayers.beginBatchMode();
      this.fadeOutBranches();
      // A failure shows layer 4 (the retry image) when one is set, otherwise the placeholder.
      if (this.fadeLayers.getDrawable(4) != null) {
         this.fadeInLayer(4);
      } else {
         this.fadeInLayer(1);
      }

      this.fadeLayers.endBatchMode();
   }

   @Override
   public void onProgress(float progress, boolean immediately) {
      // Without a progress-bar layer nothing changes, and no batch is opened.
      if (this.fadeLayers.getDrawable(3) == null) {
         return;
      }

      this.fadeLayers.beginBatchMode();
      this.setProgressLevel(progress);
      if (immediately) {
         this.fadeLayers.finishTransitionImmediately();
      }

      this.fadeLayers.endBatchMode();
   }

   @Override
   public void onRetryFailure(Throwable throwable) {
      this.fadeLayers.beginBatchMode();
      this.fadeOutBranches();
      // A retry failure shows layer 5 (the failure image), or the placeholder when layer 5 is
      // empty.
      if (this.fadeLayers.getDrawable(5) != null) {
         this.fadeInLayer(5);
      } else {
         this.fadeInLayer(1);
      }

      this.fadeLayers.endBatchMode();
   }

   @Override
   public void reset() {
      this.resetActualImage();
      this.resetFade();
   }

   public void setFadeDuration(int duration) {
      this.fadeLayers.setFadeDuration(duration);
   }

   public void setFailureImage(@Nullable Drawable drawable) {
      this.setChildDrawable(5, drawable);
   }

   public void setFailureResource(int resourceId) {
      this.setFailureImage(this.resources.getDrawable(resourceId));
   }

   @Override
   public void setImage(Drawable drawable, float progress, boolean immediately) {
      // mutate keeps the later level and bounds changes on this image from reaching other
      // drawables that share its state.
      drawable = DrawableWrapping.applyLeafRounding(drawable, this.roundingParams, this.resources);
      drawable.mutate();
      this.actualImageWrapper.setDrawable(drawable);
      this.fadeLayers.beginBatchMode();
      this.fadeOutBranches();
      this.fadeInLayer(2);
      // A progress of 0.999 or more hides the progress layer; lower values keep it over the image.
      this.setProgressLevel(progress);
      if (immediately) {
         this.fadeLayers.finishTransitionImmediately();
      }

      this.fadeLayers.endBatchMode();
   }

   public void setLayerCallback(FadeLayerDrawable.Listener listener) {
      if (listener == null) {
         this.fadeLayers.setListener((FadeLayerDrawable.Listener)null);
      } else {
         this.fadeLayers.setListener(listener);
      }

   }

   @Override
   public void setOverlayImage(@Nullable Drawable drawable) {
      this.topDrawable.setOverlay(drawable);
   }

   public void setPlaceholderImage(@Nullable Drawable drawable) {
      this.setChildDrawable(1, drawable);
   }

   public void setPlaceholderResource(int resourceId) {
      this.setPlaceholderImage(this.resources.getDrawable(resourceId));
   }

   public boolean hasActualImage() {
      boolean hasImage;
      // Identity check: any drawable other than the built-in empty one counts as an image.
      if (this.actualImageWrapper.getDrawable() != this.emptyActualImage) {
         hasImage = true;
      } else {
         hasImage = false;
      }

      return hasImage;
   }

   public void setActualImageScaleType(hm.b scaleType) {
      Preconditions3.checkNotNull(scaleType);
      // May insert a scale drawable into layer 2 if there is none yet.
      this.getScaleTypeDrawable(2).setScaleType(scaleType);
   }

   @Nullable
   public hm.b getActualImageScaleType() {
      hm.b scaleType;
      // Checking first avoids getScaleTypeDrawable inserting a scale drawable just to read it.
      if (!this.hasScaleTypeDrawable(2)) {
         scaleType = null;
      } else {
         scaleType = this.getScaleTypeDrawable(2).getScaleType();
      }

      return scaleType;
   }

   @Nullable
   public PointF getActualImageFocusPoint() {
      PointF focusPoint;
      if (!this.hasScaleTypeDrawable(2)) {
         focusPoint = null;
      } else {
         focusPoint = this.getScaleTypeDrawable(2).getFocusPoint();
      }

      return focusPoint;
   }

   public void setViewport(RectF bounds) {
      this.actualImageWrapper.setViewport(bounds);
   }

   public final void setProgressLevel(float progress) {
      Drawable progressBar = this.fadeLayers.getDrawable(3);
      if (progressBar != null) {
         // Values of 0.999 or more count as finished: the animation stops and the layer fades out.
         if (progress >= 0.999F) {
            if (progressBar instanceof Animatable) {
               ((Animatable)progressBar).stop();
            }

            this.fadeOutLayer(3);
         } else {
            if (progressBar instanceof Animatable) {
               ((Animatable)progressBar).start();
            }

            this.fadeInLayer(3);
         }

         // Drawable levels run from 0 to 10000; progress 0.5 gives level 5000, and 0.9995 rounds
         // to 9995.
         progressBar.setLevel(Math.round(10000.0F * progress));
      }

   }
}
