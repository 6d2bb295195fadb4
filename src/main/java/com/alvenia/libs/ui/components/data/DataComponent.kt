/*
 * A compound view that inflates a fixed layout into itself and fills its parts: a header, a left
 * call-to-action, an icon, a main text line, a rule and two metadata texts. Construction inflates
 * first and then applies XML attributes, so every setter can find its child view. Setters reach
 * children through a lazily built id-to-view cache, and the text setters hide their view when
 * given null. ViewElement maps enum values to child views for click listeners and content
 * descriptions, and it searches the view tree on each call instead of using the cache.
 */
package com.alvenia.libs.ui.components.data

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.alvenia.libs.ui.components.image.ImageComponent
import unnamed.BaseComponent
import unnamed.ColorResolver
import unnamed.DimenResourceIds
import com.obnolix.vsaa.R
import unnamed.ResourceIds
import unnamed.TextStyler
import unnamed.ViewIds

public class DataComponent(context: Context, attrs: AttributeSet?) : BaseComponent(context, attrs) {

    /**
     * Each constant resolves to one child by id. The result is null when the parent is null or no
     * child has that id.
     */
    enum class ViewElement {
        HEADER_TEXT,
        LEFT_CTA,
        ICON,
        LINE_1_TEXT,
        LEFT_META_DATA,
        RIGHT_META_DATA;

        internal fun mapToView(parentView: View?): View? = when (this) {
            HEADER_TEXT -> parentView?.findViewById<AppCompatTextView>(ViewIds.data_component_header)
            LEFT_CTA -> parentView?.findViewById<AppCompatTextView>(ViewIds.data_component_left_cta)
            ICON -> parentView?.findViewById<ImageComponent>(ViewIds.data_component_icon)
            LINE_1_TEXT -> parentView?.findViewById<AppCompatTextView>(ViewIds.data_component_line_one)
            LEFT_META_DATA -> parentView?.findViewById<AppCompatTextView>(ViewIds.data_component_left_meta_data)
            RIGHT_META_DATA -> parentView?.findViewById<AppCompatTextView>(ViewIds.data_component_right_meta_data)
        }
    }

    /**
     * Maps a view id to the view found for it. getCachedView creates it on first use. Because
     * getOrElse treats a stored null like a miss, an id that found nothing is searched again on
     * the next call.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * The order matters: the setters called by setAttributes cast their cached views to non-null
     * types, and those views exist only after inflation.
     */
    init {
        inflateLayout()
        setAttributes(attrs)
    }

    fun inflateLayout() {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the layout's children are added directly under this view.
        layoutInflater.inflate(R.layout.layout_component_data, this, true)
    }

    fun setElementClickListener(element: ViewElement, listener: OnClickListener?) {
        // If mapToView finds no view, the safe call makes this a no-op.
        element.mapToView(this)?.setOnClickListener(listener)
    }

    fun setElementContentDescription(element: ViewElement, description: CharSequence?) {
        element.mapToView(this)?.contentDescription = description
    }

