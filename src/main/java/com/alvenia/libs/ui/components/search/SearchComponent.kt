/*
 * Builds a search panel from an inflated layout holding a query input, a suggestion list, a
 * secondary result button and a graphic, all styled from XML attributes or setters. Construction
 * prepares a two-layer list background and a suggestion config with defaults, then inflates and
 * applies attributes. Each config setter writes into that one shared config and pushes it to the
 * list's adapter if one is attached, so values set earlier are carried into the adapter that
 * setTypeAheadSearchListener later creates. That method wires the adapter, a text watcher that
 * sends each lowercased query to the listener, and the button click. After each measure, a one-run
 * layout listener records child heights and may shrink the list to fit the container.
 */
package com.alvenia.libs.ui.components.search

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvenia.libs.ui.components.button.ButtonComponent
import com.alvenia.libs.ui.components.input.AutofillEditText
import com.alvenia.libs.ui.components.input.InputComponent

import java.util.ArrayList
import java.util.Locale

import unnamed.AddressSuggestion
import unnamed.AddressSuggestionAdapter
import unnamed.BaseComponent
import unnamed.CartItemsListener
import unnamed.ColorResolver
import com.obnolix.vsaa.R
import unnamed.DimensionUtils
import unnamed.ResourceIds
import unnamed.SearchListener
import unnamed.StringResources
import unnamed.TextStyler
import unnamed.ViewIds

/**
 * Overrides BaseComponent's inflateView and setAttributes, and init calls them in that order.
 */
