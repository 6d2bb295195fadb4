/*
 * Declares, with no implementation, the contract of a helper that holds a button's appearance
 * state. It covers shape, corner radius, insets, background, stroke, ripple and icon tints,
 * elevation, checkable and checked state, and an animation progress. The update methods take no
 * arguments, so a subclass recomputes drawables and colors from the state stored through the
 * setters. Nullability, dimension, color and range annotations on the members state what callers
 * may pass and must expect back.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * LIBRARY_GROUP makes lint flag any use of this class from code outside its own library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class MaterialButtonHelper {
    public abstract void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel);

    public abstract void setIconTint(ColorStateList iconTint);

    public abstract void setCornerRadius(@Dimension int radius);

    public abstract void setInsets(int insetLeft, int insetTop, int insetRight, int insetBottom);

    public abstract void updateCheckedState();

    public abstract void updatePressedState();

    public abstract void updateMaterialDrawable();

    public abstract void updateTextColor();

    /**
     * Callers must check that the device runs API level 23 or higher before calling this; lint
     * enforces it through the annotation.
     */
    @RequiresApi(api = 23)
    public abstract void updateRippleForeground();

    @NonNull
    public abstract MaterialShapeDrawable getMaterialShapeDrawable();

    public abstract ColorStateList getIconTint();

    public abstract ColorStateList getBackgroundTint();

    /**
     * Nullable getters such as this one may report an absent value, so callers must handle null.
     */
    @Nullable
    public abstract Drawable getInsetBackground();

    @Nullable
    public abstract ColorStateList getStrokeColor();

    public abstract float getElevation();

    /**
     * Progress is a fraction from 0 to 1; the same range is declared on setAnimationProgress.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public abstract float getAnimationProgress();

    @Nullable
    public abstract ColorStateList getRippleColor();

    public abstract ShapeAppearanceModel getShapeAppearanceModel();

    @ColorInt
    public abstract int getBackgroundColor();

    @Nullable
    public abstract ColorStateList getSupportBackgroundTint();

    @Dimension
    public abstract int getCornerRadius();

    /**
     * Marked non-null, so callers may use the returned rect without a null check.
     */
    @NonNull
    public abstract Rect getInsetRect();

    public abstract boolean isCheckable();

    public abstract boolean isChecked();

    public abstract void setSize(int width, int height);

    public abstract void setCheckable(boolean checkable);

    public abstract void setBackgroundTint(ColorStateList backgroundTint);

    public abstract void setStrokeColorValue(@Nullable ColorStateList strokeColor);

    public abstract void setChecked(boolean checked);

    public abstract void setBackgroundDrawable(@Nullable Drawable background);

    public abstract void setRippleColor(@Nullable ColorStateList rippleColor);

    public abstract void setElevation(float elevation);

    public abstract void setAnimationProgress(@FloatRange(from = 0.0, to = 1.0) float progress);

    public abstract void setSupportBackgroundTint(@Nullable ColorStateList tint);
}
