/*
 * Builds the whole bag item card in code: a horizontal row holding the thumbnail, a weighted
 * details column and the right icon, with a divider added under the row. Every text line starts
 * GONE and is revealed only through the private show helper, which sets text and content
 * description together and shows the line only for non-empty text. Because of that, callers can
 * fill the card in any order and can re-bind it with null or empty values to hide lines. The
 * swatch image and label share their own row but are hidden separately, and the right icon and
 * divider stay hidden until setRightIcon or setDividerVisible reveals them.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The card of one bag item: thumbnail, then brand, name, size, swatch, prices, item number,
 * availability and attribute text in a column, a remove icon on the right and a divider below.
 * Each show* call with null hides its line.
 */
class ProductCardView(context: Context) : LinearLayout(context) {

    /**
     * Holds the thumbnail, details and right icon side by side; apart from the divider it is the
     * card's only direct child.
     */
    private val row = LinearLayout(context)
    private val thumbnail = SimpleDraweeView(context)
    private val details = LinearLayout(context)
    /**
     * Each line() view is created hidden, so an unbound card shows only the thumbnail.
     */
    private val brand = line()
    private val productName = line()
    private val size = line()
    /**
     * Keeps the swatch image beside its label, centred vertically.
     */
    private val swatchRow = LinearLayout(context)
    private val swatchImage = SimpleDraweeView(context)
    private val swatch = TextView(context)
    private val originalPrice = line()
    private val unitPrice = line()
    private val discountedPrice = line()
    private val fullPrice = line()
    private val itemNumber = line()
    private val availability = line()
    private val attributeValue = line()
    private val rightIcon = ImageView(context)
    private val divider = View(context)

