/*
 * Lays children out in rows, from the start edge toward the end edge, and wraps to a new row when
 * a child would pass the end padding, unless singleLine is set. onMeasure runs the same wrapping
 * rule to total the width and height in use, then fits them to the parent's specs with
 * resolveSize. onLayout places each child, mirroring positions in RTL, and stores the child's row
 * number as a view tag that getRowIndex reads back, also updating rowCount. itemSpacing,
 * lineSpacing and singleLine are shared by both passes, so they have to hold the same values
 * across a measure and the layout that follows it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FlowLayout extends ViewGroup {
    /**
     * Horizontal gap in pixels added after each visible child and its margins.
     */
    public int itemSpacing;
    /**
     * Vertical gap in pixels between the bottom of the last child placed in a row and the top of
     * the next row.
     */
    public int lineSpacing;
    /**
     * Rows used by the latest onLayout: 0 with no children, otherwise at least 1, even when every
     * child is GONE.
     */
    public int rowCount;
    /**
     * When true the wrap test is skipped, so every child stays on row 0 and may run past the end
     * edge.
     */
    public boolean singleLine = false;

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST caps the content size at it (a spec of 300 with 420
     * of content gives 300), and any other mode returns the content size.
     */
    public static int resolveSize(int size, int mode, int childSize) {
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                return Math.min(childSize, size);
            default:
                return childSize;
        }
    }

    /**
     * Returns the 0-based row that onLayout stored, or -1 for GONE children and for any view with
     * no Integer tag, such as one not yet laid out.
     */
    public int getRowIndex(@NonNull View item) {
        Object tag = item.getTag(ih0.row_index_key);
        return tag instanceof Integer ? (int) (Integer) tag : -1;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    /**
     * Both spacings default to 0 px; recycle frees the TypedArray, so it has to come after the
     * reads.
     */
    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, oh0.FlowLayout, 0, 0);
        this.lineSpacing = a.getDimensionPixelSize(oh0.FlowLayout_lineSpacing, 0);
        this.itemSpacing = a.getDimensionPixelSize(oh0.FlowLayout_itemSpacing, 0);
        a.recycle();
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }

        // A non-empty layout starts at one row, and each wrap below adds one.
        rowCount = 1;
        boolean isRTL = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // In RTL, positions are worked out as if left to right, measured from the right padding,
        // and mirrored only when each child is placed.
        int playStartX = isRTL ? getPaddingRight() : getPaddingLeft();
        int startX = playStartX;
        int endX = isRTL ? getPaddingLeft() : getPaddingRight();
        int startY = getPaddingTop();
        // maxRight is the end edge in these direction-free coordinates: the width minus the end
        // padding.
        int maxRight = (r - l) - endX;
        // Bottom of the last laid out child; the next row starts below it.
        int childEndY = startY;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and are tagged -1 so getRowIndex reports them as
            // belonging to no row.
            if (child.getVisibility() == View.GONE) {
                child.setTag(ih0.row_index_key, -1);
                continue;
            }

            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int startMargin = 0;
            int endMargin = 0;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                startMargin = MarginLayoutParamsCompat.getMarginStart(mlp);
                endMargin = MarginLayoutParamsCompat.getMarginEnd(mlp);
            }

            // Example: with maxRight 300, startX 200, a start margin of 8 and a width of 100, the
            // end lands at 308 > 300, so the child moves to a new row.
            if (!singleLine && (startX + startMargin + child.getMeasuredWidth()) > maxRight) {
                startX = playStartX;
                startY = childEndY + lineSpacing;
                rowCount++;
            }
            // The tag is rowCount - 1, so the first row is 0.
            child.setTag(ih0.row_index_key, rowCount - 1);
            int childStartX = startX + startMargin;
            int childEndX = startX + startMargin + child.getMeasuredWidth();
            int childStartY = startY;
            childEndY = startY + child.getMeasuredHeight();
            if (isRTL) {
                // Mirrors across maxRight: a left-to-right span from 20 to 120 with maxRight 300
                // is placed from 180 to 280.
                child.layout(maxRight - childEndX, childStartY, maxRight - startX - startMargin, childEndY);
            } else {
                child.layout(childStartX, childStartY, childEndX, childEndY);
            }

            // Advances past both margins, the child's width and itemSpacing, so the next child's
            // wrap test already includes the gap.
            startX += startMargin + endMargin + child.getMeasuredWidth() + itemSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width counts as unlimited, so in that mode no child wraps.
        if (parentWidthMode != MeasureSpec.EXACTLY && parentWidthMode != MeasureSpec.AT_MOST) {
            parentWidth = Integer.MAX_VALUE;
        }
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        // Bottom of the last measured child; the next row starts below it.
        int childBottom = childTop;
        int maxLineWidth = parentWidth - getPaddingRight();

        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == View.GONE) {
                continue;
            }

            ViewGroup.LayoutParams lp = c.getLayoutParams();
            // The child is measured before its width is read for the wrap test.
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            int marginLeft = 0;
            int marginRight = 0;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                marginLeft += mlp.leftMargin;
                marginRight += mlp.rightMargin;
            }

            // Same wrap rule as onLayout, but using left and right margins and padding instead of
            // start and end.
            if (childLeft + marginLeft + c.getMeasuredWidth() > maxLineWidth && !isSingleLine()) {
                childLeft = getPaddingLeft();
                childTop = childBottom + lineSpacing;
            }

            int childRight = childLeft + marginLeft + c.getMeasuredWidth();
            childBottom = childTop + c.getMeasuredHeight();

            // usedWidth keeps the right edge of the widest row, not counting that child's right
            // margin.
            if (childRight > usedWidth) {
                usedWidth = childRight;
            }
            childLeft += marginLeft + marginRight + c.getMeasuredWidth() + itemSpacing;
            // Only the last child's right margin is added, and if that child is GONE the loop
            // skips past this step.
            if (i == getChildCount() - 1) {
                usedWidth += marginRight;
            }
        }
        // Example: rows ending at 250 and 180 with right padding 16 give a content width of 266
        // before resolveSize.
        usedWidth += getPaddingRight();
        // With no visible children this is just the top padding plus the bottom padding.
        int usedHeight = childBottom + getPaddingBottom();
        setMeasuredDimension(resolveSize(parentWidth, parentWidthMode, usedWidth),
                resolveSize(parentHeight, parentHeightMode, usedHeight));
    }

    /**
     * The setters only store the value and request no new layout, so a change shows at the next
     * measure and layout pass.
     */
    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
