/*
 * Wraps ColorResolver, DynamicStyleApplier and TextStyler in Kotlin extensions. Views and contexts
 * use them to read theme values and to change text appearance, size, padding and margins in place.
 * Several names are aliases of one call, and margin reads fall back to 0 when the view's layout
 * params carry no margins.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

// Extension helpers of the component library (theme lookups through ColorResolver, layout
// changes through TextStyler).

// ── theme lookups ──

@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int = ColorResolver.resolveColor(this, attr)

fun Context.resolveResourceId(@AttrRes attr: Int): Int = ColorResolver.resolveResourceId(this, attr)

/**
 * Same lookup as resolveResourceId.
 */
fun Context.resolveAttrResourceId(@AttrRes attr: Int): Int = ColorResolver.resolveResourceId(this, attr)

fun Context.resolveDimensionPixelSize(@AttrRes attr: Int): Int = ColorResolver.resolveDimensionPixelSize(this, attr)

fun Context.resolvePixelSize(@AttrRes attr: Int): Int = ColorResolver.resolveDimensionPixelSize(this, attr)

/**
 * Reads the text size that the style resource sets, through DynamicStyleApplier.
 */
fun Context.getTextSizeFromStyle(@StyleRes styleId: Int): Int = DynamicStyleApplier.getTextSizeFromStyle(this, styleId)

// ── text ──

fun TextView.applyTextStyle(@StyleRes styleId: Int) = TextStyler.setTextAppearanceCompat(this, styleId)

fun TextView.applyTextAppearance(@StyleRes styleId: Int) = TextStyler.setTextAppearanceCompat(this, styleId)

/**
 * Same as applyTextStyle and applyTextAppearance.
 */
fun TextView.setTextApperance(@StyleRes styleId: Int) = TextStyler.setTextAppearanceCompat(this, styleId)

/** Moves the text's start: the start (left) padding. */
fun TextView.setTextStartPosition(position: Int) = setPadding(position, paddingTop, paddingRight, paddingBottom)

/** Only the digits of the text. */
fun CharSequence.clean(): CharSequence = filter { it.isDigit() }

/** Without the given chars and without the group separators (whitespace). */
fun CharSequence.removeChars(vararg chars: Char): CharSequence = filterNot { it in chars || it.isWhitespace() }

// ── view layout ──

fun View.applyBackgroundColor(@ColorInt color: Int) {
    // Replaces the whole background drawable, so any shape or ripple it had is lost.
    background = ColorDrawable(color)
}

fun View.setHeight(height: Int) = TextStyler.setHeight(this, height)

fun View.setWidth(width: Int) = TextStyler.setWidth(this, width)

/** Sets the view's layout width (-1 is MATCH_PARENT). */
fun View.setMaxWidth(width: Int) = TextStyler.setWidth(this, width)

fun ImageView.setImageHeight(height: Int) = TextStyler.setHeight(this, height)

fun View.setTopPadding(padding: Int) = TextStyler.setPaddingTop(this, padding)

fun View.setRightPadding(padding: Int) = TextStyler.setPaddingRight(this, padding)

fun View.setHorizontalPadding(padding: Int) = TextStyler.setPaddingHorizontal(this, padding)

fun View.setVerticalPadding(padding: Int) = TextStyler.setPaddingVertical(this, padding)

fun View.setTopMargin(margin: Int) = TextStyler.setMarginTop(this, margin)

fun View.setStartMargin(margin: Int) = TextStyler.setMarginStart(this, margin)

/**
 * Returns 0 when the layout params are absent or carry no margins, as with plain
 * ViewGroup.LayoutParams.
 */
fun View.getTopMargin(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

/** The width the view takes in its parent: its width plus start and end margins. */
fun View.totalWidth(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    // width is 0 before the first layout. With width 100 and margins of 8 and 12, the result is
    // 120.
    return width + (params?.marginStart ?: 0) + (params?.marginEnd ?: 0)
}