    init {
        orientation = VERTICAL
        isClickable = true
        // 16 dp in pixels for this screen, used both for the row padding and for the gap before
        // the details column.
        val pad = dp(16)
        row.orientation = HORIZONTAL
        row.setPadding(pad, pad, pad, pad)
        thumbnail.layoutParams = LayoutParams(dp(78), dp(104))
        details.orientation = VERTICAL
        // Width 0 with weight 1 gives the details column whatever width the thumbnail and the
        // right icon leave, so long text wraps instead of pushing the icon out of the row.
        details.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad }
        swatchImage.layoutParams = LayoutParams(dp(16), dp(16)).apply { marginEnd = dp(4) }
        swatchImage.visibility = GONE
        swatch.visibility = GONE
        swatchRow.orientation = HORIZONTAL
        swatchRow.gravity = Gravity.CENTER_VERTICAL
        swatchRow.addView(swatchImage)
        swatchRow.addView(swatch)
        // Views appear on screen in the order they are added: brand, name, size, the swatch row,
        // then the price and info lines.
        listOf(brand, productName, size).forEach { details.addView(it) }
        details.addView(swatchRow)
        listOf(originalPrice, unitPrice, discountedPrice, fullPrice, itemNumber, availability, attributeValue)
            .forEach { details.addView(it) }
        rightIcon.visibility = GONE
        row.addView(thumbnail)
        row.addView(details)
        row.addView(rightIcon)
        addView(row)
        // The divider is a child of the card, not of the padded row, so MATCH_PARENT spans the
        // full card width.
        divider.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dp(1))
        divider.visibility = GONE
        addView(divider)
    }

    /**
     * All text lines share this hidden start state, and only show makes one visible.
     */
    private fun line(): TextView = TextView(context).apply { visibility = GONE }

    /**
     * Truncates instead of rounding: 78 dp at density 2.75 is 214.5 and becomes 214 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /**
     * Sets text, then the content description (null clears an earlier one), then visibility; null
     * and empty text both hide the line, so a description alone never shows it.
     */
    private fun TextView.show(value: CharSequence?, description: String? = null) {
        text = value
        contentDescription = description
        visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setMainImage(url: String?) {
        // Unlike setSwatchImage, this never changes the thumbnail's visibility, so its slot keeps
        // its size whatever the url is.
        thumbnail.setImageURI(url)
    }

    fun setSwatchImage(url: String?) {
        swatchImage.setImageURI(url)
        // Shown only for a non-empty url; the label next to it is shown or hidden separately by
        // showSwatch.
        swatchImage.visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setThumbnailWidth(thumbnailWidth: Int) {
        // Changes only the width, in pixels; the 104 dp height from init stays, and reassigning
        // layoutParams makes the view lay itself out again.
        thumbnail.layoutParams = thumbnail.layoutParams.apply { width = thumbnailWidth }
    }

    fun setProductNameTypestyle(productNameTypestyleResId: Int) {
        // Applies a text appearance style to the name line without changing its visibility.
        TextViewCompat.setTextAppearance(productName, productNameTypestyleResId)
    }

    fun showBrand(brandName: String?) = brand.show(brandName)

    fun showProductName(name: String?) = productName.show(name)

    fun showSize(sizeText: String?) = size.show(sizeText)

    fun showSwatch(swatchName: String?) = swatch.show(swatchName)

    /** A big strikethrough crosses the original price out. */
    fun showOriginalPrice(
        originalPrice: String?,
        originalPriceBigStrikethrough: Boolean = false,
        originalPriceContentDescription: String? = null
    ) {
        this.originalPrice.show(originalPrice, originalPriceContentDescription)
        // Only the strikethrough bit is set or cleared, and other paint flags are kept; clearing
        // matters when a card is re-bound after an earlier call turned the flag on.
        this.originalPrice.paintFlags = if (originalPriceBigStrikethrough) {
            this.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            this.originalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * The text goes to the unit price line, whatever the parameter is called.
     */
    fun showUnitPrice(originPrice: String?) = unitPrice.show(originPrice)

    fun showDiscountedPrice(discountedPrice: String?, discountedPriceContentDescription: String? = null) =
        this.discountedPrice.show(discountedPrice, discountedPriceContentDescription)

    fun showFullPrice(fullPrice: String?, fullPriceContentDescription: String? = null) =
        this.fullPrice.show(fullPrice, fullPriceContentDescription)

    fun showItemNumber(number: String?) = itemNumber.show(number)

    fun showAvailability(availabilityText: String?) = availability.show(availabilityText)

    fun setAttributeValueText(text: String?) = attributeValue.show(text)

    /** A resource id of -1 leaves the icon hidden. A background tint of Int.MIN_VALUE is not applied. */
    fun setRightIcon(rightIconResId: Int, rightIconSize: Int, rightIconBackgroundTint: Int) {
        // Returns before the image, size or tint are touched, so they keep the values from any
        // earlier call.
        if (rightIconResId == -1) {
            rightIcon.visibility = GONE
            return
        }
        rightIcon.setImageResource(rightIconResId)
        // One size serves as both width and height, in pixels as given.
        rightIcon.layoutParams = LayoutParams(rightIconSize, rightIconSize)
        // Passing Int.MIN_VALUE skips this step, so a filter set by an earlier call stays on the
        // icon.
        if (rightIconBackgroundTint != Int.MIN_VALUE) {
            // Applied as a color filter on the icon's drawable, with ImageView's default SRC_ATOP
            // mode.
            rightIcon.setColorFilter(rightIconBackgroundTint)
        }
        rightIcon.visibility = VISIBLE
    }

    /**
     * The listener goes on the icon only, not on the clickable card.
     */
    fun setRightIconOnClickListener(listener: OnClickListener?) = rightIcon.setOnClickListener(listener)

    fun setRightIconContentDescription(rightIconContentDescription: String?) {
        rightIcon.contentDescription = rightIconContentDescription
    }

    fun setDividerComponent(drawableResId: Int) {
        divider.setBackgroundResource(drawableResId)
    }

    fun setDividerVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden divider takes up no height.
        divider.visibility = if (visible) VISIBLE else GONE
    }
}
