/*
 * Builds a button from an inflated layout that holds an icon and a text label, painted with one
 * shared GradientDrawable for both fill and border. The constructor inflates the layout before
 * reading XML attributes, because every setter looks up children of that layout. setAttributes
 * maps each styled attribute to a public setter and treats -1 as "not given". The icon's right
 * padding is remembered so setText can remove it while the label is hidden and restore it when
 * text returns. After layout, the icon's maximum width is kept no larger than the space inside the
 * button's horizontal padding.
 */
package com.alvenia.libs.ui.components.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.alvenia.libs.ui.components.image.ImageComponent
import unnamed.BaseComponent
import unnamed.ColorResolver
import com.obnolix.vsaa.R
import unnamed.ResourceIds
import unnamed.TextStyler
import unnamed.ViewIds

class ButtonComponent : BaseComponent {
    /**
     * Both setBorder and setBgColor change this one drawable, so a border and a fill color add up
     * instead of replacing each other.
     */
    private val backgroundDrawable = GradientDrawable()
    /**
     * 0 means no limit has been chosen yet. After that the value is set by setIconMaxWidth or
     * lowered by the layout check in onMeasure.
     */
    private var iconMaxWidth = 0
    /**
     * Kept so setText can put this padding back after a null text has set it to 0.
     */
    private var iconRightPadding = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout must exist before setAttributes runs, because its setters call findViewById
        // on the layout's children.
        inflateContent()
        setAttributes(attrs)
    }

    internal override fun inflateContent() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_component_button, this, true)
        // by default center
        gravity = Gravity.CENTER
        TextStyler.setLayoutGravity(this, Gravity.CENTER)
    }

    fun setBorder(width: Int, @ColorInt color: Int) {
        backgroundDrawable.setStroke(width, color)
        background = backgroundDrawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A new one-shot listener is added on every measure pass, and each one removes itself at
        // the first global layout that follows.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // icon max width needs to be computed based on width
                val maxWidth = measuredWidth - (paddingLeft + paddingRight)
                // The limit only shrinks. With measuredWidth 300 and padding 24 on each side,
                // maxWidth is 252, which replaces 0 or any larger value. A later width of 400
                // gives 352, which leaves 252 in place.
                if (iconMaxWidth == 0 || maxWidth < iconMaxWidth) {
                    iconMaxWidth = maxWidth
                    findViewById<ImageComponent>(ViewIds.button_component_icon)
                        .setMaxSize(maxWidth = iconMaxWidth)
                }
            }
        })
    }

    override fun setAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ButtonComponent, 0, 0)
        try {
            // A -1 default marks the attribute as absent, which leaves the layout height from the
            // XML unchanged.
            val buttonHeight = typedArray.getDimensionPixelSize(R.styleable.ButtonComponent_buttonHeight, -1)
            if (buttonHeight != -1) {
                val layout = findViewById<LinearLayout>(ViewIds.button_component_layout)
                layout.layoutParams.height = buttonHeight
            }

            val buttonInsetRightLeftPadding = typedArray.getDimensionPixelSize(
                R.styleable.ButtonComponent_buttonInsetRightLeftPadding,
                ColorResolver.resolveDimensionPixelSize(context, ResourceIds.space_xl) // default as space_xl
            )
            // Because the default is space_xl, this check only skips the padding when the
            // attribute itself resolves to -1.
            if (buttonInsetRightLeftPadding != -1) {
                setInsetRightLeftPadding(buttonInsetRightLeftPadding)
            }

            val bgColor = typedArray.getColor(
                R.styleable.ButtonComponent_buttonBgColor,
                ColorResolver.resolveColor(context, ResourceIds.ButtonComponent_buttonBgColor)
            )

            val borderColor = typedArray.getColor(
                R.styleable.ButtonComponent_buttonBorderColor,
                ColorResolver.resolveColor(context, ResourceIds.ButtonComponent_buttonBorderColor)
            )
            val buttonBorderWeight = typedArray.getDimensionPixelSize(R.styleable.ButtonComponent_buttonBorderWeight, -1)
            // No border is drawn unless a weight is given, even though the border color was read
            // above.
            if (buttonBorderWeight != -1) {
                setBorder(buttonBorderWeight, borderColor)
            }

            // This runs after setBorder, and both write to the same drawable, so the stroke and
            // the fill are kept together.
            setBgColor(bgColor)

            val labelColor = typedArray.getColor(
                R.styleable.ButtonComponent_buttonLabelColor,
                ColorResolver.resolveColor(context, ResourceIds.ButtonComponent_buttonLabelColor)
            )
            setLabelColor(labelColor)

            val labelTypestyle = typedArray.getResourceId(R.styleable.ButtonComponent_labelTypestyle, -1)
            if (labelTypestyle != -1) {
                setLabelTypestyle(labelTypestyle)
            }
            val iconResId = typedArray.getResourceId(R.styleable.ButtonComponent_iconImage, -1)
            val iconMaxWidthValue = typedArray.getDimensionPixelSize(R.styleable.ButtonComponent_iconMaxWidth, -1)

            val iconColor = typedArray.getColor(
                R.styleable.ButtonComponent_iconTintColor,
                ColorResolver.resolveColor(context, ResourceIds.color_white)
            )

            val iconRightPaddingValue = typedArray.getDimensionPixelSize(
                R.styleable.ButtonComponent_iconRightPadding,
                ColorResolver.resolveDimensionPixelSize(context, ResourceIds.space_md)
            )

            // This is applied before setText further down, which reads iconRightPadding to decide
            // the icon's padding.
            if (iconRightPaddingValue != -1) {
                setIconRightPadding(iconRightPaddingValue)
            }
            // An absent iconMaxWidth arrives as -1, which setIconMaxWidth ignores.
            setIconMaxWidth(iconMaxWidthValue)
            setIconColor(iconColor)
            // An absent iconImage gives -1, which setIcon(Int) ignores, leaving the icon unset.
            setIcon(iconResId)

            val text = typedArray.getString(R.styleable.ButtonComponent_labelText)
            // A missing labelText gives null, which hides the label.
            setText(text)
        } finally {
            // The TypedArray is recycled even if one of the setters throws.
            typedArray.recycle()
        }
    }

    fun setBgColor(@ColorInt bgColor: Int) {
        backgroundDrawable.setColor(bgColor)
        background = backgroundDrawable
    }

    fun setIcon(uri: Uri?) {
        findViewById<ImageComponent>(ViewIds.button_component_icon)
            .setImageComponent(uri)
    }

    fun setIconColor(@ColorInt color: Int) {
        findViewById<ImageComponent>(ViewIds.button_component_icon).setColorFilter(color)
    }

    fun setIconMaxWidth(width: Int) {
        // A value of -1 leaves the current limit and the icon unchanged.
        if (width != -1) {
            iconMaxWidth = width
            findViewById<ImageComponent>(ViewIds.button_component_icon).setMaxSize(maxWidth = iconMaxWidth)
        }
    }

    fun setIconRightPadding(padding: Int) {
        // Stored so that a later setText with non-null text reapplies this value.
        iconRightPadding = padding
        val frame = findViewById<ImageComponent>(ViewIds.button_component_icon)
        TextStyler.setRightPadding(frame, padding)
    }

    fun setInsetRightLeftPadding(padding: Int) {
        TextStyler.setHorizontalPadding(this, padding)
    }

    fun setLabelColor(@ColorInt labelTextColor: Int) {
        findViewById<AppCompatTextView>(ViewIds.button_component_label).setTextColor(labelTextColor)
    }

    fun setLabelTypestyle(@StyleRes styleRes: Int) {
        val textView = findViewById<AppCompatTextView>(ViewIds.button_component_label)
        TextStyler.setTextAppearanceCompat(textView, styleRes)
    }

    fun setText(text: CharSequence?) {
        // With the label hidden, the icon's right padding is set to 0 so no empty gap is left
        // where the text would be.
        if (text == null) {
            // if the text set is null hide it so it takes no space
            findViewById<AppCompatTextView>(ViewIds.button_component_label).visibility = View.GONE
            val frame = findViewById<ImageComponent>(ViewIds.button_component_icon)
            TextStyler.setRightPadding(frame, 0)
        } else {
            findViewById<AppCompatTextView>(ViewIds.button_component_label).visibility = View.VISIBLE
            val frame = findViewById<ImageComponent>(ViewIds.button_component_icon)
            TextStyler.setRightPadding(frame, iconRightPadding)
        }
        // The text is assigned after the visibility change in both branches, so a null value also
        // clears any earlier label.
        findViewById<AppCompatTextView>(ViewIds.button_component_label).text = text
    }

    fun setIcon(url: String?) {
        findViewById<ImageComponent>(ViewIds.button_component_icon)
            .setImageComponent(url)
    }

    fun setIcon(drawable: Drawable?) {
        findViewById<ImageComponent>(ViewIds.button_component_icon)
            .setImageComponent(drawable)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        // -1 is the "no icon" sentinel that setAttributes passes on when the attribute is absent.
        if (drawableRes != -1) {
            findViewById<ImageComponent>(ViewIds.button_component_icon)
                .setImageComponent(drawableRes)
        }
    }
}
