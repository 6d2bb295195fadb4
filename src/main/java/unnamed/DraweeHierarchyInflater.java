/*
 * Reads the GenericDraweeHierarchy styled attributes from an XML attribute set and applies them to
 * a HierarchyBuilder. inflateBuilder creates a builder on the context's resources, wraps the work
 * in a trace section when tracing is on, and hands off to applyAttributes. applyAttributes walks
 * only the attributes actually present. It sets drawables, scale types and rounding options on the
 * builder right away. It keeps the corner radius, corner flags and auto-rotate interval in locals
 * and applies them after the loop, because they depend on each other. The helpers load drawables,
 * map enum integers to scale types, and lazily create the RoundingParams that several attributes
 * share.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.infer.annotation.ReturnsOwnership;

import javax.annotation.Nullable;

/**
 * Inflates a GenericDraweeHierarchyBuilder from an XML DraweeView definition.
 *
 * <p> For each field, we need to read the corresponding XML attribute, convert it from dp to pixels
 * if applicable and then assign it to the builder.
 */
public class DraweeHierarchyInflater {

    /**
     * Returns null when the attribute holds no resource reference, because getResourceId then
     * returns the default 0; otherwise the drawable is loaded through the context's Resources.
     */
    @Nullable
    public static Drawable loadDrawable(
            Context context,
            TypedArray gdhAttrs,
            int attrId)
    {
        int resId = gdhAttrs.getResourceId(attrId, 0);
        if (resId == 0) return null;

        return context.getResources().getDrawable(resId);
    }

    /**
     * Creates RoundingParams and stores them on the builder only on first use, so each rounding
     * attribute adds to one object instead of replacing earlier settings; the result is whatever
     * the builder holds after that check.
     */
    @ReturnsOwnership
    public static RoundingParams getOrCreateRoundingParams(
            HierarchyBuilder builder)
    {
        if (builder.getRoundingParams() == null) {
            builder.setRoundingParams(new RoundingParams());
        }

        return builder.getRoundingParams();
    }

    @Nullable
    public static ScalingUtils.ScaleType getScaleType(TypedArray gdhAttrs, int attrId) {
        // The integers 0 to 8 map to scale types in the order below; -2 is the default used when
        // the value is missing or unreadable, and no case matches it.
        switch (gdhAttrs.getInt(attrId, -2)) {
            case -1:
                return null; // the scale type wasn't set
            case 0:
                return ScalingUtils.ScaleType.FIT_XY;
            case 1:
                return ScalingUtils.ScaleType.FIT_START;
            case 2:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case 3:
                return ScalingUtils.ScaleType.FIT_END;
            case 4:
                return ScalingUtils.ScaleType.CENTER;
            case 5:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
            case 6:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case 7:
                return ScalingUtils.ScaleType.FOCUS_CROP;
            case 8:
                return ScalingUtils.ScaleType.FIT_BOTTOM_START;

        }
        // Reached for any value outside -1..8, including the -2 default, so a missing or unknown
        // value fails instead of silently picking a scale type.
        throw new RuntimeException("XML attribute not specified!");
    }

    public static HierarchyBuilder inflateBuilder(
            Context context,
            @Nullable AttributeSet attrs)
    {
        if (Systrace.isTracing()) {
            Systrace.beginSection("GenericDraweeHierarchyBuilder#inflateBuilder");
        }

        Resources resources = context.getResources();
        // The builder starts empty on the context's resources; applyAttributes fills it in place
        // and returns the same instance.
        HierarchyBuilder builder = new HierarchyBuilder(resources);

        applyAttributes(builder, context, attrs);

        if (Systrace.isTracing()) {
            Systrace.endSection();
        }

        return builder;
    }