class SearchComponent
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : BaseComponent(context, attrs) {
        // Layer 0 is the fill colour and layer 1 the border. setResultsBgColor and
        // setResultsBgBorderColor each replace one layer and reassign the whole LayerDrawable to
        // the list, so both settings stay in effect together.
        private var backgroundLayers: LayerDrawable
        // One mutable instance for the component's lifetime. The same object is handed to the
        // adapter at creation and re-sent through updateConfig by every config setter.
        private var adapterConfig: AddressSuggestionAdapter.Config
        // Stays null until setTypeAheadSearchListener runs. The text watcher and button click read
        // this field when the event fires, so a null listener makes both do nothing.
        private var searchListener: SearchListener? = null
        // These three heights only grow: the layout listener keeps a newly measured value only if
        // it is positive and larger than the stored one. A child that later gets smaller therefore
        // still counts at its old, larger height.
        private var queryInputHeight = 0
        private var buttonHeight = 0
        private var graphicHeight = 0

        // Looks up the nested edit text on every read instead of caching it, so it always returns
        // the input's current content.
        val enteredText: CharSequence?
            get() {
                val queryInput: InputComponent = findViewById(ViewIds.queryInput)
                val inputComponent: AutofillEditText = queryInput.findViewById(ViewIds.input_component_edit_text)
                return inputComponent.text
            }

        // The order matters. backgroundLayers and adapterConfig must exist before setAttributes,
        // because the attribute setters write into both. inflateView must run first, because every
        // setter finds its child views by id.
        init {
            // Layer 0 starts transparent and layer 1 starts as an empty GradientDrawable, until
            // the colour and border setters replace them.
            backgroundLayers =
                LayerDrawable(
                    arrayOf<Drawable>(
                        ColorDrawable(
                            this.resources
                                .getColor(R.color.transparent, context.theme)
                        ),
                        GradientDrawable()
                    )
                )
            // Defaults are passed by position. The header2, body description and alert label texts
            // come from string resources and stay in place unless an XML attribute or a setter
            // overrides them.
            adapterConfig = AddressSuggestionAdapter.Config(
                ColorResolver.getDimension(context, ResourceIds.space_xl),
                ColorResolver.getDimension(context, ResourceIds.space_sm),
                ColorResolver.getDimension(context, ResourceIds.space_md),
                DimensionUtils.dpToPx(60),
                ColorResolver.getColor(context, ResourceIds.transparent),
                context.getString(StringResources.header2Text_default),
                ColorResolver.getStyle(context, ResourceIds.text_display_xl),
                ColorResolver.getDimension(context, ResourceIds.space_none),
                context.getString(StringResources.bodyDescriptionText_default),
                ColorResolver.getDimension(context, ResourceIds.space_sm),
                context.getString(StringResources.alertLabelText_default),
                ColorResolver.getStyle(context, ResourceIds.text_display_md)
            )

            inflateView()
            setAttributes(attrs)
        }

        // attachToRoot is true, so the layout's views become children of this component, and
        // findViewById on this component can reach them.
        override fun inflateView() {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflater.inflate(R.layout.layout_component_search_view, this, true)
        }

        // Each call measures normally and then registers a fresh global layout listener, which
        // runs on the next layout pass.
        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener before doing any work limits each registration to
                        // a single run.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Example: if 120 is stored and the input now measures 0 or 100, the value
                        // stays 120; if it measures 150, the stored value becomes 150. The button
                        // and graphic heights follow the same rule.
                        val queryInputHeight1 = findViewById<InputComponent>(ViewIds.queryInput).measuredHeight
                        if (queryInputHeight1 > 0 && queryInputHeight1 > queryInputHeight) {
                            queryInputHeight = queryInputHeight1
                        }

                        val buttonHeight1 = findViewById<ButtonComponent>(ViewIds.secondaryResultButton).measuredHeight
                        if (buttonHeight1 > 0 && buttonHeight1 > buttonHeight) {
                            buttonHeight = buttonHeight1
                        }

                        val poweredByGraphicHeight = findViewById<AppCompatImageView>(ViewIds.poweredByGraphic).measuredHeight
                        if (poweredByGraphicHeight > 0 && poweredByGraphicHeight > graphicHeight) {
                            graphicHeight = poweredByGraphicHeight
                        }

                        // rootHeight is the visible on-screen height of the container, taken from
                        // getGlobalVisibleRect. A clipped or partly off-screen container therefore
                        // gives a smaller value than its full height.
                        val viewBounds = Rect()
                        findViewById<RelativeLayout>(ViewIds.search_box_container).getGlobalVisibleRect(viewBounds)
                        val rootHeight = viewBounds.height()

                        val listHeight: Int = findViewById<RecyclerView>(ViewIds.addressRecyclerView).measuredHeight
                        // Example: input 150 + button 120 + graphic 40 + 210 for dpToPx(70) + 24
                        // for space_sm gives an occupiedHeight of 544.
                        val occupiedHeight =
                            queryInputHeight
                                .plus(buttonHeight)
                                .plus(graphicHeight)
                                .plus(DimensionUtils.dpToPx(70))
                                .plus(ColorResolver.getDimension(context, ResourceIds.space_sm))

                        // Continuing the example with rootHeight 1800: availableHeight is 1256. It
                        // goes negative if the container is shorter than the occupied space.
                        // heightChanged compares this value with the list's current measured
                        // height.
                        val availableHeight = rootHeight.minus(occupiedHeight)
                        val heightChanged = availableHeight != listHeight
                        // With a list height of 1400, totalHeight is 1944. That exceeds 1800, so
                        // needsConstraint is true.
                        val totalHeight = listHeight.plus(occupiedHeight)
                        val needsConstraint = totalHeight > rootHeight
                        val addressRecyclerView = findViewById<RecyclerView>(ViewIds.addressRecyclerView)
                        val adapter = addressRecyclerView.adapter as? AddressSuggestionAdapter
                        // This is false when no adapter is attached or the attached adapter is not
                        // an AddressSuggestionAdapter.
                        val showingSuggestion = adapter?.isSuggestionVisible ?: false
                        // True when the list's full scroll range is taller than the list plus the
                        // occupied space combined.
                        val scrollableContent = findViewById<RecyclerView>(ViewIds.addressRecyclerView).computeVerticalScrollRange() > totalHeight

                        // Fit the results list into the space left beside the other elements
                        if (heightChanged && (needsConstraint || showingSuggestion || scrollableContent)) {
                            // Resizing happens only when the height differs and one of the three
                            // conditions holds. In the example, 1256 ≠ 1400 and needsConstraint is
                            // true, so 1256 is passed for the list. Once the list measures 1256,
                            // heightChanged turns false and later passes leave it alone.
                            TextStyler.setHeight(
                                findViewById<RecyclerView>(ViewIds.addressRecyclerView),
                                availableHeight
                            )
                        }
                    }
                }
            )
        }

        // Before setTypeAheadSearchListener runs, no AddressSuggestionAdapter is attached, so the
        // value is only stored in adapterConfig. The adapter picks it up when it is created with
        // that same config.
        fun setAlertLabelText(alertLabelText: String?) {
            adapterConfig.alertLabelText = alertLabelText
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        // This takes a style resource id, not a colour or a size.
        fun setAlertLabelTypestyle(
            @StyleRes alertLabelTypestyle: Int
        ) {
            adapterConfig.alertLabelTypestyle = alertLabelTypestyle
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        // A null attrs returns at once, so a component built in code keeps its init defaults. Both
        // defStyleAttr and defStyleRes are 0, so values come only from attrs and the theme.
        // recycle runs in finally even if a setter throws.
        public override fun setAttributes(attrs: AttributeSet?) {
            if (attrs == null) return

            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchComponent, 0, 0)
            try {
                // Because there is a fallback colour, the container background is always set,
                // whether or not the attribute is present.
                attributes.getColor(
                    R.styleable.SearchComponent_scrimColor,
                    ColorResolver.getColor(context, ResourceIds.color_scrim)
                )
                    .let { setLayoutScrimColor(it) }

                // There is no ?. here, so a missing attribute passes null to setHintText, and that
                // hides the hint view.
                attributes.getString(R.styleable.SearchComponent_hintHelperText).let { setHintText(it) }

                // The margin falls back to space_lg when the attribute is absent.
                attributes.getDimensionPixelSize(
                    R.styleable.SearchComponent_queryInputLeftRightMargin,
                    ColorResolver.getDimension(context, ResourceIds.space_lg)
                )
                    .let { setInsetLeftRightMargin(it) }
                // The -1 returned for a missing attribute is passed on unchecked. -1 is also the
                // value of ViewGroup.LayoutParams.MATCH_PARENT.
                getDimensionAttr(attributes, R.styleable.SearchComponent_queryInputWidth)
                    .let { setQueryInputwidth(it) }

                // queryInputLayoutX
                if (attributes.hasValue(R.styleable.SearchComponent_queryInputX)) {
                    // The value is read only when present. setQueryInputAligment then ignores
                    // anything other than 0, 1 or 2.
                    val queryInputLayoutX = attributes.getInt(R.styleable.SearchComponent_queryInputX, -1)
                    setQueryInputAligment(queryInputLayoutX)
                }

                // queryInputLayoutY
                applyDimensionIfSet(getDimensionAttr(attributes, R.styleable.SearchComponent_queryInputY)) {
                    // The queryInputY value goes to setQueryInputY, which hands it to
                    // TextStyler.setHeight on the input.
                    setQueryInputY(it)
                }

                // The white fill default and the black border default below are always applied, so
                // the list always gets the two-layer background.
                attributes.getColor(
                    R.styleable.SearchComponent_resultsBgColor,
                    ColorResolver.getColor(context, ResourceIds.color_white)
                )
                    .let { setResultsBgColor(it) }

                attributes.getColor(
                    R.styleable.SearchComponent_resultsBgBorderColor,
                    ColorResolver.getColor(context, ResourceIds.color_black)
                )
                    .let { setResultsBgBorderColor(it) }

                // These padding values are written into adapterConfig only. They affect the
                // suggestion items, not this view's own padding.
                applyDimensionIfSet(
                    getDimensionAttr(attributes, R.styleable.SearchComponent_resultContainerLeftRightInsetPadding)
                ) { setResultContainerLeftRightInsetPadding(it) }
                applyDimensionIfSet(
                    getDimensionAttr(attributes, R.styleable.SearchComponent_resultContainerTopInsetPadding)
                ) { setResultContainerTopInsetPadding(it) }
                applyDimensionIfSet(
                    getDimensionAttr(attributes, R.styleable.SearchComponent_resultContainerBottomInsetPadding)
                ) { setResultContainerBottomInsetPadding(it) }

                // This inline check uses the same -1 sentinel as applyDimensionIfSet, so a real -1
                // px value is treated as absent.
                attributes.getDimensionPixelSize(R.styleable.SearchComponent_insetTopBottomPadding, -1)
                    .let { if (it != -1) setInsetTopBottomPadding(it) }
                // Colours use Int.MIN_VALUE as the sentinel because -1 is a valid ARGB colour
                // (opaque white).
                applyColorIfSet(getColorAttr(attributes, R.styleable.SearchComponent_bgColor)) {
                    setBgColor(it)
                }

                // When the attribute is absent getString returns null, and the default text given
                // to adapterConfig in init is kept; the same holds for the body description and
                // alert label.
                attributes.getString(R.styleable.SearchComponent_header2Text)?.let { setHeader2Text(it) }
                // Style resource ids reuse applyDimensionIfSet only for its -1 check.
                // getResourceId returns that -1 when the attribute is absent.
                applyDimensionIfSet(getResourceIdAttr(attributes, R.styleable.SearchComponent_header2Typestyle)) {
                    setHeader2TypeStyle(it)
                }
                applyDimensionIfSet(getDimensionAttr(attributes, R.styleable.SearchComponent_header2TopPadding)) {
                    setHeader2TopPadding(it)
                }
                attributes.getString(R.styleable.SearchComponent_bodyDescriptionText)
                    ?.let { setBodyDescriptionText(it) }
                applyDimensionIfSet(getDimensionAttr(attributes, R.styleable.SearchComponent_bodyDescriptionTopPadding)) {
                    setBodyDescriptionTopPadding(it)
                }
                attributes.getString(R.styleable.SearchComponent_alertLabelText)?.let { setAlertLabelText(it) }
                applyDimensionIfSet(getResourceIdAttr(attributes, R.styleable.SearchComponent_alertLabelTypestyle)) {
                    setAlertLabelTypestyle(it)
                }

                // The button background falls back to colour_black.
                attributes.getColor(
                    R.styleable.SearchComponent_buttonBgColor,
                    ColorResolver.getColor(context, ResourceIds.color_black)
                )
                    .let { setButtonBgColor(it) }

                // A missing label passes null straight to the button's setText.
                attributes.getString(R.styleable.SearchComponent_labelText).let { setLabelText(it) }
                applyDimensionIfSet(getResourceIdAttr(attributes, R.styleable.SearchComponent_image)) {
                    setPoweredByGraphicImage(it)
                }
                // The fallback is text_display_lg's style, so the -1 check skips this only if the
                // attribute is absent and that lookup itself returns -1.
                applyDimensionIfSet(
                    attributes.getResourceId(
                        R.styleable.SearchComponent_labelTypestyle,
                        ColorResolver.getStyle(context, ResourceIds.text_display_lg)
                    )
                ) { setSecondResultButtonTypestyle(it) }
            } finally {
                // The TypedArray must not be used after this call.
                attributes.recycle()
            }
        }

        // Unlike the other text setters, this accepts any CharSequence and stores it as given.
        fun setHeader2Text(header2Text: CharSequence?) {
            adapterConfig.header2Text = header2Text
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setHeader2TypeStyle(
            @StyleRes header2Typestyle: Int
        ) {
            adapterConfig.header2Typestyle = header2Typestyle
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        // Padding values are stored as pixel sizes, as getDimensionPixelSize delivers them from
        // XML.
        fun setHeader2TopPadding(header2TopPadding: Int) {
            adapterConfig.header2TopPadding = header2TopPadding
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setBodyDescriptionText(bodyDescriptionText: String?) {
            adapterConfig.bodyDescriptionText = bodyDescriptionText
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setBodyDescriptionTopPadding(bodyDescriptionTopPadding: Int) {
            adapterConfig.bodyDescriptionTopPadding = bodyDescriptionTopPadding
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setResultContainerLeftRightInsetPadding(resultContainerLeftRightInsetPadding: Int) {
            adapterConfig.resultContainerLeftRightInsetPadding = resultContainerLeftRightInsetPadding
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setResultContainerTopInsetPadding(resultContainerTopInsetPadding: Int) {
            adapterConfig.resultContainerTopInsetPadding = resultContainerTopInsetPadding
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setResultContainerBottomInsetPadding(resultContainerBottomInsetPadding: Int) {
            adapterConfig.resultContainerBottomInsetPadding = resultContainerBottomInsetPadding
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        fun setInsetTopBottomPadding(insetTopBottomPadding: Int) {
            adapterConfig.insetTopBottomPadding = insetTopBottomPadding
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        // This colour goes to the suggestion config, separate from the list background set by
        // setResultsBgColor.
        fun setBgColor(bgColor: Int) {
            adapterConfig.bgColor = bgColor
            val adapter =
                (findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.adapter as? AddressSuggestionAdapter)
            adapter?.updateConfig(adapterConfig)
        }

        // Replacing only layer 0 keeps the current border. Reassigning the background makes the
        // list show the updated LayerDrawable.
        fun setResultsBgColor(
            @ColorInt bgColor: Int
        ) {
            val colorDrawable = ColorDrawable(bgColor)
            colorDrawable.color = bgColor
            backgroundLayers.setDrawable(0, colorDrawable)

            val addressRecyclerView = findViewById<RecyclerView>(ViewIds.addressRecyclerView)
            addressRecyclerView.background = backgroundLayers
        }

        // A fresh GradientDrawable with only a 1 dp stroke set, so it is a rectangle outline with
        // no fill.
        fun setResultsBgBorderColor(bgBorderColor: Int) {
            val borderSize = DimensionUtils.dpToPx(1)

            val gradientDrawable = GradientDrawable()
            gradientDrawable.setStroke(borderSize, bgBorderColor)
            backgroundLayers.setDrawable(1, gradientDrawable)
            // The negative top inset pushes layer 1 one dp above the list's top edge, so its top
            // stroke is drawn at or beyond that edge while the sides and bottom stay inside.
            backgroundLayers.setLayerInsetTop(1, DimensionUtils.dpToPx(-1))

            val addressRecyclerView = findViewById<RecyclerView>(ViewIds.addressRecyclerView)
            addressRecyclerView.background = backgroundLayers
        }

        fun setInsetLeftRightMargin(insetLeftRightMargin: Int) {
            val searchBoxContainer = findViewById<RelativeLayout>(ViewIds.search_box_container)
            TextStyler.setHorizontalMargin(searchBoxContainer, insetLeftRightMargin)
        }

        fun setQueryInputwidth(queryInputWidth: Int) {
            val queryInput = findViewById<InputComponent>(ViewIds.queryInput)
            TextStyler.setWidth(queryInput, queryInputWidth)
        }

        fun setQueryInputY(queryInputY: Int) {
            val queryInput = findViewById<InputComponent>(ViewIds.queryInput)
            TextStyler.setHeight(queryInput, queryInputY)
        }

        // 0 aligns left, 1 aligns right, 2 centres; other values leave the params untouched. All
        // three rules are removed first so only one alignment remains. The cast requires the
        // input's layout params to be RelativeLayout params.
        fun setQueryInputAligment(queryInputAligment: Int) {
            if (!arrayOf(0, 1, 2).contains(queryInputAligment)) {
                return
            }
            val queryInput = findViewById<InputComponent>(ViewIds.queryInput)
            val layoutParams = queryInput.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
            when (queryInputAligment) {
                0 -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                1 -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                2 -> layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // The scrim is set as a plain colour background, which replaces whatever drawable the
        // container had.
        fun setLayoutScrimColor(layoutScrimColor: Int) {
            val searchBoxContainer = findViewById<RelativeLayout>(ViewIds.search_box_container)
            searchBoxContainer.setBackgroundColor(layoutScrimColor)
        }

        // The hint view sits inside the InputComponent, so it is looked up in two steps.
        fun setHintText(hintText: String?) {
            val queryInput = findViewById<InputComponent>(ViewIds.queryInput)
            val hintTextViewContents = queryInput.findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view)
            setTextOrHide(hintTextViewContents, hintText)
        }

        fun setButtonBgColor(buttonBgColor: Int) {
            val secondaryResultButton = findViewById<ButtonComponent>(ViewIds.secondaryResultButton)
            secondaryResultButton.setBgColor(buttonBgColor)
        }

        // Maps to the secondaryResultButton label
        fun setLabelText(buttonLabelText: String?) {
            val secondaryResultButton = findViewById<ButtonComponent>(ViewIds.secondaryResultButton)
            secondaryResultButton.setText(buttonLabelText)
        }

        fun setSecondResultButtonTypestyle(
            @StyleRes typestyleResourceId: Int
        ) {
            val secondaryResultButton = findViewById<ButtonComponent>(ViewIds.secondaryResultButton)
            secondaryResultButton.setLabelTypestyle(typestyleResourceId)
        }

        fun setPoweredByGraphicImageDrawable(image: Drawable?) {
            val poweredByGraphic = findViewById<AppCompatImageView>(ViewIds.poweredByGraphic)
            poweredByGraphic.setImageDrawable(image)
        }

        // Either image setter changes the graphic's height, and that height feeds graphicHeight on
        // the next layout pass, which changes how much space the list gets.
        fun setPoweredByGraphicImage(image: Int) {
            val poweredByGraphic = findViewById<AppCompatImageView>(ViewIds.poweredByGraphic)
            poweredByGraphic.setImageResource(image)
        }

        // Stores the listener, configures the list and attaches a new adapter built from the
        // current adapterConfig. Each call adds one more TextWatcher and replaces the click
        // listener, so calling it twice runs two searches per text change.
        fun setTypeAheadSearchListener(listener: SearchListener?) {
            searchListener = listener
            val mAdapter: AddressSuggestionAdapter?

            findViewById<RecyclerView>(ViewIds.addressRecyclerView).setHasFixedSize(
                true
            )

            findViewById<RecyclerView>(ViewIds.addressRecyclerView).layoutManager =
                LinearLayoutManager(context)

            val textInputField = findViewById<InputComponent>(ViewIds.queryInput).findViewById<AppCompatEditText>(ViewIds.input_component_edit_text)

            // The list starts empty and shows no items until the first onResult arrives.
            val data: MutableList<AddressSuggestion> =
                ArrayList()

            findViewById<RecyclerView>(ViewIds.addressRecyclerView).layoutManager =
                LinearLayoutManager(context)

            // The adapter receives the listener argument directly, while the watcher and click
            // read the searchListener field.
            mAdapter =
                if (context != null) {
                    AddressSuggestionAdapter(
                        data,
                        adapterConfig,
                        listener
                    )
                } else {
                    null
                }

            findViewById<RecyclerView>(ViewIds.addressRecyclerView).adapter = mAdapter

            textInputField.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Every text change, deletions included, triggers a search. Lowercasing
                        // with Locale.US turns "Main St" into "main st" the same way on every
                        // device locale.
                        searchListener?.search(s.toString().lowercase(Locale.US), object : CartItemsListener {
                            override fun onResult(items: MutableList<AddressSuggestion>) {
                                // Let the list wrap its content again before showing the new items
                                TextStyler.setHeight(
                                    findViewById<RecyclerView>(ViewIds.addressRecyclerView),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // mAdapter is captured from the enclosing call. If it is null, the
                                // items are dropped but the button is still shown or hidden.
                                mAdapter?.setItems(items)
                                if (items.isEmpty()) {
                                    // An empty result hides the button with GONE, so it takes no
                                    // space. The next layout pass then sees its old height,
                                    // because buttonHeight never shrinks.
                                    findViewById<ButtonComponent>(ViewIds.secondaryResultButton).visibility = View.GONE
                                } else {
                                    findViewById<ButtonComponent>(ViewIds.secondaryResultButton).visibility = View.VISIBLE
                                }
                            }
                        })
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                }
            )

            // Secondary button click listener
            findViewById<ButtonComponent>(ViewIds.secondaryResultButton).setOnClickListener {
                // Sends the raw current text, not lowercased, or null if the field has no text.
                searchListener?.onSearchClick(textInputField.text?.toString())
            }
        }

        // Int.MIN_VALUE marks "attribute absent", as returned by getColorAttr.
        fun applyColorIfSet(
            color: Int,
            block: (Int) -> Unit
        ) {
            if (color != Int.MIN_VALUE) {
                block(color)
            }
        }

        // -1 marks "absent" for both dimensions and resource ids.
        fun applyDimensionIfSet(
            dimension: Int,
            block: (Int) -> Unit
        ) {
            if (dimension != -1) {
                block(dimension)
            }
        }

        @ColorInt
        fun getColorAttr(
            array: TypedArray,
            @StyleableRes index: Int
        ): Int {
            return array.getColor(index, Int.MIN_VALUE)
        }

        // getDimensionPixelSize converts the value to whole pixels. It returns -1 when the
        // attribute is missing.
        fun getDimensionAttr(
            array: TypedArray,
            @StyleableRes index: Int
        ): Int {
            return array.getDimensionPixelSize(index, -1)
        }

        fun getResourceIdAttr(
            array: TypedArray,
            @StyleableRes index: Int
        ): Int {
            return array.getResourceId(index, -1)
        }

        // Only null hides the view, using GONE so it takes no layout space. The text is assigned
        // either way, so a later non-null call makes the view visible again with the new text.
        fun setTextOrHide(
            textView: TextView,
            text: CharSequence?
        ) {
            textView.visibility = if (text == null) View.GONE else View.VISIBLE
            textView.text = text
        }
    }