    // Hides the view when the text is null, otherwise shows it with the given text.
    fun TextView.setTextOrHide(text: CharSequence?) {
        // Only null hides the view. An empty string still makes it visible, with empty text.
        if (text == null) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * Without XML attributes the layout's own defaults stay in place. With attributes, any text
     * attribute that is not set gives getString a null, and that hides the matching view.
     */
    override fun setAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.DataComponent, 0, 0)
            .apply {
                try {
                    // -1 marks an unset dimension, and the padding is then left unchanged.
                    getDimensionPixelSize(R.styleable.DataComponent_textContainerBottomPadding, -1)
                        .takeIf { it != -1 }
                        ?.let { setTextContainerBottomPadding(it) }

                    setHeaderText(getString(R.styleable.DataComponent_headerText))

                    setLeftCtaText(getString(R.styleable.DataComponent_leftCtaText))
                    // When leftCtaColor is not set, the color resolved from
                    // ResourceIds.color_primary_ally_on_light is used.
                    setLeftCtaColor(
                        getColor(
                            R.styleable.DataComponent_leftCtaColor,
                            ColorResolver.resolve(context, ResourceIds.color_primary_ally_on_light)
                        )
                    )

                    // The -1 and Int.MIN_VALUE defaults below are sentinels. setIcon and
                    // setIconColor skip them, so an unset image or tint leaves the icon as it is.
                    // The height falls back to a dimension resource.
                    val iconImageResource = getResourceId(R.styleable.DataComponent_iconImage, -1)
                    val iconHeight = getDimensionPixelSize(
                        R.styleable.DataComponent_iconHeight,
                        context.resources.getDimensionPixelSize(DimenResourceIds.DataComponent_defaultIconHeight)
                    )
                    val iconColor = getColor(R.styleable.DataComponent_iconTintColor, Int.MIN_VALUE)
                    setIcon(iconImageResource)
                    setIconHeight(iconHeight)
                    setIconColor(iconColor)

                    setLine1Text(getString(R.styleable.DataComponent_line1Text))
                    getResourceId(R.styleable.DataComponent_line1Typestyle, -1)
                        .takeIf { it != -1 }
                        ?.let { setLine1Typestyle(it) }

                    getResourceId(R.styleable.DataComponent_ruleStyle, -1)
                        .takeIf { it != -1 }
                        ?.let { setRuleComponent(it) }
                    // The rule stays hidden unless ruleVisibility is true.
                    setRuleVisibility(getBoolean(R.styleable.DataComponent_ruleVisibility, false))

                    setLeftMetaDataText(getString(R.styleable.DataComponent_leftMetaDataText))

                    setRightMetaDataText(getString(R.styleable.DataComponent_rightMetaDataText))
                    getResourceId(R.styleable.DataComponent_rightMetaDatatypestyle, -1)
                        .takeIf { it != -1 }
                        ?.let { setRightMetaDataTypestyle(it) }
                    getColor(R.styleable.DataComponent_rightMetaDataColor, Int.MIN_VALUE)
                        .takeIf { it != Int.MIN_VALUE }
                        ?.let { setRightMetaDataColor(it) }
                } finally {
                    // Recycling in finally returns the TypedArray even if one of the setters above
                    // throws.
                    this.recycle()
                }
            }
    }

    /**
     * The nullable cast makes this a no-op when the parent layout is not found.
     */
    fun setTextContainerBottomPadding(bottomPadding: Int) {
        (getCachedView(ViewIds.parent_layout) as LinearLayout?)
            ?.let { TextStyler.setBottomPadding(it, bottomPadding) }
    }

    /**
     * The non-null cast throws if the header view is missing. The same holds for each setter below
     * that casts to AppCompatTextView or ImageComponent.
     */
    fun setHeaderText(text: CharSequence?) {
        (getCachedView(ViewIds.data_component_header) as AppCompatTextView)
            .setTextOrHide(text)
    }

    fun setLeftCtaText(text: CharSequence?) {
        (getCachedView(ViewIds.data_component_left_cta) as AppCompatTextView)
            .setTextOrHide(text)
    }

    fun setLeftCtaColor(@ColorInt color: Int) {
        (getCachedView(ViewIds.data_component_left_cta) as AppCompatTextView)
            .setTextColor(color)
    }

    fun setLine1Text(text: CharSequence?) {
        (getCachedView(ViewIds.data_component_line_one) as AppCompatTextView)
            .setTextOrHide(text)
    }

    fun setLine1Typestyle(@StyleRes styleRes: Int) {
        (getCachedView(ViewIds.data_component_line_one) as AppCompatTextView)
            .let { TextStyler.setTextAppearance(it, styleRes) }
    }

    fun setLeftMetaDataText(text: CharSequence?) {
        (getCachedView(ViewIds.data_component_left_meta_data) as AppCompatTextView)
            .setTextOrHide(text)
    }

    fun setRightMetaDataText(text: CharSequence?) {
        (getCachedView(ViewIds.data_component_right_meta_data) as AppCompatTextView)
            .setTextOrHide(text)
    }

    fun setRightMetaDataColor(@ColorInt color: Int) {
        (getCachedView(ViewIds.data_component_right_meta_data) as AppCompatTextView)
            .setTextColor(color)
    }

    fun setIcon(@DrawableRes imageResource: Int) {
        // -1 means no image was given, and the current image is kept.
        if (imageResource != -1) {
            (getCachedView(ViewIds.data_component_icon) as ImageComponent)
                .setImageComponent(imageResource)
        }
    }

    fun setIconHeight(height: Int) {
        // -1 leaves the icon height unchanged.
        if (height != -1) {
            (getCachedView(ViewIds.data_component_icon) as ImageComponent).setHeight(height)
        }
    }

    fun setIconColor(@ColorInt color: Int) {
        // Int.MIN_VALUE means no tint, so no color filter is applied.
        if (color != Int.MIN_VALUE) {
            (getCachedView(ViewIds.data_component_icon) as ImageComponent).setColorFilter(color)
        }
    }

    /**
     * Unlike the resource overload, this overload and the two after it pass their argument to
     * ImageComponent without any sentinel check.
     */
    fun setIcon(uri: Uri?) {
        (getCachedView(ViewIds.data_component_icon) as ImageComponent).setImageComponent(uri)
    }

    fun setIcon(url: String?) {
        (getCachedView(ViewIds.data_component_icon) as ImageComponent).setImageComponent(url)
    }

    fun setIcon(drawable: Drawable?) {
        (getCachedView(ViewIds.data_component_icon) as ImageComponent).setImageComponent(drawable)
    }

    fun setRuleVisibility(visible: Boolean) {
        // The !! throws NullPointerException if the layout has no rule view.
        getCachedView(ViewIds.data_component_rule)!!
            .apply { visibility = if (visible) VISIBLE else GONE }
    }

    fun setRightMetaDataTypestyle(@StyleRes styleRes: Int) {
        (getCachedView(ViewIds.data_component_right_meta_data) as AppCompatTextView)
            .let { TextStyler.setTextAppearance(it, styleRes) }
    }

    /**
     * The rule's style comes from the given style resource, applied through TextStyler.applyStyle.
     */
    fun setRuleComponent(@StyleRes styleRes: Int) {
        getCachedView(ViewIds.data_component_rule)!!
            .let { TextStyler.applyStyle(it, styleRes) }
    }

    /**
     * The first call creates and stores the map. A lookup that misses, or hits a stored null,
     * calls findViewById and stores what it returns. For example, the first request for
     * data_component_header searches the tree and stores the view, and a second request returns
     * the stored view with no search.
     */
    fun getCachedView(id: Int): View? = viewCache
        .let {
            if (it == null) {
                val newCache = HashMap<Int, View?>()
                viewCache = newCache
                newCache
            } else {
                it
            }
        }
        .let { cache ->
            cache.getOrElse(id) {
                val view = findViewById<View>(id)
                cache[id] = view
                view
            }
        }

}