    /**
     * Works on a builder the caller passes in, so it can also layer XML attributes over one
     * already configured. With null attrs the loop is skipped, and because the interval and radius
     * stay 0 the post-loop steps change nothing.
     */
    public static HierarchyBuilder applyAttributes(HierarchyBuilder builder, Context context, @Nullable AttributeSet attrs) {
        // Used only as the fallback for getInt; the attribute is present whenever that call runs,
        // so the 0 rarely matters.
        int fadeDuration = 0;
        int roundedCornerRadius = 0;
        int progressBarAutoRotateInterval = 0;
        // Every corner flag starts true, so a corner is rounded unless either its physical flag or
        // its start/end flag is set to false.
        boolean roundTopLeft = true;
        boolean roundTopRight = true;
        boolean roundBottomLeft = true;
        boolean roundBottomRight = true;
        boolean roundTopStart = true;
        boolean roundTopEnd = true;
        boolean roundBottomStart = true;
        boolean roundBottomEnd = true;

        if (attrs != null) {
            // The TypedArray must be recycled after use, which the finally block below guarantees
            // even if a helper such as getScaleType throws.
            TypedArray gdhAttrs = context.obtainStyledAttributes(attrs, StyleableAttrs.GenericDraweeHierarchy);
            try {
                // getIndexCount and getIndex cover only the attributes actually given, so unset
                // attributes never reach the setters below.
                int indexCount = gdhAttrs.getIndexCount();
                for (int i = 0; i < indexCount; i++) {
                    int attr = gdhAttrs.getIndex(i);
                    if (attr == StyleableAttrs.GenericDraweeHierarchy_actualImageScaleType) {
                        builder.setActualImageScaleType(getScaleType(gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_placeholderImage) {
                        builder.setPlaceholderImage(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr ==
                            StyleableAttrs.GenericDraweeHierarchy_pressedStateOverlayImage) {
                        builder.setPressedStateOverlayImage(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_progressBarImage) {
                        builder.setProgressBarImage(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_fadeDuration) {
                        builder.setFadeDuration(gdhAttrs.getInt(attr, fadeDuration));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_viewAspectRatio) {
                        builder.setDesiredAspectRatio(gdhAttrs.getFloat(attr, 0));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_placeholderImageScaleType) {
                        builder.setPlaceholderImageScaleType(getScaleType(gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_retryImage) {
                        builder.setRetryImage(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_retryImageScaleType) {
                        builder.setRetryImageScaleType(getScaleType(gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_failureImage) {
                        builder.setFailureImage(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_failureImageScaleType) {
                        builder.setFailureImageScaleType(getScaleType(gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_progressBarImageScaleType) {
                        builder.setProgressBarImageScaleType(getScaleType(gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
                        // Only stored here, because wrapping needs the progress bar image, which
                        // may come later in index order; it is applied after the loop.
                        progressBarAutoRotateInterval = gdhAttrs.getInteger(attr, progressBarAutoRotateInterval);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_backgroundImage) {
                        builder.setBackground(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_overlayImage) {
                        builder.setOverlayImage(loadDrawable(context, gdhAttrs, attr));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundAsCircle) {
                        // Several attributes below share the same RoundingParams through
                        // getOrCreateRoundingParams, so their order in XML does not matter.
                        getOrCreateRoundingParams(builder).setRoundAsCircle(gdhAttrs.getBoolean(attr, false));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundedCornerRadius) {
                        // Stored in pixels and applied after the loop, once every corner flag is
                        // known.
                        roundedCornerRadius = gdhAttrs.getDimensionPixelSize(attr, roundedCornerRadius);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundTopLeft) {
                        roundTopLeft = gdhAttrs.getBoolean(attr, roundTopLeft);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundTopRight) {
                        roundTopRight = gdhAttrs.getBoolean(attr, roundTopRight);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundBottomLeft) {
                        roundBottomLeft = gdhAttrs.getBoolean(attr, roundBottomLeft);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundBottomRight) {
                        roundBottomRight = gdhAttrs.getBoolean(attr, roundBottomRight);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundTopStart) {
                        roundTopStart = gdhAttrs.getBoolean(attr, roundTopStart);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundTopEnd) {
                        roundTopEnd = gdhAttrs.getBoolean(attr, roundTopEnd);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundBottomStart) {
                        roundBottomStart = gdhAttrs.getBoolean(attr, roundBottomStart);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundBottomEnd) {
                        roundBottomEnd = gdhAttrs.getBoolean(attr, roundBottomEnd);
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundWithOverlayColor) {
                        getOrCreateRoundingParams(builder).setOverlayColor(gdhAttrs.getColor(attr, 0));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundingBorderWidth) {
                        getOrCreateRoundingParams(builder).setBorderWidth(gdhAttrs.getDimensionPixelSize(attr, 0));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundingBorderColor) {
                        getOrCreateRoundingParams(builder).setBorderColor(gdhAttrs.getColor(attr, 0));
                    } else if (attr == StyleableAttrs.GenericDraweeHierarchy_roundingBorderPadding) {
                        getOrCreateRoundingParams(builder).setPadding(gdhAttrs.getDimensionPixelSize(attr, 0));
                    }
                }

            } finally {
                // Recycling releases the array; gdhAttrs must not be read after this point.
                gdhAttrs.recycle();
            }
            // Start/end corners map to left/right depending on the layout direction
            boolean isRTL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // A physical corner stays rounded only if both its left/right flag and its matching
            // start/end flag are true. Example: with roundTopStart=false, top-left loses rounding
            // in left-to-right layouts but top-right loses it in right-to-left layouts. Before API
            // 17 isRTL is always false.
            if (isRTL) {
                roundTopLeft = roundTopLeft && roundTopEnd;
                roundTopRight = roundTopRight && roundTopStart;
                roundBottomLeft = roundBottomLeft && roundBottomEnd;
                roundBottomRight = roundBottomRight && roundBottomStart;
            } else {
                roundTopLeft = roundTopLeft && roundTopStart;
                roundTopRight = roundTopRight && roundTopEnd;
                roundBottomLeft = roundBottomLeft && roundBottomStart;
                roundBottomRight = roundBottomRight && roundBottomEnd;
            }
        }
        // Wraps the progress bar image only when both an image exists and the interval is
        // positive; the image may also have been set on the builder before this call.
        if (builder.getProgressBarImage() != null && progressBarAutoRotateInterval > 0) {
            builder.setProgressBarImage(new AutoRotateDrawable(builder.getProgressBarImage(), progressBarAutoRotateInterval));
        }
        // A radius of 0, whether default or explicit, leaves RoundingParams untouched, so corner
        // flags alone have no effect.
        if (roundedCornerRadius > 0) {
            // Radii are passed in the order top-left, top-right, bottom-right, bottom-left; e.g.
            // radius 16px with roundBottomLeft false gives (16, 16, 16, 0).
            getOrCreateRoundingParams(builder).setCornersRadii(roundTopLeft ? (float) roundedCornerRadius : 0, roundTopRight ? (float) roundedCornerRadius : 0, roundBottomRight ? (float) roundedCornerRadius : 0, roundBottomLeft ? (float) roundedCornerRadius : 0);
        }
        return builder;
    }
}
