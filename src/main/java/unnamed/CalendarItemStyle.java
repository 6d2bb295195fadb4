/*
 * Reads a calendar item style resource into insets, fill, text and stroke colours, a stroke width
 * and a shape model, then paints that style onto a TextView. create pulls all values from one
 * TypedArray and recycles it before calling the constructor, which rejects negative insets.
 * applyStyle builds a fresh shape background, wraps it in a ripple on Lollipop and later, and
 * insets the result, so each call gives the view its own drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

public final class CalendarItemStyle {

    /**
     * Inset distances in pixels; each side is checked to be zero or more when the style is built.
     */
    @NonNull
    public final Rect insets;

    public final ShapeAppearanceModel shapeModel;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeModel,
            @NonNull Rect insets) {
        // Each check throws IllegalArgumentException for a negative side, such as a left inset of
        // -4, before any field is set.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    @NonNull
    public static CalendarItemStyle create(@NonNull Context context, @StyleRes int itemStyle) {
        // A style id of 0 is rejected with IllegalArgumentException before any attribute is read.
        Preconditions.checkArgument(
                itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray itemStyleAttributes =
                context.obtainStyledAttributes(itemStyle, MaterialStyleable.MaterialCalendarItem);
        // An absent inset attribute defaults to 0; getDimensionPixelOffset truncates, so 3.7 px
        // becomes 3.
        int insetLeft =
                itemStyleAttributes.getDimensionPixelOffset(
                        MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop =
                itemStyleAttributes.getDimensionPixelOffset(
                        MaterialStyleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight =
                itemStyleAttributes.getDimensionPixelOffset(
                        MaterialStyleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom =
                itemStyleAttributes.getDimensionPixelOffset(
                        MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList fillColor =
                MaterialResources.getColorStateList(
                        context,
                        itemStyleAttributes,
                        MaterialStyleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor =
                MaterialResources.getColorStateList(
                        context,
                        itemStyleAttributes,
                        MaterialStyleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor =
                MaterialResources.getColorStateList(
                        context,
                        itemStyleAttributes,
                        MaterialStyleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds instead, and it defaults to 0 when no stroke width is set.
        int strokeWidth =
                itemStyleAttributes.getDimensionPixelSize(
                        MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0);

        // Both shape ids default to 0 when unset; the builder combines the base shape appearance
        // with the overlay.
        ShapeAppearanceModel shapeModel =
                ShapeAppearanceModel.builder(
                                context,
                                itemStyleAttributes.getResourceId(
                                        MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0),
                                itemStyleAttributes.getResourceId(
                                        MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay,
                                        0))
                        .build();

        // The TypedArray is recycled only after every attribute has been read, because values
        // cannot be read from it after recycling.
        itemStyleAttributes.recycle();
        return new CalendarItemStyle(
                fillColor, textColor, strokeColor, strokeWidth, shapeModel, insets);
    }

    public int getBottomInset() {
        return insets.bottom;
    }

    public int getTopInset() {
        return insets.top;
    }

    public void applyStyle(@NonNull TextView textView) {
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        // This second drawable gets only the shape, with no fill or stroke; it is passed as the
        // ripple mask, so the ripple follows the item's shape.
        MaterialShapeDrawable selectedBackground = new MaterialShapeDrawable();
        background.setShapeAppearanceModel(shapeModel);
        selectedBackground.setShapeAppearanceModel(shapeModel);
        background.setFillColor(fillColor);
        background.setStroke(strokeWidth, strokeColor);
        textView.setTextColor(textColor);
        // The ripple colour is the text colour at alpha 30 out of 255; before Lollipop the plain
        // background is used without a ripple.
        Drawable rippleDrawable =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? new RippleDrawable(textColor.withAlpha(30), background, selectedBackground)
                        : background;
        // The inset wraps the whole background, so the shape and the ripple stop short of the view
        // edges by the style's insets.
        InsetDrawable insetDrawable =
                new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom);
        ViewCompat.setBackground(textView, insetDrawable);
    }
}
