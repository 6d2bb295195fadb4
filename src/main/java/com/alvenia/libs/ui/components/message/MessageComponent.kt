package com.alvenia.libs.ui.components.message

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatTextView

import com.alvenia.libs.ui.components.button.ButtonComponent
import com.alvenia.libs.ui.components.icon.IconComponent
import com.alvenia.libs.ui.components.image.ImageComponent

import unnamed.BaseComponent
import com.obnolix.vsaa.R
import unnamed.ColorResolver
import unnamed.Dimens
import unnamed.DynamicStyleApplier
import unnamed.IconModel
import unnamed.ImageScaling
import unnamed.ResourceIds
import unnamed.ViewIds
import unnamed.setHeight
import unnamed.setHorizontalPadding
import unnamed.setRightPadding
import unnamed.setTopPadding
import unnamed.setVerticalPadding
import unnamed.setWidth

class MessageComponent(
    context: Context,
    attrs: AttributeSet?,
) : BaseComponent(context, attrs) {
    /**
     * One drawable holds the background fill, stroke and corner radius. setBgColor, setBorderStyle
     * and setCornerRadius each change only their own property and then set the same instance as
     * the background, so the settings add up and do not replace one another.
     */
    private val bgDrawable = GradientDrawable()

    /**
     * Inflation must come first, because every setter called from setAttributes looks up child
     * views by id.
     */
    init {
        inflateContent()
        setAttributes(attrs)
    }

    private fun setAlertLabelsVisibility() {
        val buttonContainer =
            findViewById<LinearLayout>(ViewIds.message_component_button_container)
        val primaryButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        val secondaryButton =
            findViewById<ButtonComponent>(ViewIds.message_component_secondary_button)
        // The container is hidden only when neither button is VISIBLE. A button that is INVISIBLE
        // counts the same as GONE.
        buttonContainer.visibility =
            if (primaryButton.visibility == View.VISIBLE || secondaryButton.visibility == View.VISIBLE) View.VISIBLE
            else View.GONE
    }

    private fun updateErrorContentVisibility() {
        val errorContentContainer =
            findViewById<LinearLayout>(ViewIds.message_component_error_content_container)
        val alertLabel = findViewById<AppCompatTextView>(ViewIds.message_component_alert_label)
        // An empty label counts as hidden here, even though setTextOrHide keeps an empty label
        // VISIBLE. This lets the container collapse for "" as well as null.
        val isAlertLabelVisible =
            !alertLabel.text.isNullOrEmpty()
        val bottomIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_bottom_icon_container)
        val isBottomIconContainerVisible =
            bottomIconContainer.visibility == View.VISIBLE
        // The container shows if it has a label with text or a visible bottom icon. It is GONE
        // only when neither is present.
        errorContentContainer.visibility =
            if (isAlertLabelVisible || isBottomIconContainerVisible) View.VISIBLE
            else View.GONE
    }

    /**
     * This method will inflate the message layout. Also it will set the scale type of the _bg_image_view_ component.
     */
    override fun inflateContent() {
        // attachToRoot is true, so the inflated views become children of this component and
        // findViewById can reach them.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        layoutInflater.inflate(R.layout.layout_component_message, this, true)
        val bgImageView =
            findViewById<ImageComponent>(ViewIds.message_component_bg_image_view)
        val hierarchy =
            bgImageView.hierarchy
        // The scale mode is set only when the image view exposes a hierarchy. Otherwise the image
        // keeps its default scaling.
        hierarchy?.setActualImageScaleType(ImageScaling.Mode.BACKGROUND_IMAGE)
    }

    /**
     * Color attributes use Int.MIN_VALUE as "not set" instead of -1, because -1 is a real color
     * (0xFFFFFFFF, opaque white) and would be skipped by mistake.
     */
    private fun Int.ifColorSet(action: (Int) -> Unit) {
        if (this != Int.MIN_VALUE) action(this)
    }

    /**
     * -1 marks "not set" for dimensions, resource ids, ints and gravity. Example: a missing
     * insetTopBottomPadding reads as -1 and the padding setter is not called.
     */
    private fun Int.ifSet(action: (Int) -> Unit) {
        if (this != -1) action(this)
    }

    @ColorInt
    private fun TypedArray.getColorOrUnset(@StyleableRes index: Int): Int =
        getColor(index, Int.MIN_VALUE)

    private fun TypedArray.getDimensionOrUnset(@StyleableRes index: Int): Int =
        getDimensionPixelSize(index, -1)

    // Maps the alignment values 0, 1 and 2 to left, right and centre horizontal gravity.
    @SuppressLint("RtlHardcoded")
    private fun Int.toGravity(): Int =
        if (!arrayOf(0, 1, 2).contains(this)) -1
        else when (this) {
            0 -> Gravity.LEFT
            1 -> Gravity.RIGHT
            2 -> Gravity.CENTER_HORIZONTAL
            else -> -1
        }

    private fun TypedArray.getIntOrUnset(@StyleableRes index: Int): Int =
        getInt(index, -1)

    private fun TypedArray.getResourceIdOrUnset(@StyleableRes index: Int): Int =
        getResourceId(index, -1)

    /**
     * Creates a border for the message background.
     * @param width The width of the border.
     * @param color The color of the border.
     */
    private fun setBorderStyle(@Dimension width: Int, @ColorInt color: Int) {
        bgDrawable.setStroke(width, color)
        // Setting the background again is harmless, because it is the same drawable already
        // holding the fill and radius.
        findViewById<RelativeLayout>(ViewIds.message_component_bg_layout).background = bgDrawable
    }

    /**
     * A bottom icon of -1 hides the container, and any other id shows it.
     */
    private fun setBottomIcon(@DrawableRes icon: Int, @Dimension height: Int, @ColorInt tint: Int) {
        val bottomIcon = findViewById<IconComponent>(
            ViewIds.message_component_bottom_icon_container
        )
        bottomIcon.applyIcon(icon, height, tint)
    }

    private fun IconComponent.applyIcon(
        @DrawableRes icon: Int, @Dimension height: Int, @ColorInt tint: Int
    ) {
        // -1 is the "no icon" marker from the attribute reads, and it hides the container instead
        // of loading a resource.
        if (icon == -1) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setIcons(IconModel(icon, tint, height))
        }
    }

    private fun setRightIcon(@DrawableRes icon: Int, @Dimension height: Int) {
        val rightIcon = findViewById<IconComponent>(
            ViewIds.message_component_right_icon_container
        )
        // The right icon always uses the black color resource as its tint. Unlike the other icons,
        // there is no tint parameter.
        val tint = ColorResolver.resolve(context, ResourceIds.color_black)
        rightIcon.applyIcon(icon, height, tint)
    }

    /**
     * Resizes the background image to the measured size when it is shown
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bgImageView = findViewById<ImageComponent>(ViewIds.message_component_bg_image_view)
        // GONE means no background image is in use, so there is nothing to resize.
        if (bgImageView.visibility == View.GONE) return
        // Runs after every measure pass while the background image is shown. Each pass adds its
        // own listener, and each listener removes itself on the first global layout. Because of
        // this, the image is sized once per pass and listeners do not pile up.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // These values are read when layout completes, not when this method was called, so
                // the image gets the final measured size of this component.
                val width = measuredWidth
                val height = measuredHeight
                findViewById<ImageComponent>(ViewIds.message_component_bg_image_view)
                    .setSize(height, width)
            }
        })
    }

    /**
     * Only null hides the view. An empty string leaves it VISIBLE with no text.
     */
    private fun TextView.setTextOrHide(text: CharSequence?) {
        visibility = if (text == null) View.GONE else View.VISIBLE
        setText(text)
    }

    private fun TextView.setTextColorSafe(@ColorInt textColor: Int) {
        setTextColor(textColor)
    }

    /**
     * Props for the top rounded icon
     */
    private fun setTopIcon(@DrawableRes icon: Int, @Dimension height: Int, @ColorInt tint: Int) {
        val topIcon = findViewById<IconComponent>(
            ViewIds.message_component_top_icon_container
        )
        topIcon.applyIcon(icon, height, tint)
    }

    /**
     * To set the alert label text in Content
     */
    fun setAlertLabelText(alertLabelText: CharSequence?) {
        val alertLabel = findViewById<AppCompatTextView>(ViewIds.message_component_alert_label)
        alertLabel.setTextOrHide(alertLabelText)
        // The alert label's text decides whether the error content container shows, so it is
        // recomputed after every change.
        updateErrorContentVisibility()
    }

    /**
     * To set the alert label text color in Content
     */
    fun setAlertLabelTextColor(@ColorInt alertLabelColor: Int) {
        val alertLabel = findViewById<AppCompatTextView>(ViewIds.message_component_alert_label)
        alertLabel.setTextColorSafe(alertLabelColor)
    }

    /**
     * To set the alert label text styling
     */
    fun setAlertLabelTypestyle(@StyleRes alertLabelTypestyle: Int) {
        val alertLabel = findViewById<AppCompatTextView>(ViewIds.message_component_alert_label)
        DynamicStyleApplier.applyTextViewStyle(alertLabel, alertLabelTypestyle)
    }

    /**
     * The listener goes on the whole error content container, so a tap on the bottom icon triggers
     * it too.
     */
    fun setAlertOnClickListener(onClickListener: View.OnClickListener) {
        val messageComponent =
            findViewById<LinearLayout>(ViewIds.message_component_error_content_container)
        messageComponent.setOnClickListener(onClickListener)
    }

    override fun setAttributes(attrs: AttributeSet?) {
        // With no attributes, nothing is applied. The inflated layout keeps its own defaults.
        if (attrs == null) return
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MessageComponent,
            0,
            0
        )
        // The try/finally recycles the typed array even when a setter throws.
        try {
            // Inset
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_insetTopBottomPadding
            ).ifSet { setInsetTopBottomPadding(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_insetRightLeftPadding
            ).ifSet { setInsetRightLeftPadding(it) }

            // Background
            val bgColor = typedArray.getColor(
                R.styleable.MessageComponent_bgColor,
                ColorResolver.resolve(context, ResourceIds.MessageComponent_bgColor)
            )
            // setBgColor always runs and hides the background image view. setBgImageRes below
            // makes it visible again, so it must keep coming after this call or an image set by
            // attribute would stay hidden.
            setBgColor(bgColor)
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_bgCornerRadius
            ).ifSet { setCornerRadius(it) }
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_bgImage
            ).ifSet { setBgImageRes(it) }

            // Border
            val borderWeight = typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_borderWeight
            )
            val borderColor = typedArray.getColor(
                R.styleable.MessageComponent_borderColor,
                ColorResolver.resolve(context, ResourceIds.color_neutral_light)
            )
            // A border is drawn only when a weight is given. The color alone does nothing and
            // defaults to the neutral light color.
            if (borderWeight != -1) setBorderStyle(borderWeight, borderColor)

            // Top Icon
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_topIconContainerHeight
            ).ifSet { setTopIconContainerHeight(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_topIconContainerWidth
            ).ifSet { setTopIconContainerWidth(it) }
            // -1 means no top icon, and applyIcon then hides the container.
            val topIconImage = typedArray.getResourceId(
                R.styleable.MessageComponent_topIconImage, -1
            )
            // The top icon tint defaults to transparent rather than to the unset marker, so a tint
            // is always passed on.
            val topIconTintColor = typedArray.getColor(
                R.styleable.MessageComponent_topIconTintColor,
                resources.getColor(R.color.transparent, context.theme)
            )
            val topIconHeight = typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_topIconHeight
            )
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_topIconTopPadding
            ).ifSet { setTopIconTopPadding(it) }
            // The top icon is applied last in this group, after the container size and padding are
            // set.
            setTopIcon(topIconImage, topIconHeight, topIconTintColor)

            // Header 1
            setHeader1Text(
                typedArray.getString(
                    R.styleable.MessageComponent_header1Text
                )
            )
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_header1Typestyle
            )
                .ifSet { setHeader1Typestyle(it) }
            // The theme default applies when header1Color is absent, so the color is never left
            // unset.
            val headerColorH1 = typedArray.getColor(
                R.styleable.MessageComponent_header1Color,
                ColorResolver.resolve(context, ResourceIds.MessageComponent_header1Color)
            )
            // Header colors always apply, using the theme default when the attribute is absent.
            setHeader1Color(headerColorH1)
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_header1TopPadding
            )
                .ifSet { setHeader1TopPadding(it) }

            // Header 2
            setHeader2Text(
                typedArray.getString(
                    R.styleable.MessageComponent_header2Text
                )
            )
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_header2Typestyle
            ).ifSet { setHeader2Typestyle(it) }
            val headerColorH2 = typedArray.getColor(
                R.styleable.MessageComponent_header2Color,
                ColorResolver.resolve(context, ResourceIds.MessageComponent_header2Color)
            )
            setHeader2Color(headerColorH2)
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_header2TopPadding
            )
                .ifSet { setHeader2TopPadding(it) }

            // Body Description
            setBodyDescriptionText(
                typedArray.getString(
                    R.styleable.MessageComponent_bodyDescriptionText
                )
            )
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_bodyDescriptionTypestyle
            )
                .ifSet { setBodyDescriptionTypestyle(it) }
            val bodyDescriptionColor = typedArray.getColor(
                R.styleable.MessageComponent_bodyDescriptionColor,
                ColorResolver.resolve(
                    context, ResourceIds.MessageComponent_bodyDescriptionColor
                )
            )
            setBodyDescriptionTextColor(bodyDescriptionColor)
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_bodyDescriptionTopPadding
            )
                .ifSet { setBodyDescriptionTopPadding(it) }

            // Divider
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_dividerComponent
            ).ifSet { setDividerStyle(it) }
            // The divider is hidden unless dividerVisibility is true.
            setDividerVisible(
                typedArray.getBoolean(
                    R.styleable.MessageComponent_dividerVisibility,
                    false
                )
            )
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_dividerTopPadding
            ).ifSet { setDividerTopPadding(it) }

            // Error Content Container
            typedArray.getInt(
                R.styleable.MessageComponent_errorContentContainerXAlignment,
                ColorResolver.resolveAttr(
                    context.theme,
                    ResourceIds.MessageComponent_errorContentContainerXAlignment
                )
            ).ifSet { setErrorContentContainerXAlignment(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_errorContentContainerTopPadding
            ).ifSet { setErrorContentContainerTopPadding(it) }
            val bottomIconImage =
                typedArray.getResourceId(
                    R.styleable.MessageComponent_bottomIconImage, -1
                )
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_bottomIconContainerHeight
            ).ifSet { setBottomIconContainerHeight(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_bottomIconContainerWidth
            ).ifSet { setBottomIconContainerWidth(it) }
            // The tint defaults to the theme color for the bottom icon, so a tint is always passed
            // on.
            val bottomIconTintColor = typedArray.getColor(
                R.styleable.MessageComponent_bottomIconTintColor,
                ColorResolver.resolve(
                    context, ResourceIds.MessageComponent_bottomIconTintColor
                )
            )
            val bottomIconHeight = typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_bottomIconHeight
            )
            // This sets the bottom icon's visibility. updateErrorContentVisibility depends on it,
            // so it must run before that method is next called.
            setBottomIcon(bottomIconImage, bottomIconHeight, bottomIconTintColor)
            // The default is the theme spacing, so this padding is always applied unless the
            // attribute itself resolves to -1.
            typedArray.getDimensionPixelSize(
                R.styleable.MessageComponent_bottomIconRightPadding,
                context.resources.getDimensionPixelSize(
                    ColorResolver.resolveAttr(context.theme, ResourceIds.space_sm)
                )
            ).ifSet { setBottomIconRightPadding(it) }

            // Alert Label
            val alertLabelText =
                typedArray.getString(R.styleable.MessageComponent_alertLabelText)
            // This also recomputes the error content visibility, using the bottom icon state set
            // just above.
            setAlertLabelText(alertLabelText)
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_alertLabelTypestyle
            ).ifSet { setAlertLabelTypestyle(it) }
            // The alert label color always applies, using the theme default when the attribute is
            // absent.
            val alertLabelTextColor = typedArray.getColor(
                R.styleable.MessageComponent_alertLabelColor,
                ColorResolver.resolve(context, ResourceIds.MessageComponent_alertLabelColor)
            )
            setAlertLabelTextColor(alertLabelTextColor)

            // Primary Action
            typedArray.getIntOrUnset(
                R.styleable.MessageComponent_ctaContainerXAlignment
            ).ifSet { setCtaContainerXAlignment(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_ctaContainerTopPadding
            ).ifSet { setCtaContainerTopPadding(it) }
            val primaryActionLabel =
                typedArray.getString(R.styleable.MessageComponent_primaryActionLabel)
            setPrimaryActionLabel(primaryActionLabel)
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_primaryActionLabelTypestyle
            ).ifSet { setPrimaryActionTypestyle(it) }
            // Button colors are applied only when given, so the buttons otherwise keep the colors
            // from their own styling.
            typedArray.getColorOrUnset(
                R.styleable.MessageComponent_primaryActionLabelColor
            ).ifColorSet { setPrimaryActionLabelColor(it) }
            typedArray.getColorOrUnset(
                R.styleable.MessageComponent_primaryActionButtonBgColor
            ).ifColorSet { setPrimaryActionButtonBgColor(it) }
            typedArray.getColorOrUnset(
                R.styleable.MessageComponent_primaryActionButtonBorderColor
            ).ifColorSet { setPrimaryActionButtonBorderColor(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_primaryActionButtonWidth
            ).ifSet { setPrimaryActionButtonWidth(it) }

            // Secondary Action
            val secondaryActionLabel =
                typedArray.getString(R.styleable.MessageComponent_secondaryActionLabel)
            // After both labels are set, the button container is shown only if at least one button
            // has a label.
            setSecondaryActionLabel(secondaryActionLabel)
            typedArray.getResourceIdOrUnset(
                R.styleable.MessageComponent_secondaryActionLabelTypestyle
            ).ifSet { setSecondaryActionTypestyle(it) }
            typedArray.getColorOrUnset(
                R.styleable.MessageComponent_secondaryActionLabelColor
            ).ifColorSet { setSecondaryActionLabelColor(it) }
            typedArray.getColorOrUnset(
                R.styleable.MessageComponent_secondaryActionButtonBgColor
            ).ifColorSet { setSecondaryActionButtonBgColor(it) }
            typedArray.getColorOrUnset(
                R.styleable.MessageComponent_secondaryActionButtonBorderColor
            ).ifColorSet { setSecondaryActionButtonBorderColor(it) }
            typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_secondaryActionButtonWidth
            ).ifSet { setSecondaryActionButtonWidth(it) }

            // Right Icon
            val rightIconImage =
                typedArray.getResourceId(
                    R.styleable.MessageComponent_rightIcon, -1
                )
            val rightIconHeight = typedArray.getDimensionOrUnset(
                R.styleable.MessageComponent_rightIconHeight
            )
            setRightIcon(rightIconImage, rightIconHeight)
            // This runs once all the attributes that affect the error content container have been
            // applied.
            updateErrorContentVisibility()
        } finally {
            // The typed array must not be used after this.
            typedArray.recycle()
        }
    }

    /**
     * Set background color for message component.
     */
    fun setBgColor(@ColorInt bgColor: Int) {
        // Any background image is hidden here. Only setBgImageRes makes the view visible again, so
        // an image set through the Drawable, String or Uri overloads after this call stays hidden.
        findViewById<ImageComponent>(ViewIds.message_component_bg_image_view).visibility = GONE
        bgDrawable.setColor(bgColor)
        findViewById<RelativeLayout>(ViewIds.message_component_bg_layout).background = bgDrawable
    }

    /**
     * Set background image for message component.
     */
    fun setBgImage(bgImage: Drawable?) {
        findViewById<ImageComponent>(ViewIds.message_component_bg_image_view).setImageComponent(
            bgImage
        )
    }

    /**
     * Set background image for message component.
     */
    fun setBgImageRes(@DrawableRes bgImageRes: Int) {
        findViewById<ImageComponent>(ViewIds.message_component_bg_image_view).visibility = VISIBLE
        findViewById<ImageComponent>(ViewIds.message_component_bg_image_view).setImageComponent(
            bgImageRes
        )
    }

    /**
     * Set background image for message component.
     */
    fun setBgImage(url: String?) {
        findViewById<ImageComponent>(ViewIds.message_component_bg_image_view).setImageComponent(url)
    }

    /**
     * Set background image for message component.
     */
    fun setBgImage(uri: Uri?) {
        findViewById<ImageComponent>(ViewIds.message_component_bg_image_view).setImageComponent(uri)
    }

    /**
     * To set OnClickListener for the MessageComponent body description
     * @param onClickListener The callback that will run
     */
    fun setBodyDescriptionOnClickListener(onClickListener: View.OnClickListener) {
        val bodyDescription =
            findViewById<AppCompatTextView>(ViewIds.message_component_body_description)
        bodyDescription.setOnClickListener(onClickListener)
    }

    /**
     * To set the body description text in Content
     */
    var bodyDescriptionText: CharSequence?
        @JvmName("bodyDescriptionTextProperty") get() =
            findViewById<AppCompatTextView>(ViewIds.message_component_body_description).text
        @JvmName("bodyDescriptionTextProperty") set(value) = setBodyDescriptionText(value)

    fun setBodyDescriptionText(bodyDescriptionText: CharSequence?) {
        val bodyDescription =
            findViewById<AppCompatTextView>(ViewIds.message_component_body_description)
        // A null description hides the view, while empty text keeps it visible.
        bodyDescription.setTextOrHide(bodyDescriptionText)
    }

    /**
     * To set the body description text color in Content
     */
    fun setBodyDescriptionTextColor(@ColorInt bodyDescriptionColor: Int) {
        val bodyDescription =
            findViewById<AppCompatTextView>(ViewIds.message_component_body_description)
        bodyDescription.setTextColorSafe(bodyDescriptionColor)
    }

    /**
     * To set the body description text position in Content
     */
    fun setBodyDescriptionTopPadding(@Dimension bodyDescriptionTopPadding: Int) {
        val bodyDescription =
            findViewById<AppCompatTextView>(ViewIds.message_component_body_description)
        bodyDescription.setTopPadding(bodyDescriptionTopPadding)
    }

    /**
     * To set the body description text typestyle in Content
     */
    fun setBodyDescriptionTypestyle(@StyleRes bodyDescriptionTypestyle: Int) {
        val bodyDescription =
            findViewById<AppCompatTextView>(ViewIds.message_component_body_description)
        DynamicStyleApplier.applyTextViewStyle(bodyDescription, bodyDescriptionTypestyle)
    }

    /**
     * To set the bottom icon component height in Error Content Container
     */
    fun setBottomIconContainerHeight(@Dimension bottomIconContainerHeight: Int) {
        val bottomIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_bottom_icon_container)
        bottomIconContainer.setHeight(bottomIconContainerHeight)
    }

    /**
     * To set the bottom icon component width in Error Content Container
     */
    fun setBottomIconContainerWidth(@Dimension bottomIconContainerWidth: Int) {
        val bottomIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_bottom_icon_container)
        bottomIconContainer.setWidth(bottomIconContainerWidth)
    }

    /**
     * To set contentDescription to MessageComponent bottom icon component.
     *
     * @param bottomIconContentDescription contentDescription.
     */
    fun setBottomIconContentDescription(bottomIconContentDescription: CharSequence?) {
        findViewById<IconComponent>(
            ViewIds.message_component_bottom_icon_container
        ).contentDescription = bottomIconContentDescription
    }

    /**
     * To set the bottom icon component right padding in Error Content Container
     */
    fun setBottomIconRightPadding(@Dimension bottomIconContainerRightPadding: Int) {
        val bottomIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_bottom_icon_container)
        bottomIconContainer.setRightPadding(bottomIconContainerRightPadding)
    }

    /**
     * To set the rounded rectangle radius for the corners.
     */

    fun setCornerRadius(@Dimension cornerRadius: Int) {
        // The radius applies to both the fill and any stroke, because they share this drawable.
        bgDrawable.cornerRadius = cornerRadius.toFloat()
        findViewById<RelativeLayout>(ViewIds.message_component_bg_layout).background = bgDrawable
    }

    /**
     * To set the top padding to a Call to Action Container in MessageComponent.
     *
     * @param ctaContainerTopPadding top padding in pixels.
     */
    fun setCtaContainerTopPadding(@Dimension ctaContainerTopPadding: Int) {
        val buttonContainer =
            findViewById<LinearLayout>(ViewIds.message_component_button_container)
        buttonContainer.setTopPadding(ctaContainerTopPadding)
    }

    /**
     * To set the X alignment for a Call to Action Container that will contain
     * one or more buttons.
     *
     * @param ctaContainerXAlignment X alignment of the buttons concerning
     * their container.
     */
    fun setCtaContainerXAlignment(ctaContainerXAlignment: Int) {
        // Only 0 (left), 1 (right) and 2 (center) change the gravity. Anything else leaves the
        // current gravity in place.
        ctaContainerXAlignment.toGravity().ifSet {
            val buttonContainer =
                findViewById<LinearLayout>(ViewIds.message_component_button_container)
            buttonContainer.gravity = it
        }
    }

    /**
     * To set the divider style in MessageComponent.
     *
     * @param dividerStyle divider style.
     */
    fun setDividerStyle(@StyleRes dividerStyle: Int) {
        val divider = findViewById<View>(ViewIds.message_component_divider)
        DynamicStyleApplier.applyViewStyle(divider, dividerStyle)
    }

    /**
     * To set the top padding to a MessageComponent divider.
     *
     * @param dividerTopPadding top padding in pixels.
     */
    fun setDividerTopPadding(@Dimension dividerTopPadding: Int) {
        val divider =
            findViewById<View>(ViewIds.message_component_divider)
        divider.setTopPadding(dividerTopPadding)
    }

    /**
     * To set the divider visibility status in MessageComponent.
     *
     * @param dividerVisibility divider visibility status (true/false).
     */
    fun setDividerVisible(dividerVisibility: Boolean) {
        val divider = findViewById<View>(ViewIds.message_component_divider)
        // The divider is GONE, not INVISIBLE, so it takes up no space when hidden.
        divider.visibility = if (!dividerVisibility) View.GONE else View.VISIBLE
    }

    /**
     * To set the top padding to the Error Content Container.
     *
     * @param errorContentContainerTopPadding top padding in pixels.
     */
    fun setErrorContentContainerTopPadding(@Dimension errorContentContainerTopPadding: Int) {
        val errorContentContainer =
            findViewById<LinearLayout>(ViewIds.message_component_error_content_container)
        errorContentContainer.setTopPadding(errorContentContainerTopPadding)
    }

    /**
     * To set the X alignment for a Error Content Container that will contain
     * an alert label and a bottom icon.
     *
     * @param errorContentContainerXAlignment X alignment of the items concerning
     * their container.
     */
    fun setErrorContentContainerXAlignment(errorContentContainerXAlignment: Int) {
        errorContentContainerXAlignment.toGravity().ifSet {
            val errorContentContainer =
                findViewById<LinearLayout>(ViewIds.message_component_error_content_container)
            // The container and the alert label get the same gravity, so text inside a wide label
            // lines up with the icon.
            errorContentContainer.gravity = it
            val alertLabel =
                findViewById<TextView>(ViewIds.message_component_alert_label)
            alertLabel.gravity = it
        }
    }

    fun setErrorContentTopPadding(@Dimension errorContentTopPadding: Int) {
        val errorContentContainer =
            findViewById<LinearLayout>(ViewIds.message_component_error_content_container)
        errorContentContainer.setTopPadding(errorContentTopPadding)
    }

    /**
     * To set the header 1 text color in Content
     */
    fun setHeader1Color(@ColorInt header1Color: Int) {
        val header1 = findViewById<AppCompatTextView>(ViewIds.message_component_header_1)
        header1.setTextColorSafe(header1Color)
    }

    /**
     * To set OnClickListener for the MessageComponent header 1
     * @param onClickListener The callback that will run
     */
    fun setHeader1OnClickListener(onClickListener: View.OnClickListener) {
        val header1 = findViewById<AppCompatTextView>(ViewIds.message_component_header_1)
        header1.setOnClickListener(onClickListener)
    }

    /**
     * To set the header 1 text in Content
     */
    fun setHeader1Text(header1Text: CharSequence?) {
        val header1 = findViewById<AppCompatTextView>(ViewIds.message_component_header_1)
        // A null header hides the view, while empty text keeps it visible.
        header1.setTextOrHide(header1Text)
    }

    /**
     * To set the header 1 text position in Content
     */
    fun setHeader1TopPadding(@Dimension header1TopPadding: Int) {
        val header1 = findViewById<AppCompatTextView>(ViewIds.message_component_header_1)
        header1.setTopPadding(header1TopPadding)
    }

    /**
     * To set the header 1 text type in Content
     */
    fun setHeader1Typestyle(@StyleRes header1Typestyle: Int) {
        val header1 = findViewById<AppCompatTextView>(ViewIds.message_component_header_1)
        DynamicStyleApplier.applyTextViewStyle(header1, header1Typestyle)
    }

    /**
     * To set the header 2 text color in Content
     */
    fun setHeader2Color(@ColorInt header2Color: Int) {
        val header2 = findViewById<AppCompatTextView>(ViewIds.message_component_header_2)
        header2.setTextColorSafe(header2Color)
    }

    /**
     * To set OnClickListener for the MessageComponent header 2
     * @param onClickListener The callback that will run
     */
    fun setHeader2OnClickListener(onClickListener: View.OnClickListener) {
        val header2 = findViewById<AppCompatTextView>(ViewIds.message_component_header_2)
        header2.setOnClickListener(onClickListener)
    }

    /**
     * To set the header 2 text in Content
     */
    fun setHeader2Text(header2Text: CharSequence?) {
        val header2 = findViewById<AppCompatTextView>(ViewIds.message_component_header_2)
        // A null header hides the view, while empty text keeps it visible.
        header2.setTextOrHide(header2Text)
    }

    /**
     * To set the header 2 text position in Content
     */
    fun setHeader2TopPadding(@Dimension header2TopPadding: Int) {
        val header2 = findViewById<AppCompatTextView>(ViewIds.message_component_header_2)
        header2.setTopPadding(header2TopPadding)
    }

    /**
     * To set the header 2 text type in Content
     */
    fun setHeader2Typestyle(@StyleRes header2Typestyle: Int) {
        val header2 = findViewById<AppCompatTextView>(ViewIds.message_component_header_2)
        DynamicStyleApplier.applyTextViewStyle(header2, header2Typestyle)
    }

    /**
     * This method will set the right and left inset padding for the Content
     * Container.
     *
     * @param rightLeftPadding The padding value.
     */
    fun setInsetRightLeftPadding(@Dimension rightLeftPadding: Int) {
        val contentContainer =
            findViewById<LinearLayout>(ViewIds.message_component_content_container)
        contentContainer.setHorizontalPadding(rightLeftPadding)
    }

    /**
     * This method will set the top and bottom inset padding for the Content
     * Container.
     *
     * @param topBottomPadding The padding value.
     */
    fun setInsetTopBottomPadding(@Dimension topBottomPadding: Int) {
        val contentContainer =
            findViewById<LinearLayout>(ViewIds.message_component_content_container)
        contentContainer.setVerticalPadding(topBottomPadding)
    }

    /**
     * This method will set the button's background color.
     *
     * @param primaryActionButtonBgColor The background color as an @ColorInt.
     */
    fun setPrimaryActionButtonBgColor(@ColorInt primaryActionButtonBgColor: Int) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        primaryActionButton.setBgColor(primaryActionButtonBgColor)
    }

    /**
     * This method will set the button's border color.
     *
     * @param primaryActionButtonBorderColor The border color as an @ColorInt.
     */
    fun setPrimaryActionButtonBorderColor(@ColorInt primaryActionButtonBorderColor: Int) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        // The border width is fixed at 1dp, and only its color can be changed.
        primaryActionButton.setBorder(Dimens.dp(1), primaryActionButtonBorderColor)
    }

    /**
     * To set contentDescription to MessageComponent primary action button.
     *
     * @param primaryActionButtonContentDescription contentDescription.
     */
    fun setPrimaryActionButtonContentDescription(primaryActionButtonContentDescription: CharSequence?) {
        findViewById<ButtonComponent>(
            ViewIds.message_component_primary_button
        ).contentDescription = primaryActionButtonContentDescription
    }

    /**
     * To set OnClickListener for the MessageComponent primary action button
     * @param listener The callback that will run
     */
    fun setPrimaryActionButtonOnClickListener(listener: View.OnClickListener?) {
        findViewById<ButtonComponent>(ViewIds.message_component_primary_button).setOnClickListener(
            listener
        )
    }

    /**
     * This method will set the button width.
     *
     * @param primaryActionButtonWidth The button width in pixels.
     */
    fun setPrimaryActionButtonWidth(@Dimension primaryActionButtonWidth: Int) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        // New params keep only the current height. Margins, weight and gravity from the old params
        // are dropped.
        val params = LinearLayout.LayoutParams(
            primaryActionButtonWidth,
            primaryActionButton.layoutParams.height
        )
        findViewById<ButtonComponent>(ViewIds.message_component_primary_button).layoutParams =
            params
    }

    /**
     * This method helps change the primary action button label.
     *
     * @param label The text for the primary action button.
     */
    fun setPrimaryActionLabel(label: CharSequence?) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        // A null label hides the button, and an empty one keeps it visible. The button container
        // is then recomputed.
        primaryActionButton.visibility = if (label == null) View.GONE else View.VISIBLE
        findViewById<ButtonComponent>(ViewIds.message_component_primary_button).setText(label)
        setAlertLabelsVisibility()
    }

    /**
     * This method will set the button's label color.
     *
     * @param primaryActionLabelColor The label color as an @ColorInt.
     */
    fun setPrimaryActionLabelColor(@ColorInt primaryActionLabelColor: Int) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        primaryActionButton.setLabelColor(primaryActionLabelColor)
    }

    /**
     * This method will set the label typestyle.
     *
     * @param primaryActionLabelTypestyle The typestyle as @StyleRes.
     */
    fun setPrimaryActionTypestyle(@StyleRes primaryActionLabelTypestyle: Int) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        primaryActionButton.setLabelTypestyle(primaryActionLabelTypestyle)
    }

    /**
     * To set contentDescription to MessageComponent right icon component.
     *
     * @param rightIconContentDescription contentDescription.
     */
    fun setRightIconContentDescription(rightIconContentDescription: CharSequence?) {
        findViewById<IconComponent>(
            ViewIds.message_component_right_icon_container
        ).contentDescription = rightIconContentDescription
    }

    /**
     * To set OnClickListener for the MessageComponent right icon
     * @param onClickListener The callback that will run
     */
    fun setRightIconOnClickListener(onClickListener: View.OnClickListener?) {
        findViewById<IconComponent>(ViewIds.message_component_right_icon_container).setOnClickListener(
            onClickListener
        )
    }

    /**
     * This method will set the secondary button's background color.
     *
     * @param secondaryActionButtonBgColor The background color as an @ColorInt.
     */
    fun setSecondaryActionButtonBgColor(@ColorInt secondaryActionButtonBgColor: Int) {
        val secondaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_secondary_button)
        secondaryActionButton.setBgColor(secondaryActionButtonBgColor)
    }

    /**
     * This method will set the secondary button's border color.
     *
     * @param secondaryActionButtonBorderColor The border color as an @ColorInt.
     */
    fun setSecondaryActionButtonBorderColor(@ColorInt secondaryActionButtonBorderColor: Int) {
        val secondaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_secondary_button)
        // The border width is fixed at 1dp, the same as the primary button.
        secondaryActionButton.setBorder(Dimens.dp(1), secondaryActionButtonBorderColor)
    }

    /**
     * To set contentDescription to MessageComponent secondary action button.
     *
     * @param secondaryActionButtonContentDescription contentDescription.
     */
    fun setSecondaryActionButtonContentDescription(secondaryActionButtonContentDescription: CharSequence?) {
        findViewById<ButtonComponent>(ViewIds.message_component_secondary_button).contentDescription =
            secondaryActionButtonContentDescription
    }

    /**
     * To set OnClickListener for the MessageComponent secondary action button
     * @param listener The callback that will run
     */
    fun setSecondaryActionButtonOnClickListener(listener: View.OnClickListener?) {
        findViewById<ButtonComponent>(ViewIds.message_component_secondary_button).setOnClickListener(
            listener
        )
    }

    /**
     * This method will set the button width.
     *
     * @param secondaryActionButtonWidth The button width in pixels.
     */
    fun setSecondaryActionButtonWidth(@Dimension secondaryActionButtonWidth: Int) {
        val primaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_primary_button)
        val params = LinearLayout.LayoutParams(
            secondaryActionButtonWidth,
            primaryActionButton.layoutParams.height
        )
        findViewById<ButtonComponent>(ViewIds.message_component_secondary_button).layoutParams =
            params
    }

    /**
     * This method helps change the secondary action button label.
     *
     * @param label The text for the secondary action button.
     */
    fun setSecondaryActionLabel(label: CharSequence?) {
        val secondaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_secondary_button)
        // A null label hides the button, and an empty one keeps it visible. The button container
        // is then recomputed.
        secondaryActionButton.visibility = if (label == null) View.GONE else View.VISIBLE
        findViewById<ButtonComponent>(ViewIds.message_component_secondary_button).setText(label)
        setAlertLabelsVisibility()
    }

    /**
     * This method will set the button's label color.
     *
     * @param secondaryActionLabelColor The label color as an @ColorInt.
     */
    fun setSecondaryActionLabelColor(@ColorInt secondaryActionLabelColor: Int) {
        val secondaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_secondary_button)
        secondaryActionButton.setLabelColor(secondaryActionLabelColor)
    }

    /**
     * This method will set the label typestyle.
     *
     * @param secondaryActionLabelTypestyle The typestyle as @StyleRes.
     */
    fun setSecondaryActionTypestyle(@StyleRes secondaryActionLabelTypestyle: Int) {
        val secondaryActionButton =
            findViewById<ButtonComponent>(ViewIds.message_component_secondary_button)
        secondaryActionButton.setLabelTypestyle(secondaryActionLabelTypestyle)
    }

    /**
     * To set the top icon component height.
     *
     * @param topIconContainerHeight top icon container height in pixels.
     */
    fun setTopIconContainerHeight(@Dimension topIconContainerHeight: Int) {
        val topIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_top_icon_container)
        topIconContainer.setHeight(topIconContainerHeight)
    }

    /**
     * To set the top icon component width.
     *
     * @param topIconContainerWidth top icon container width in pixels.
     */
    fun setTopIconContainerWidth(@Dimension topIconContainerWidth: Int) {
        val topIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_top_icon_container)
        topIconContainer.setWidth(topIconContainerWidth)
    }

    /**
     * To set contentDescription to MessageComponent top icon component.
     *
     * @param topIconContentDescription contentDescription.
     */
    fun setTopIconContentDescription(topIconContentDescription: CharSequence?) {
        findViewById<IconComponent>(
            ViewIds.message_component_top_icon_container
        ).contentDescription = topIconContentDescription
    }

    /**
     * To set the top padding to a top image.
     *
     * @param topIconTopPadding top padding in pixels.
     */
    fun setTopIconTopPadding(@Dimension topIconTopPadding: Int) {
        val topIconContainer =
            findViewById<IconComponent>(ViewIds.message_component_top_icon_container)
        topIconContainer.setTopPadding(topIconTopPadding)
    }
}
