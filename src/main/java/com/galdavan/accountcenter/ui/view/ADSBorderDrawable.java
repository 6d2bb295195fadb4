/*
 * Builds a bordered background drawable from a border colour, a background colour and four side
 * widths in pixels. The colours default to resource colours and can be replaced. The widths come
 * from setBorder or from styled XML attributes. getBorderDrawable stacks a full-size
 * border-coloured layer under a background layer inset by the widths, so the border colour shows
 * only along sides with a non-zero width.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import com.galdavan.accountcenter.R;

public class ADSBorderDrawable {
    public int border;
    public int borderLeft;
    public int borderRight;
    public int borderBottom;
    public int borderTop;
    public int borderColor;
    public int backgroundColor;
    public Context context;


    public ADSBorderDrawable(Context context) {
        this.context = context;
        this.borderColor = context.getResources().getColor(R.color.adsnac_listbutton_border);
        this.backgroundColor = context.getResources().getColor(R.color.adsnac_listbutton_background);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBorder() {
        return border;
    }

    public int getBorderBottom() {
        return borderBottom;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public LayerDrawable getBorderDrawable() {

        // A new drawable is built on each call, so it reflects the colours and widths at that
        // moment.
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        GradientDrawable border = new GradientDrawable();
        border.setColor(borderColor);
        Drawable[] layers;

        layers = new Drawable[2];
        layers[0] = border;
        layers[1] = background;

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // With borderLeft 2 and the other sides 0, the background covers everything except a
        // 2-pixel strip on the left, where the border colour shows through.
        layerDrawable.setLayerInset(1, borderLeft, borderTop, borderRight, borderBottom);

        return layerDrawable;
    }

    public int getBorderLeft() {
        return borderLeft;
    }

    public int getBorderRight() {
        return borderRight;
    }

    public int getBorderTop() {
        return borderTop;
    }

    /**
     * Checks only the per-side widths, not border itself. setBorderAttributes copies border into
     * every side that has no value of its own.
     */
    public boolean isBorderAvailable() {
        return (borderLeft > 0 || borderTop > 0 || borderBottom > 0 || borderRight > 0);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * The parameters follow the left, top, right, bottom order of setLayerInset.
     */
    public void setBorder(int borderLeft, int borderTop, int borderRight, int borderBottom) {
        this.borderLeft = borderLeft;
        this.borderRight = borderRight;
        this.borderBottom = borderBottom;
        this.borderTop = borderTop;
    }

    /**
     * attr is the styleable array and the other ints are indexes into it. A missing common border
     * becomes 0, and a missing side takes the common value: border 3 with only borderTop 1 gives 1
     * on top and 3 on the other sides.
     */
    public void setBorderAttributes(AttributeSet attrs, int[] attr, int borderAttr, int borderLeftAttr, int borderTopAttr, int borderRightAttr, int borderBottomAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, attr);

        border = a.getDimensionPixelSize(borderAttr, 0);
        borderLeft = a.getDimensionPixelSize(borderLeftAttr, border);
        borderRight = a.getDimensionPixelSize(borderRightAttr, border);
        borderTop = a.getDimensionPixelSize(borderTopAttr, border);
        borderBottom = a.getDimensionPixelSize(borderBottomAttr, border);

        // The TypedArray goes back to the framework here and must not be read afterwards.
        a.recycle();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

}
