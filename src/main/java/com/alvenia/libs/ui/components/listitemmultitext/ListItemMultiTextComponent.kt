/*
 * Builds a list row from an inflated layout that holds a thumbnail, primary, secondary and meta
 * texts, left and right icons and a divider, and configures it from XML attributes or through
 * public setters. Construction inflates the layout into this view, then runs setAttributes, which
 * reads each styled attribute, falls back to theme colors, and passes the values to the same
 * setters callers use later. Every child view is reached through findCachedViewById, which fills
 * viewCache on the first lookup of each id. A resource or dimension of -1 means the attribute was
 * not given, so the matching part is skipped or hidden. Setting the meta text or either icon group
 * recomputes the text container's right padding, which depends on whether the meta text or the
 * right icon is showing.
 */
package com.alvenia.libs.ui.components.listitemmultitext

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView

import com.alvenia.libs.ui.components.icon.IconComponent
import com.alvenia.libs.ui.components.image.ImageComponent

import unnamed.BaseComponent
import unnamed.ColorResolver
import unnamed.DimensionUtils
import unnamed.IconModel
import com.obnolix.vsaa.R
import unnamed.ResourceIds
import unnamed.TextStyler
import unnamed.ViewIds
import unnamed.setImageHeight

class ListItemMultiTextComponent(
    context: Context,
    attrs: AttributeSet?
) : BaseComponent(context, attrs) {

    /**
     * Maps view ids to the views found under this row and stays null until the first lookup
     * creates it. It is declared above init, so its initializer runs before inflation and caching
     * begin rather than wiping entries afterwards.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Inflation must come first, because setAttributes and every setter look up children that
     * exist only after the layout is attached.
     */
    init {
        inflateLayout()
        setAttributes(attrs)
    }

    /**
     * Sets only the text container's left padding; setAttributes calls it when
     * textContainterLeftPadding is given.
     */
    private fun setInsetLeftContainerPadding(insetLeft: Int) {
        TextStyler.setLeftPadding(findCachedViewById<LinearLayout>(ViewIds.component_list_text_container), insetLeft)
    }

    /**
     * Gives the text container 15dp of right padding, converted to pixels, when anything sits to
     * its right, and 0 otherwise. Example: meta text GONE and right icon VISIBLE gives 15dp; both
     * GONE gives 0. A view that is only INVISIBLE still counts as present. It must run after any
     * change to the meta text or right icon visibility, as their setters do.
     */
    private fun updateTextContainerMargin() {
        // Right-hand content is present when the meta text or the right icon is not gone
        val hasRightContent = if (findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_meta_text).visibility == View.GONE) {
            findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon).visibility != View.GONE
        } else {
            true
        }

        val margin = if (hasRightContent) DimensionUtils.dpToPx(15) else 0

        TextStyler.setRightPadding(findCachedViewById<LinearLayout>(ViewIds.component_list_text_container), margin)
    }

    /**
     * attachToRoot is true, so the layout's views become children of this component and
     * findViewById on this view reaches them.
     */
    private fun inflateLayout() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.layout_component_list_item_multi_text,
            this,
            true
        )
    }

    /**
     * Reads the checked state of the left icon and returns false when the view is not found. The
     * cast throws if the id resolves to a view that is not an IconComponent.
     */
    val isLeftIconChecked: Boolean
        get() = (findCachedViewById<View>(ViewIds.component_list_item_left_icon) as IconComponent?)?.isChecked ?: false

    /**
     * Shows one icon or hides it. A drawable of -1 means none was given, so the view goes GONE and
     * its earlier icon model is left as it was. The height may also be -1 when its attribute was
     * absent; it is passed to IconModel unchanged.
     */
    private fun configureIcon(
        imageView: IconComponent,
        @DrawableRes drawable: Int,
        iconHeight: Int,
        @ColorInt color: Int
    ) {
        if (drawable == -1) {
            imageView.visibility = GONE
        } else {
            imageView.visibility = VISIBLE
            imageView.setIcons(IconModel(drawable, color, iconHeight))
        }
    }

    /**
     * Decides how the left icon view shows two optional icons. Both present gives a pair through
     * setIconPair, exactly one present gives a single icon with that icon's own color and height,
     * and none hides the view. Example: iconOne -1 with iconTwo set uses iconTwo, colorTwo and
     * heightTwo. It ends by recomputing the text container margin, although that margin reads only
     * the meta text and the right icon.
     */
    private fun configureLeftIcons(
        @DrawableRes iconOne: Int,
        @ColorInt colorOne: Int,
        heightOne: Int,
        @DrawableRes iconTwo: Int,
        @ColorInt colorTwo: Int,
        heightTwo: Int
    ) {
        if (iconOne != -1 && iconTwo != -1) {
            val first = IconModel(iconOne, colorOne, heightOne)
            val second = IconModel(iconTwo, colorTwo, heightTwo)
            findCachedViewById<IconComponent>(ViewIds.component_list_item_left_icon).visibility = VISIBLE
            findCachedViewById<IconComponent>(ViewIds.component_list_item_left_icon).setIconPair(first, second)
        } else if (iconOne == -1 && iconTwo != -1) {
            configureIcon(findCachedViewById<IconComponent>(ViewIds.component_list_item_left_icon), iconTwo, heightTwo, colorTwo)
        } else if (iconOne != -1) { // two is -1
            configureIcon(findCachedViewById<IconComponent>(ViewIds.component_list_item_left_icon), iconOne, heightOne, colorOne)
        } else {
            findCachedViewById<IconComponent>(ViewIds.component_list_item_left_icon).visibility = GONE
        }

        updateTextContainerMargin()
    }

    /**
     * Uses the same case split as configureLeftIcons on the right icon view. Its visibility feeds
     * updateTextContainerMargin, so the margin is recomputed right after.
     */
    private fun configureRightIcons(
        @DrawableRes iconOne: Int,
        @ColorInt colorOne: Int,
        heightOne: Int,
        @DrawableRes iconTwo: Int,
        @ColorInt colorTwo: Int,
        heightTwo: Int
    ) {
        if (iconOne != -1 && iconTwo != -1) {
            val first = IconModel(iconOne, colorOne, heightOne)
            val secondModel = IconModel(iconTwo, colorTwo, heightTwo)
            findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon).visibility = VISIBLE
            findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon).setIconPair(first, secondModel)
        } else if (iconOne == -1 && iconTwo != -1) {
            configureIcon(findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon), iconTwo, heightTwo, colorTwo)
        } else if (iconOne != -1) { // two is -1
            configureIcon(findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon), iconOne, heightOne, colorOne)
        } else {
            findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon).visibility = GONE
        }
        updateTextContainerMargin()
    }

    /**
     * Only null hides the view; an empty string keeps it VISIBLE with no text. The text is
     * assigned in both cases, so a hidden view is also cleared.
     */
    private fun setTextOrHide(textView: TextView, text: CharSequence?) {
        if (text == null) {
            textView.visibility = GONE
        } else {
            textView.visibility = VISIBLE
        }
        textView.text = text
    }

    /**
     * Reads the ListItemMultiTextComponent attributes and applies them through the public setters.
     * With no attributes nothing is applied, so the row keeps whatever the layout file sets. No
     * default style attribute or style resource is passed, so values come from the XML attributes,
     * with the theme-resolved fallbacks below.
     */
    override fun setAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListItemMultiTextComponent,
            0,
            0
        )
        val theme = context.theme

        // The try/finally recycles the TypedArray even if a setter throws partway through.
        try {
            // Background
            setListItemBgColor(
                typedArray.getColor(
                    R.styleable.ListItemMultiTextComponent_listItemBgColor,
                    ColorResolver.resolveColor(
                        theme,
                        ResourceIds.ListItemMultiTextComponent_listItemBgColor
                    )
                )
            )

            // Thumbnail
            val thumbnailImage = typedArray.getResourceId(
                R.styleable.ListItemMultiTextComponent_thumbnailImage,
                -1
            )
            val thumbnailHeight = typedArray.getDimensionPixelSize(
                R.styleable.ListItemMultiTextComponent_thumbnailHeight,
                -1
            )

            // The thumbnail image is set only when one was given. setThumbnailHeight is called
            // unconditionally because it does its own -1 check.
            if (thumbnailImage != -1) this.setThumbnailImage(thumbnailImage)
            setThumbnailHeight(thumbnailHeight)

            // Primary text
            val primaryTextLabel =
                typedArray.getString(R.styleable.ListItemMultiTextComponent_primaryTextLabel)
            // A missing color falls back to the color the theme resolves for this slot through
            // ColorResolver.
            val primaryTextColor = typedArray.getColor(
                R.styleable.ListItemMultiTextComponent_primaryTextColor,
                ColorResolver.resolveColor(
                    theme,
                    ResourceIds.ListItemMultiTextComponent_primaryTextColor
                )
            )
            val primaryTextTypeStyle = typedArray.getResourceId(
                R.styleable.ListItemMultiTextComponent_primaryTextTypeStyle,
                -1
            )

            // The type style goes before the label and the color, so the color call that follows
            // comes after any styling.
            if (primaryTextTypeStyle != -1) setPrimaryTextTypestyle(primaryTextTypeStyle)
            setPrimaryTextLabel(primaryTextLabel)
            setPrimaryTextColor(primaryTextColor)

            // Secondary text
            val secondaryTextLabel =
                typedArray.getString(R.styleable.ListItemMultiTextComponent_secondaryTextLabel)
            val secondaryTextColor = typedArray.getColor(
                R.styleable.ListItemMultiTextComponent_secondaryTextColor,
                ColorResolver.resolveColor(
                    theme,
                    ResourceIds.ListItemMultiTextComponent_secondaryTextColor
                )
            )
            val secondaryTextTypeStyle = typedArray.getResourceId(
                R.styleable.ListItemMultiTextComponent_secondaryTextTypeStyle,
                -1
            )

            if (secondaryTextTypeStyle != -1) setSecondaryTextTypestyle(secondaryTextTypeStyle)
            setSecondaryTextLabel(secondaryTextLabel)
            setSecondaryTextColor(secondaryTextColor)

            // Meta text
            val metaTextLabel =
                typedArray.getString(R.styleable.ListItemMultiTextComponent_metaLabel)
            val metaTextColor = typedArray.getColor(
                R.styleable.ListItemMultiTextComponent_metaColor,
                ColorResolver.resolveColor(
                    theme,
                    ResourceIds.ListItemMultiTextComponent_metaTextColor
                )
            )
            val metaTextTypeStyle = typedArray.getResourceId(
                R.styleable.ListItemMultiTextComponent_metaTypeStyle,
                -1
            )

            if (metaTextTypeStyle != -1) setMetaTextTypestyle(metaTextTypeStyle)
            // The meta label changes visibility, which updateTextContainerMargin reads. The right
            // and left icon groups configured next recompute the margin again, so the final
            // padding reflects both the meta text and the right icon. Their first icons fall back
            // to a theme color from ResourceIds.color_black, and their second icons to
            // ResourceIds.color_primary.
            setMetaTextLabel(metaTextLabel)
            setMetaTextColor(metaTextColor)

            // Right icons
            configureRightIcons(
                typedArray.getResourceId(
                    R.styleable.ListItemMultiTextComponent_rightIconOne,
                    -1
                ),
                typedArray.getColor(
                    R.styleable.ListItemMultiTextComponent_rightIconOneColor,
                    ColorResolver.resolveColor(theme, ResourceIds.color_black)
                ),
                typedArray.getDimensionPixelSize(
                    R.styleable.ListItemMultiTextComponent_rightIconOneHeight,
                    -1
                ),
                typedArray.getResourceId(
                    R.styleable.ListItemMultiTextComponent_rightIconTwo,
                    -1
                ),
                typedArray.getColor(
                    R.styleable.ListItemMultiTextComponent_rightIconTwoColor,
                    ColorResolver.resolveColor(theme, ResourceIds.color_primary)
                ),
                typedArray.getDimensionPixelSize(
                    R.styleable.ListItemMultiTextComponent_rightIconTwoHeight,
                    -1
                )
            )

            // Left icons
            configureLeftIcons(
                typedArray.getResourceId(
                    R.styleable.ListItemMultiTextComponent_leftIconOne,
                    -1
                ),
                typedArray.getColor(
                    R.styleable.ListItemMultiTextComponent_leftIconOneColor,
                    ColorResolver.resolveColor(theme, ResourceIds.color_black)
                ),
                typedArray.getDimensionPixelSize(
                    R.styleable.ListItemMultiTextComponent_leftIconOneHeight,
                    -1
                ),
                typedArray.getResourceId(
                    R.styleable.ListItemMultiTextComponent_leftIconTwo,
                    -1
                ),
                typedArray.getColor(
                    R.styleable.ListItemMultiTextComponent_leftIconTwoColor,
                    ColorResolver.resolveColor(theme, ResourceIds.color_primary)
                ),
                typedArray.getDimensionPixelSize(
                    R.styleable.ListItemMultiTextComponent_leftIconTwoHeight,
                    -1
                )
            )

            // insets
            val insetTop = typedArray.getDimensionPixelSize(
                R.styleable.ListItemMultiTextComponent_insetTopBottomPadding,
                -1
            )

            // The top/bottom inset is applied only when given; the same -1 check gates the left
            // and right insets below.
            if (insetTop != -1) setInsetTopBottomPadding(insetTop)

            val insetLeftContainer = typedArray.getDimensionPixelSize(
                R.styleable.ListItemMultiTextComponent_textContainterLeftPadding,
                -1
            )

            if (insetLeftContainer != -1) setInsetLeftContainerPadding(
                insetLeftContainer
            )

            val insetRight = typedArray.getDimensionPixelSize(
                R.styleable.ListItemMultiTextComponent_insetRightPadding,
                -1
            )

            if (insetRight != -1) setInsetRightPadding(insetRight)

            // Thumbnail alignment
            if (typedArray.hasValue(R.styleable.ListItemMultiTextComponent_thumbnailYAlignment)) {
                // This is reached only when the attribute is present. setThumbnailAlignment
                // ignores any value outside 0 to 2, so the -1 default changes nothing.
                val yAlign = typedArray.getInt(
                    R.styleable.ListItemMultiTextComponent_thumbnailYAlignment,
                    -1
                )
                setThumbnailAlignment(yAlign)
            }

            // The divider style id goes to setDividerStyle as read, -1 included. The divider is
            // visible unless dividerVisible is false.
            setDividerStyle(typedArray.getResourceId(R.styleable.ListItemMultiTextComponent_dividerStyle, -1))
            setDividerVisible(typedArray.getBoolean(R.styleable.ListItemMultiTextComponent_dividerVisible, true))
        } finally {
            // Returns the TypedArray to the system pool, so it must not be read after this.
            typedArray.recycle()
        }
    }

    @Suppress("unused")
    fun setDividerStyle(@StyleRes styleId: Int) {
        TextStyler.applyStyle(findCachedViewById<View>(ViewIds.component_list_item_multi_text_divider), styleId)
    }

    @Suppress("unused")
    fun setDividerVisible(visible: Boolean) {
        // true maps to VISIBLE and false to GONE, so a hidden divider frees its space instead of
        // leaving a blank gap.
        findCachedViewById<View>(ViewIds.component_list_item_multi_text_divider).visibility = when (visible) {
            true -> VISIBLE
            false -> GONE
        }
    }

    /**
     * Sets the right padding of the whole row container. The text container's right padding is
     * separate and is managed by updateTextContainerMargin.
     */
    fun setInsetRightPadding(insetRightPadding: Int) {
        TextStyler.setRightPadding(findCachedViewById<RelativeLayout>(ViewIds.component_list_item_container), insetRightPadding)
    }

    /**
     * Passes one value to TextStyler.setVerticalPadding for the row container.
     */
    fun setInsetTopBottomPadding(paddingContainerTopBottom: Int) {
        TextStyler.setVerticalPadding(findCachedViewById<RelativeLayout>(ViewIds.component_list_item_container), paddingContainerTopBottom)
    }

    /**
     * The non-null cast throws if the left icon view is missing from the layout or is of another
     * type.
     */
    fun setLeftIconChecked(checked: Boolean) {
        (findCachedViewById<View>(ViewIds.component_list_item_left_icon) as IconComponent).isChecked = checked
    }

    fun setLeftIconContentDescription(text: CharSequence?) {
        findCachedViewById<IconComponent>(ViewIds.component_list_item_left_icon).contentDescription = text
    }

    /**
     * The listener goes to the same left icon view that configureLeftIcons fills, whether it shows
     * one icon or a pair.
     */
    fun setLeftIconOnCheckChangedListener(onCheckChangedListener: IconComponent.OnCheckChangedListener?) {
        (findCachedViewById<View>(ViewIds.component_list_item_left_icon) as IconComponent)
            .setOnCheckChangedListener(onCheckChangedListener)
    }

    fun setLeftIconOnClickListener(onClickListener: OnClickListener?) {
        (findCachedViewById<View>(ViewIds.component_list_item_left_icon) as IconComponent)
            .setOnClickListener(onClickListener)
    }

    /**
     * Paints both the row container and the divider container, so the area around the divider
     * matches the row.
     */
    fun setListItemBgColor(@ColorInt bgColor: Int) {
        findCachedViewById<RelativeLayout>(ViewIds.component_list_item_container).setBackgroundColor(
            bgColor
        )
        findCachedViewById<LinearLayout>(ViewIds.component_list_item_divider_container).setBackgroundColor(
            bgColor
        )
    }

    fun setMetaTextColor(@ColorInt metaTextColor: Int) {
        findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_meta_text).setTextColor(metaTextColor)
    }

    /**
     * Unlike the primary and secondary labels, the meta label affects the right-hand content, so
     * the text container margin is recomputed after it is shown or hidden.
     */
    fun setMetaTextLabel(text: CharSequence?) {
        val textView =
            findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_meta_text)
        setTextOrHide(textView, text)
        updateTextContainerMargin()
    }

    fun setMetaTextLabelContentDescription(text: CharSequence?) {
        findCachedViewById<TextView>(ViewIds.component_list_item_meta_text).contentDescription =
            text
    }

    fun setMetaTextOnClickListener(onClickListener: OnClickListener?) {
        findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_meta_text).setOnClickListener(
            onClickListener
        )
    }

    fun setMetaTextTypestyle(@StyleRes styleId: Int) {
        TextStyler.setTextStyle(findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_meta_text), styleId)
    }

    fun setPrimaryTextColor(@ColorInt primaryTextColor: Int) {
        findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_primary_text).setTextColor(
            primaryTextColor
        )
    }

    fun setPrimaryTextLabel(text: CharSequence?) {
        setTextOrHide(findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_primary_text), text)
    }

    fun setPrimaryTextLabelContentDescription(text: CharSequence?) {
        findCachedViewById<TextView>(ViewIds.component_list_item_primary_text).contentDescription =
            text
    }

    fun setPrimaryTextOnClickListener(onClickListener: OnClickListener?) {
        findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_primary_text).setOnClickListener(
            onClickListener
        )
    }

    fun setPrimaryTextTypestyle(@StyleRes styleId: Int) {
        TextStyler.setTextStyle(findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_primary_text), styleId)
    }

    /**
     * The non-null cast throws if the right icon view is missing or is of another type.
     */
    fun setRightIconChecked(checked: Boolean) {
        (findCachedViewById<View>(ViewIds.component_list_item_right_icon) as IconComponent).isChecked = checked
    }

    fun setRightIconContentDescription(text: CharSequence?) {
        findCachedViewById<IconComponent>(ViewIds.component_list_item_right_icon).contentDescription = text
    }

    /**
     * The listener goes to the right icon view that configureRightIcons fills, whether it shows
     * one icon or a pair.
     */
    fun setRightIconOnCheckChangedListener(onCheckChangedListener: IconComponent.OnCheckChangedListener?) {
        (findCachedViewById<View>(ViewIds.component_list_item_right_icon) as IconComponent)
            .setOnCheckChangedListener(onCheckChangedListener)
    }

    fun setRightIconOnClickListener(onClickListener: OnClickListener?) {
        (findCachedViewById<View>(ViewIds.component_list_item_right_icon) as IconComponent)
            .setOnClickListener(onClickListener)
    }

    fun setSecondaryTextColor(@ColorInt secondaryTextColor: Int) {
        findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_secondary_text).setTextColor(
            secondaryTextColor
        )
    }

    fun setSecondaryTextLabel(text: CharSequence?) {
        val textView =
            findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_secondary_text)
        setTextOrHide(textView, text)
    }

    fun setSecondaryTextLabelContentDescription(text: CharSequence?) {
        findCachedViewById<TextView>(ViewIds.component_list_item_secondary_text).contentDescription =
            text
    }

    fun setSecondaryTextOnClickListener(onClickListener: OnClickListener?) {
        findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_secondary_text).setOnClickListener(
            onClickListener
        )
    }

    fun setSecondaryTextTypestyle(@StyleRes styleId: Int) {
        TextStyler.setTextStyle(findCachedViewById<AppCompatTextView>(ViewIds.component_list_item_secondary_text), styleId)
    }

    // yAlign: 0 = top, 1 = bottom, 2 = center vertical
    fun setThumbnailAlignment(yAlign: Int) {
        // Any other value returns before the layout params are touched, so the current vertical
        // rule stays.
        if (yAlign !in arrayOf(0, 1, 2)) {
            return
        }

        val thumbnail =
            findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail)
        val layoutParams = thumbnail.layoutParams
        // The cast requires the thumbnail's parent to be a RelativeLayout; otherwise it throws.
        val rllp = layoutParams as RelativeLayout.LayoutParams


        // All three vertical rules are cleared first so that exactly one remains. Example: a call
        // with 2 after an earlier call with 0 leaves only CENTER_VERTICAL, not both rules.
        rllp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        rllp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rllp.removeRule(RelativeLayout.CENTER_VERTICAL)

        when (yAlign) {
            0 -> rllp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            1 -> rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            2 -> rllp.addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    fun setThumbnailContentDescription(text: CharSequence?) {
        findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail)
            .contentDescription = text
    }

    fun setThumbnailHeight(thumbnailHeight: Int) {
        // -1 means no height was given and leaves the thumbnail as laid out.
        if (thumbnailHeight != -1) {
            val thumb =
                findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail)
            thumb.setImageHeight(thumbnailHeight)
        }
    }

    /**
     * The four overloads choose the image source by argument type and each forwards to
     * ImageComponent.setImageComponent. A bare null argument is ambiguous between the nullable
     * overloads, so it needs a typed value.
     */
    fun setThumbnailImage(@DrawableRes res: Int) {
        findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail).setImageComponent(res)
    }

    fun setThumbnailImage(drawable: Drawable?) {
        findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail).setImageComponent(drawable)
    }

    fun setThumbnailImage(url: String?) {
        findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail).setImageComponent(url)
    }

    fun setThumbnailImage(uri: Uri?) {
        findCachedViewById<ImageComponent>(ViewIds.component_list_item_thumbnail).setImageComponent(uri)
    }

    /**
     * Returns the child with the given id, looking it up once and keeping it in viewCache. A null
     * result is stored too, but a null entry counts as a miss, so a missing id is searched again
     * on every call. The cast to T is unchecked and erased, so a wrong type fails with
     * ClassCastException where the caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findCachedViewById(resid: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![resid]
        if (view == null) {
            // findViewById searches this view's subtree, which holds the inflated layout.
            view = findViewById(resid)
            viewCache!![resid] = view
        }
        return view as T
    }
}
