/*
 * A stateless set of view helpers that Java calls as static methods. Padding setters rebuild all
 * four sides from the view's current padding and change only the named ones. Margin setters go
 * through one helper that edits the existing MarginLayoutParams and sets them back, so the view
 * lays out again. Height and width create params when the view has none. Gravity and style calls
 * choose what to change by the view's own type or its params' type. Many functions are alias names
 * that forward to another setter.
 */
package unnamed

import android.animation.AnimatorInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Layout and text helpers of the component library: padding, margins, size, gravity and text
 * appearance of a view. Margin and gravity setters change the view's existing layout params and
 * do nothing when it has none of the needed kind.
 */
object TextStyler {

    // ── padding ──

    @JvmStatic
    fun setPadding(view: View, padding: Int) = view.setPadding(padding, padding, padding, padding)

    /**
     * The vertical setters use the relative form and keep the start and end padding; the left and
     * right setters use the absolute form and keep left and right.
     */
    @JvmStatic
    fun setPaddingTop(view: View, padding: Int) =
        view.setPaddingRelative(view.paddingStart, padding, view.paddingEnd, view.paddingBottom)

    @JvmStatic
    fun setPaddingBottom(view: View, padding: Int) =
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, padding)

    @JvmStatic
    fun setPaddingLeft(view: View, padding: Int) =
        view.setPadding(padding, view.paddingTop, view.paddingRight, view.paddingBottom)

    @JvmStatic
    fun setPaddingRight(view: View, padding: Int) =
        view.setPadding(view.paddingLeft, view.paddingTop, padding, view.paddingBottom)

    @JvmStatic
    fun setPaddingStart(view: View, padding: Int) =
        view.setPaddingRelative(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)

    @JvmStatic
    fun setPaddingEnd(view: View, padding: Int) =
        view.setPaddingRelative(view.paddingStart, view.paddingTop, padding, view.paddingBottom)

    /**
     * Example: padding (4, 8, 4, 8) with value 16 becomes (16, 8, 16, 8); top and bottom are kept.
     */
    @JvmStatic
    fun setPaddingHorizontal(view: View, padding: Int) =
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)

    @JvmStatic
    fun setPaddingVertical(view: View, padding: Int) =
        view.setPadding(view.paddingLeft, padding, view.paddingRight, padding)

    @JvmStatic
    fun setTopPadding(view: View, padding: Int) = setPaddingTop(view, padding)

    @JvmStatic
    fun setBottomPadding(view: View, padding: Int) = setPaddingBottom(view, padding)

    @JvmStatic
    fun setLeftPadding(view: View, padding: Int) = setPaddingLeft(view, padding)

    @JvmStatic
    fun setRightPadding(view: View, padding: Int) = setPaddingRight(view, padding)

    @JvmStatic
    fun setHorizontalPadding(view: View, padding: Int) = setPaddingHorizontal(view, padding)

    @JvmStatic
    fun setVerticalPadding(view: View, padding: Int) = setPaddingVertical(view, padding)

    // ── margins ──

    private inline fun margins(view: View, change: (ViewGroup.MarginLayoutParams) -> Unit) {
        // The safe cast gives null when the view has no params or they hold no margins, and the
        // setter then returns without changing anything.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        change(params)
        // Setting the same params back makes the view request a new layout, so the changed margins
        // take effect.
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargin(view: View, margin: Int) = margins(view) { it.setMargins(margin, margin, margin, margin) }

    @JvmStatic
    fun setMarginTop(view: View, margin: Int) = margins(view) { it.topMargin = margin }

    @JvmStatic
    fun setMarginBottom(view: View, margin: Int) = margins(view) { it.bottomMargin = margin }

    @JvmStatic
    fun setMarginLeft(view: View, margin: Int) = margins(view) { it.leftMargin = margin }

    @JvmStatic
    fun setMarginRight(view: View, margin: Int) = margins(view) { it.rightMargin = margin }

    /**
     * Start and end margins, once set, take precedence over left and right when the layout
     * direction is resolved.
     */
    @JvmStatic
    fun setMarginStart(view: View, margin: Int) = margins(view) { it.marginStart = margin }

    @JvmStatic
    fun setMarginEnd(view: View, margin: Int) = margins(view) { it.marginEnd = margin }

    @JvmStatic
    fun setMarginHorizontal(view: View, margin: Int) = margins(view) {
        it.leftMargin = margin
        it.rightMargin = margin
    }

    @JvmStatic
    fun setMarginVertical(view: View, margin: Int) = margins(view) {
        it.topMargin = margin
        it.bottomMargin = margin
    }

    @JvmStatic
    fun setHorizontalMargin(view: View, margin: Int) = setMarginHorizontal(view, margin)

    @JvmStatic
    fun setTopSpacing(view: View, spacing: Int) = setMarginTop(view, spacing)

    /**
     * Like setTopSpacing, this alias sets only the top margin.
     */
    @JvmStatic
    fun applySpacing(view: View, spacing: Int) = setMarginTop(view, spacing)

    // ── size and gravity ──

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        // When params already exist their type is kept, for example a LinearLayout's weight, and
        // only the height changes. Otherwise plain params are created with a wrap-content width.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setWidth(view: View, width: Int) {
        // The same rule as setHeight, with a wrap-content height when new params are created.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = width
        view.layoutParams = params
    }

    /** The gravity of the view inside its parent (LinearLayout or FrameLayout parent). */
    @JvmStatic
    fun setLayoutGravity(view: View, gravity: Int) {
        // Only LinearLayout and FrameLayout params carry a gravity; for any other params type the
        // call returns unchanged.
        when (val params = view.layoutParams) {
            is LinearLayout.LayoutParams -> params.gravity = gravity
            is FrameLayout.LayoutParams -> params.gravity = gravity
            else -> return
        }
        // Sets the same params back only so that the view lays itself out again.
        view.layoutParams = view.layoutParams
    }

    /** The gravity of the view's content. */
    @JvmStatic
    fun setGravity(view: View, gravity: Int) {
        // A LinearLayout or TextView gets its content gravity changed. Any other view, for example
        // a FrameLayout, falls back to its position in its parent, and its children stay where
        // they are.
        when (view) {
            is LinearLayout -> view.gravity = gravity
            is TextView -> view.gravity = gravity
            else -> setLayoutGravity(view, gravity)
        }
    }

    @JvmStatic
    fun setStateListAnimator(view: View, animatorRes: Int) {
        // Both 0 and -1 remove any state list animator; any other value must be an animator
        // resource id.
        view.stateListAnimator =
            if (animatorRes == -1 || animatorRes == 0) null
            else AnimatorInflater.loadStateListAnimator(view.context, animatorRes)
    }

    // ── text ──

    @JvmStatic
    fun setTextAppearanceCompat(textView: TextView, @StyleRes styleRes: Int) =
        TextViewCompat.setTextAppearance(textView, styleRes)

    @JvmStatic
    fun setTextAppearance(textView: TextView, @StyleRes styleRes: Int) = setTextAppearanceCompat(textView, styleRes)

    /** Applies a style's view and text attributes (DynamicStyleApplier). */
    @JvmStatic
    fun setTextStyle(textView: TextView, @StyleRes styleRes: Int) =
        DynamicStyleApplier.applyTextViewStyle(textView, styleRes)

    /** Applies a style to a view: text attributes too when it is a TextView. */
    @JvmStatic
    fun applyStyle(view: View, @StyleRes styleRes: Int) {
        // A TextView gets its text attributes as well as its view attributes; any other view gets
        // only view attributes.
        if (view is TextView) {
            DynamicStyleApplier.applyTextViewStyle(view, styleRes)
        } else {
            DynamicStyleApplier.applyViewStyle(view, styleRes)
        }
    }
}
