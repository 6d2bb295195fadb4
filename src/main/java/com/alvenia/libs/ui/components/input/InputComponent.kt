/*
 * A composite form field that inflates one layout and drives its edit text, floating hint label,
 * right-hand icon, password toggle and options spinner as a single control. Its state flags
 * (hasError, hasSpinner, labelRaised, passwordVisible, backgroundHidden and others) decide how
 * each child looks. Text changes and focus changes, wired in setAttributes, feed setFocusState,
 * updateRightIconVisibility and animateLabelState. The label moves between a raised focused layout
 * and a lowered unfocused one: animateFocused and animateUnfocused each build one AnimatorSet of
 * scale, margin and height animators and cancel the previous set first. Calling setOptions
 * switches the field into spinner mode, where the edit text only displays the chosen option.
 */
package com.alvenia.libs.ui.components.input

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alvenia.libs.ui.components.icon.IconComponent
import unnamed.BaseComponent
import com.obnolix.vsaa.R
import unnamed.IconModel
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.applyTextStyle
import unnamed.getTextSizeFromStyle
import unnamed.resolveColor
import unnamed.resolveDimensionPixelSize
import unnamed.resolveResourceId

/**
 * Every child view is looked up with findViewById at each use rather than cached, so any method
 * here works only after inflateLayout has attached the layout to this view.
 */
class InputComponent(
    context: Context, attrs: AttributeSet?
) : BaseComponent(context, attrs) {

    /**
     * Focus callbacks come from two sources: the edit text's focus listener and, in spinner mode,
     * the spinner's touch and selection events.
     */
    interface FocusTransferListener {
        /**
         * Only ever called with hasFocus = true here; losing focus is reported through
         * onFocusCleared instead.
         */
        fun onFocusChanged(view: InputComponent, hasFocus: Boolean)
        /**
         * Has an empty default body, so implementers that only care about gaining focus need not
         * override it.
         */
        fun onFocusCleared(view: InputComponent) {}
    }

    companion object {
        /**
         * A single shared ease-in-out cubic-Bézier curve, used by every label, margin and height
         * animator in all instances.
         */
        private val interpolator = PathInterpolator(0.42f, 0f, 0.58f, 1f)
    }

    /**
     * Kept so that resetInputState can restore the normal hint colour after setError has switched
     * it to errorTextColor.
     */
    private var helperTextColor = 0

    /**
     * Resolved from the theme in setAttributes and applied to the hint text by setError; it stays
     * 0 when the view is built without attributes.
     */
    @ColorInt
    private var errorTextColor = 0
    private var valueTextColor = 0
    /**
     * Set by setError and cleared either by resetInputState or by the next gain of focus in
     * setFocusState.
     */
    private var hasError = false

    //helper text, restored after an error is cleared
    private var helperText: String? = null
    /**
     * Read by updatePasswordToggleVisibility on each text change; the toggle is shown only when
     * this is true and the field holds text.
     */
    private var isPasswordField = false

    //texts shown on the password toggle
    private var passwordToggleShowText: String? = null
    private var passwordToggleHideText: String? = null
    /**
     * True while the password is shown in plain text; the toggle's label shows
     * passwordToggleHideText in that state and passwordToggleShowText otherwise.
     */
    private var passwordVisible = false


    //store right icon
    @DrawableRes
    private var rightIconRes = 0
    /**
     * Together with rightIconRes, this holds the default clear icon resolved in setAttributes;
     * setOptions draws its dropdown icon without changing either field.
     */
    private var rightIconHeight = 0

    /**
     * Optional; every notification uses a safe call, so a null listener silently drops focus
     * events.
     */
    private var focusTransferListener: FocusTransferListener? = null
    /**
     * True once animateFocused has run, meaning the hint already has its focused text style;
     * animateFocused then skips the hint size animator, and only animateUnfocused on an empty
     * field with the spinner GONE resets it.
     */
    private var labelRaised = false
    /**
     * Set by setOptions and never cleared here; once true the label never uses the focused layout,
     * and refreshLabelState does nothing.
     */
    private var hasSpinner = false
    /**
     * When true, animateLabelState returns without animating unless forceAnimation is passed, as
     * animateLabelForced does.
     */
    var animationsPaused = false

    //flag to hide the right icon permanently
    private var rightIconHidden = false

    /**
     * When true, setBgDrawable clears the container background instead of setting the border
     * drawable for the current state.
     */
    private var backgroundHidden = false

    /**
     * The label animation currently running, if any; each new pass in animateFocused or
     * animateUnfocused cancels it so two sets never fight over the same margins and heights.
     */
    private var labelAnimatorSet: AnimatorSet? = null

    /**
     * Inflation must come first because setAttributes looks up the inflated children by id.
     */
    init {
        inflateLayout()
        setAttributes(attrs)
    }

    fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_component_input, this, true)
    }

    /**
     * Applies the XML attributes and theme defaults, then installs the text watcher, the focus
     * listener and the password toggle click listener.
     */
    override fun setAttributes(attrs: AttributeSet?) {
        // With no attributes the method returns at once, so none of the listeners below are
        // installed and the colour fields stay 0.
        if (attrs == null) {
            return
        }
        // The TypedArray is released in the finally block even when a lookup below throws.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.InputComponent, 0, 0
        )

        try {

            //Right icon attributes
            // Set default clear icon and content description
            rightIconRes = context.resolveResourceId(ResourceIds.InputComponent_icon)
            rightIconHeight =
                context.resolveDimensionPixelSize(ResourceIds.InputComponent_iconHeight)
            val iconColor = context.resolveColor(ResourceIds.InputComponent_noErrorIconColor)
            // setRightIcon ignores a resource id of -1, so a theme without the icon attribute
            // leaves the layout's icon in place.
            setRightIcon(rightIconRes, rightIconHeight, iconColor)
            // Clearing the input here also resets the spinner selection through clearInput, and
            // focus returns to the edit text so typing can continue; setOptions later replaces
            // this listener with one that opens the spinner.
            findViewById<IconComponent>(ViewIds.input_component_right_icon).setOnClickListener {
                clearInput()
                findViewById<AutofillEditText>(ViewIds.input_component_edit_text).requestFocus()
            }
            // Sets the default clear-icon announcements, which setOptions later replaces with the
            // dropdown ones.
            setRightIconDescription(
                context?.getString(StringResources.input_component_default_content_description_clear),
                context?.getString(StringResources.input_component_default_content_description_clear_action)
            )


            //hint / helper text attributes
            helperText = a.getString(R.styleable.InputComponent_helperLabelText)
            // When the attribute is absent, the hint keeps whatever text the layout defines, but
            // helperText stays null, so setError with an empty message and resetInputState will
            // show no hint text.
            if (helperText != null) {
                findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view).setText(
                    helperText
                )
            }

            helperTextColor =
                context.resolveColor(ResourceIds.InputComponent_helperLabelTextColor)
            findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view).setTextColor(
                helperTextColor
            )

            //value
            val value = a.getString(R.styleable.InputComponent_valueText)
            // The edit text is reached through the input layout here, but it is the same view that
            // every other lookup finds by id from the root.
            val inputLayout = findViewById<RelativeLayout>(ViewIds.input_component_input_layout)
            val valueTextView =
                inputLayout.findViewById<AutofillEditText>(ViewIds.input_component_edit_text)
            valueTextView.setText(value)

            //value text color
            valueTextColor =
                context.resolveColor(ResourceIds.InputComponent_valueTextColor)
            findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setTextColor(
                valueTextColor
            )

            //Check for input type (text, phone, etc)
            val inputType = a.getInt(
                R.styleable.InputComponent_android_inputType,
                InputType.TYPE_NULL
            )

            // TYPE_NULL is the default for a missing attribute, so the layout's own input type
            // stays unless one is given.
            if (inputType != InputType.TYPE_NULL) {
                findViewById<AutofillEditText>(ViewIds.input_component_edit_text).inputType =
                    inputType
            }

            //toggle password text visibility
            isPasswordField =
                a.getBoolean(R.styleable.InputComponent_isPasswordField, false)
            // A password field always gets a plain text password type, overriding any
            // android:inputType given above.
            if (isPasswordField) {
                //hide text by default
                findViewById<AutofillEditText>(ViewIds.input_component_edit_text).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                // Switching to a password input type makes TextView fall back to a monospace
                // typeface, so the value style is applied again afterwards.
                findViewById<AutofillEditText>(ViewIds.input_component_edit_text).applyTextStyle(
                    context.resolveResourceId(ResourceIds.InputComponent_valueTextTypeStyle)
                )
            }

            //start in the unfocused label state
            animateLabelState(false, 0)

            //error text color
            errorTextColor =
                context.resolveColor(ResourceIds.InputComponent_errorHelperTextColor)

            // Runs on every edit, including setText calls from setValueText and clearInput, so the
            // icon and toggle follow programmatic changes too.
            findViewById<AutofillEditText>(ViewIds.input_component_edit_text).addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Show/hide the clear icon based on text emptiness
                        updateRightIconVisibility()

                        //password text view
                        updatePasswordToggleVisibility(s.toString())
                    }
                })

            // The order matters: the border is updated and the error cleared before the label
            // animates, and the listener is told last, after the spinner has been opened.
            findViewById<AutofillEditText>(ViewIds.input_component_edit_text).onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    setFocusState(hasFocus)
                    //Show/hide the right icon based on focused state.
                    updateRightIconVisibility()

                    //lift hint to the top while editing
                    val duration = 300L
                    // Goes through animateLabelState, so nothing animates while animationsPaused
                    // is set, and a spinner field always takes the unfocused layout.
                    animateLabelState(hasFocus, duration)

                    if (hasFocus) {
                        // In spinner mode, focusing the read-only edit text opens the options
                        // popup instead of a keyboard.
                        if (hasSpinner) {
                            findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).performClick()
                        }
                        focusTransferListener?.onFocusChanged(this, hasFocus)
                    } else {
                        focusTransferListener?.onFocusCleared(this)
                    }
                }

            // Gives the field its unfocused border straight away, before any focus event arrives.
            setBgDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.input_border_un_focused,
                    context.theme
                )
            )


            // BUTTON TEXT attributes - used to show or hide password
            passwordToggleShowText =
                a.getString(R.styleable.InputComponent_passwordToggleTextOne)
            passwordToggleHideText =
                a.getString(R.styleable.InputComponent_passwordToggleTextTwo)
            // The field starts masked, so the toggle first offers the text that reveals the
            // password.
            passwordVisible = false
            findViewById<AppCompatTextView>(ViewIds.input_component_password_toggle_text_view).text =
                passwordToggleShowText
            // The theme attribute resolves to a colour resource id, which getColor then turns into
            // the actual colour value.
            val passwordToggleColor =
                context.resolveResourceId(ResourceIds.InputComponent_passwordToggleColor)
            findViewById<AppCompatTextView>(ViewIds.input_component_password_toggle_text_view).setTextColor(
                context.getColor(passwordToggleColor)
            )

            //password toggle click listener
            findViewById<AppCompatTextView>(ViewIds.input_component_password_toggle_text_view).setOnClickListener {
                // Each click flips passwordVisible and swaps both the toggle label and the edit
                // text's transformation method.
                if (!passwordVisible) {
                    findViewById<AppCompatTextView>(ViewIds.input_component_password_toggle_text_view).text =
                        passwordToggleHideText
                    passwordVisible = true
                    // A null transformation method renders the raw characters, so the password
                    // becomes readable.
                    findViewById<AutofillEditText>(ViewIds.input_component_edit_text).transformationMethod =
                        null

                    //keep the cursor at the end of the text
                    if (!findViewById<AutofillEditText>(ViewIds.input_component_edit_text).text.isNullOrEmpty()) {
                        // The non-empty check above makes the !! on text safe here; an empty field
                        // has no end position to move to.
                        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setSelection(
                            findViewById<AutofillEditText>(ViewIds.input_component_edit_text).text!!.length
                        )
                    }
                } else {
                    findViewById<AppCompatTextView>(ViewIds.input_component_password_toggle_text_view).text =
                        passwordToggleShowText
                    passwordVisible = false
                    // A new PasswordTransformationMethod masks the characters again.
                    findViewById<AutofillEditText>(ViewIds.input_component_edit_text).transformationMethod =
                        PasswordTransformationMethod()

                    //keep the cursor at the end of the text
                    if (!findViewById<AutofillEditText>(ViewIds.input_component_edit_text).text.isNullOrEmpty()) {
                        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setSelection(
                            findViewById<AutofillEditText>(ViewIds.input_component_edit_text).text!!.length
                        )
                    }
                }
            }
        } finally {
            // Releasing the attribute array is required once it is no longer read.
            a.recycle()
        }
    }

    /**
     * Returns the height a single-line TextView would take in the given text style, measured on a
     * throwaway view whose width is bounded by the display width and whose height is unbounded;
     * animateUnfocused uses it to centre the label.
     */
    fun measureStyleHeight(@AttrRes style: Int): Int {
        val textView = TextView(context)
        textView.applyTextStyle(context.resolveResourceId(style))
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay
        val size = Point()

        @Suppress("DEPRECATION")
        display.getSize(size)

        val width = size.x

        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        textView.measure(widthMeasureSpec, heightMeasureSpec)

        return textView.measuredHeight
    }

    /**
     * Builds a scale animation that makes the hint appear to change text size smoothly: when it
     * starts, the target style is applied at once, and the scale runs from old size over new size
     * down to 1. For example, an unfocused size of 16px and a focused size of 12px start the scale
     * at 1.333, so the 12px text first looks 16px and then shrinks to its real size.
     */
    fun createHintSizeAnimator(@AttrRes focusedHintTextStyleResource: Int): ValueAnimator {

        val styleId = context.resolveResourceId(focusedHintTextStyleResource)
        val hintTextView = findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view)
        // The starting size is read when the animator is built, not when it starts, so it reflects
        // the style applied by the previous pass.
        val unfocusedTextSize = hintTextView.textSize
        val focusedTextSize = context.getTextSizeFromStyle(styleId)

        val animator = ValueAnimator.ofFloat(unfocusedTextSize / focusedTextSize, 1f)
        animator.interpolator = interpolator
        // Pinning the pivot to the left edge keeps the label left-aligned while it scales instead
        // of shrinking toward its centre.
        hintTextView.pivotX = 0f

        animator.addUpdateListener {
            hintTextView.scaleX = it.animatedValue as Float
            hintTextView.scaleY = it.animatedValue as Float
            hintTextView.postInvalidateOnAnimation()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Applying the target style at the very start is what makes the initial scale
                // ratio line up with the old visual size.
                hintTextView.applyTextStyle(styleId)
            }

            override fun onAnimationCancel(animator: Animator) {
                hintTextView.scaleX = 1f
                hintTextView.scaleY = 1f
            }

            // Ending, cancelling or repeating all leave the scale at 1, so a pass cut short by
            // labelAnimatorSet.cancel never leaves the hint stretched.
            override fun onAnimationEnd(animator: Animator) {
                hintTextView.scaleX = 1f
                hintTextView.scaleY = 1f
            }

            override fun onAnimationRepeat(animator: Animator) {
                hintTextView.scaleX = 1f
                hintTextView.scaleY = 1f
            }
        })

        return animator
    }


    /**
     * Animates the container height from its current layout height to the dimension the given
     * theme attribute resolves to.
     */
    fun createHeightAnimator(@AttrRes heightResource: Int): ValueAnimator {
        val heightResId: Int = context.resolveResourceId(heightResource)
        val height = context.resources.getDimensionPixelSize(heightResId)
        val inputComponent = findViewById<RelativeLayout>(ViewIds.inputComponent)
        val heightAnimator =
            ValueAnimator.ofInt(inputComponent.layoutParams.height, height)
        heightAnimator.interpolator = interpolator

        heightAnimator.addUpdateListener {
            val relativeLayout = findViewById<RelativeLayout>(ViewIds.inputComponent)
            val layoutParams: ViewGroup.LayoutParams = relativeLayout.layoutParams
            // Each frame also sets minimumHeight and forces the width to WRAP_CONTENT, so the
            // layout cannot stay taller than the animated value.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            relativeLayout.minimumHeight = it.animatedValue as Int
            layoutParams.height = it.animatedValue as Int
            relativeLayout.layoutParams = layoutParams
        }
        return heightAnimator
    }

    /**
     * Despite the parameter name, this animates the edit text's top margin from its current value
     * to the given pixel value.
     */
    fun createEditTextTopMarginAnimator(topPadding: Int): ValueAnimator {

        val editText = findViewById<AutofillEditText>(ViewIds.input_component_edit_text)
        val params = editText.layoutParams as RelativeLayout.LayoutParams

        val startTopPadding = params.topMargin

        val animator = ValueAnimator.ofInt(startTopPadding, topPadding)
        animator.interpolator = interpolator

        animator.addUpdateListener {
            val editParams = editText.layoutParams as RelativeLayout.LayoutParams
            editParams.topMargin = it.animatedValue as Int
            editText.layoutParams = editParams
        }

        return animator
    }

    /**
     * Moves the whole input layout, which holds both the hint and the edit text, by animating its
     * top margin toward the given value.
     */
    fun createInputLayoutTopMarginAnimator(topPadding: Int): ValueAnimator {

        val inputLayout = findViewById<RelativeLayout>(ViewIds.input_component_input_layout)
        val params = inputLayout.layoutParams as RelativeLayout.LayoutParams

        val startTopMargin = params.topMargin

        val animator = ValueAnimator.ofInt(startTopMargin, topPadding)
        animator.interpolator = interpolator

        animator.addUpdateListener {
            val relativeLayout = findViewById<RelativeLayout>(ViewIds.input_component_input_layout)
            val layoutParams = relativeLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = it.animatedValue as Int
            relativeLayout.layoutParams = layoutParams
        }

        return animator
    }

    /**
     * Chooses the border for the focus state. Gaining focus while in error restores the stored
     * helper text and clears hasError, but still shows the error border for this focus; later
     * focus changes use the normal borders.
     */
    private fun setFocusState(hasFocus: Boolean) {
        if (hasFocus && hasError) {
            setHelperText(helperText)
            setBgDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.input_border_error
                )
            )
            hasError = false
        } else if (hasFocus) {
            setBgDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.input_border_focused,
                    context.theme
                )
            )
        } else {
            setBgDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.input_border_un_focused,
                    context.theme
                )
            )
        }
    }

    /**
     * A null drawable is ignored entirely, leaving the current background; when backgroundHidden
     * is true the background is cleared instead.
     */
    private fun setBgDrawable(drawable: Drawable?) {
        drawable?.let {
            val inputComponentContainer =
                findViewById<RelativeLayout>(ViewIds.inputComponent)
            inputComponentContainer.background = if (backgroundHidden) null else drawable
        }
    }

    fun setOnInputComponentFocusTransferListener(listener: FocusTransferListener?) {
        this.focusTransferListener = listener
    }

    /**
     * Undoes setError: it reapplies the border for the current focus, restores the hint colour and
     * text, recolours the icon and resets the spinner prompt when the spinner is visible.
     */
    fun resetInputState() {
        hasError = false
        setFocusState(findViewById<AutofillEditText>(ViewIds.input_component_edit_text).isFocused)
        setHintTextColor(helperTextColor)
        setHelperText(helperText)
        val normalColor = context.resolveColor(ResourceIds.InputComponent_noErrorIconColor)
        setImageColor(normalColor)
        if (findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).visibility == View.VISIBLE) {
            findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).resetPrompt()
        }
    }

    /**
     * Marks the field as in error, recolours hint, border and icon, and forwards the message to a
     * visible spinner.
     */
    fun setError(errorMessage: String = "") {
        hasError = true
        // An empty message shows the stored helperText in the error colour; for example,
        // setError() with no argument keeps the usual hint but turns it red.
        val errorHelper = errorMessage.ifEmpty { helperText }
        setHelperText(errorHelper)
        setHintTextColor(errorTextColor)
        val errorBackgroundDrawable =
            ContextCompat.getDrawable(context, R.drawable.input_border_error)
        setBgDrawable(errorBackgroundDrawable)
        val errorColor = context.resolveColor(ResourceIds.InputComponent_errorIconColor)
        setImageColor(errorColor)
        // The spinner receives the original message, so it gets an empty string when the default
        // is used.
        if (findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).visibility == View.VISIBLE) {
            findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).setError(
                errorMessage
            )
        }
    }

    /**
     * Recolours the icon model currently held by the right icon and sets it again so the change is
     * drawn; when there is no checked icon, nothing happens.
     */
    private fun setImageColor(@ColorInt color: Int) {
        findViewById<IconComponent>(ViewIds.input_component_right_icon).getCheckedIcon()?.let {
            it.setColor(color)
            findViewById<IconComponent>(ViewIds.input_component_right_icon).setIcons(it)
        }
    }

    private fun setHintTextColor(@ColorInt color: Int) {
        findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view).setTextColor(
            color
        )
    }

    /**
     * Values of TYPE_NULL (0) or below are ignored, so this cannot make the edit text
     * non-editable.
     */
    fun setInputType(inputType: Int) {
        if (inputType > InputType.TYPE_NULL) {
            val update = findViewById<AutofillEditText>(ViewIds.input_component_edit_text)
            update.inputType = inputType
        }
    }

    /**
     * Changes only the text shown; the stored helperText is untouched, so getHelperText still
     * returns the original after setError.
     */
    fun setHelperText(helpText: CharSequence?) {
        findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view).text = helpText
    }

    fun getHelperText(): CharSequence? = helperText

    fun getInputTextField(): AppCompatEditText =
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text)

    /**
     * The JvmName lets this property sit beside getInputTextField() without a clash in JVM
     * signatures; the text property below does the same for getText().
     */
    val inputTextField: AppCompatEditText @JvmName("inputTextFieldProperty") get() = getInputTextField()

    fun setAutofillDelegate(delegate: AutofillEditText.AutofillDelegate?) {
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setAutofillDelegate(delegate)
    }

    /**
     * Replaces all existing filters on the edit text rather than adding to them.
     */
    fun setFilters(filters: List<InputFilter>) {
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).filters =
            filters.toTypedArray()
    }

    /**
     * Sets the content description and accessibility delegate for the right icon.
     *
     * @param minRightIconContentDescription The accessibility description for the icon button.
     * @param minRightIconActionDescription The description announced for the icon's click action.
     *                                      No delegate is set if null.
     */
    fun setRightIconDescription(
        minRightIconContentDescription: String?,
        minRightIconActionDescription: String?
    ) {
        val iconComponent = findViewById<IconComponent>(ViewIds.input_component_right_icon)
        iconComponent.contentDescription = minRightIconContentDescription

        // When no action description is given, any delegate set earlier stays on the icon.
        if (minRightIconActionDescription != null) {
            iconComponent.accessibilityDelegate = ContentDescriptionDelegate(
                minRightIconActionDescription
            )
        }
    }

    /**
     * Switches the field into spinner mode: the spinner takes the prompt and options, the right
     * icon becomes a dropdown arrow, and taps on the icon, hint or edit text all open the spinner.
     */
    fun setOptions(
        hint: String,
        options: Array<String>,
        listener: AdapterView.OnItemSelectedListener? = null
    ) {
        findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).setPromptAndOptions(
            hint, options, listener
        )

        hasSpinner = true

        val defaultColor =
            context.resolveColor(ResourceIds.InputComponent_noErrorIconColor)
        val dropDownIcon =
            context.resolveResourceId(
                ResourceIds.InputComponent_dropdownIcon
            )
        val dropDownIconHeight = context
            .resolveDimensionPixelSize(ResourceIds.InputComponent_dropdownIconHeight)
        setRightIcon(dropDownIcon, dropDownIconHeight, defaultColor)

        showSpinner()

        // The spinner is visible at this point, so for an empty field the unfocused pass moves the
        // input layout's top margin to 0 rather than centring it.
        animateUnfocused(0)

        val listOf = listOf(
            findViewById<IconComponent>(ViewIds.input_component_right_icon),
            findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view),
            findViewById<AutofillEditText>(ViewIds.input_component_edit_text)
        )
        // These listeners replace the clear-input action that setAttributes put on the right icon.
        for (view in listOf) {
            view.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).performClick()
                }
            })
        }

        val minContentDescription =
            context?.getString(StringResources.input_component_default_content_description_dropdown)
        val minActionDescription =
            context?.getString(StringResources.input_component_default_content_description_dropdown_action)
        setRightIconDescription(minContentDescription, minActionDescription)

        // This calls the EditText's own setInputType, not this component's, so the TYPE_NULL guard
        // there does not apply and the keyboard stays closed.
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setInputType(
            InputType.TYPE_NULL
        )
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).isClickable = true

        findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).setSpinnerEventListener(
            object : InputComponentSpinner.SpinnerEventListener {
                // After a pick, the field shows its unfocused border, tells the listener focus is
                // gone, and then shows either the prompt or the chosen value.
                override fun onSelectionChanged() {
                    setFocusState(false)
                    focusTransferListener?.onFocusCleared(this@InputComponent)
                    refreshSpinnerState()
                }

                // A touch on the spinner counts as gaining focus: the listener is told first, then
                // the focused border is shown.
                override fun onTouched() {
                    focusTransferListener?.onFocusChanged(this@InputComponent, true)
                    setFocusState(true)
                }
            }
        )
    }

    /**
     * Index 0 of the spinner is the prompt, so the prompt gives -1 and Spinner.INVALID_POSITION
     * (-1) gives -2.
     */
    fun getSelectedSpinnerPosition(): Int {
        // Subtract 1 to account for the prepended prompt
        return findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).selectedItemPosition - 1
    }

    fun getSelectedSpinnerOption(): String? =
        findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).selectedItem as? String

    /**
     * Callers use option indexes; for example, position 2 selects spinner item 3, and -1, as used
     * by clearInput, selects the prompt. No selection listener fires, because animate is false.
     */
    fun setSpinnerSelection(position: Int) {
        // Add 1 to account for the prepended prompt
        findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).setSelection(
            position + 1, false
        )
        if (hasSpinner) {
            refreshSpinnerState()
        }
    }

    /**
     * Position INVALID_POSITION or 0 (the prompt) shows the spinner itself; any real option hides
     * it and shows the chosen text in the edit text instead.
     */
    fun refreshSpinnerState() {
        if (listOf<Int>(
                Spinner.INVALID_POSITION, 0
            ).contains(findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).selectedItemPosition)
        ) {
            showSpinner()
        } else {
            // The focused pass first sets labelRaised, so the following unfocused pass skips the
            // hint size change and the label stays raised above the value.
            animateFocused(0)
            showTextInput()
            setValueText(getSelectedSpinnerOption())
            animateUnfocused(0)
        }
    }

    fun setRightIcon(
        @DrawableRes resourceId: Int, resourceHeight: Int, @ColorInt iconColor: Int
    ) {
        // -1 serves as the "no icon" value and leaves the current icon unchanged.
        if (resourceId != -1) {
            val iconModel = IconModel(resourceId, iconColor, resourceHeight)
            findViewById<IconComponent>(ViewIds.input_component_right_icon).setIcons(iconModel)
        }
    }

    /**
     * Hint and edit text are GONE while the spinner shows, so the spinner takes their place in the
     * layout.
     */
    fun showSpinner() {
        findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).visibility = View.VISIBLE
        findViewById<IconComponent>(ViewIds.input_component_right_icon).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view).visibility = View.GONE
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).visibility = View.GONE
    }

    fun showTextInput() {
        // The spinner is made INVISIBLE rather than GONE, so it keeps its space; animateUnfocused
        // therefore does not reset labelRaised, which it only does when the spinner is GONE.
        findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).visibility = View.INVISIBLE
        findViewById<IconComponent>(ViewIds.input_component_right_icon).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(ViewIds.input_component_hint_text_view).visibility = View.VISIBLE
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).visibility = View.VISIBLE
    }

    /**
     * Setting text fires the text watcher; the label refresh afterwards does nothing in spinner
     * mode.
     */
    fun setValueText(valueText: CharSequence?) {
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setText(valueText)
        refreshLabelState()
    }

    /**
     * Hides the toggle for an empty field even while passwordVisible is true.
     */
    fun updatePasswordToggleVisibility(s: String) {
        findViewById<AppCompatTextView>(ViewIds.input_component_password_toggle_text_view).visibility =
            if (isPasswordField && s.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // The right icon shows while the field is focused and has text, always for spinners,
    // and never when hidden.
    fun updateRightIconVisibility() {
        val rightIcon = findViewById<IconComponent>(ViewIds.input_component_right_icon)
        // The checks run in order of priority: hidden beats spinner mode, and spinner mode beats
        // the focus and text rule.
        if (rightIconHidden) {
            rightIcon.visibility = View.GONE
            return
        }
        if (hasSpinner) {
            rightIcon.visibility = View.VISIBLE
            return
        }
        val editText = findViewById<AutofillEditText>(ViewIds.input_component_edit_text)
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift as the
        // icon comes and goes.
        rightIcon.visibility =
            if (editText.isFocused && !editText.text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    fun getText(): CharSequence? = findViewById<AutofillEditText>(ViewIds.input_component_edit_text).text

    val text: CharSequence? @JvmName("textProperty") get() = getText()

    fun addTextWatcher(textWatcher: TextWatcher) {
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).addTextChangedListener(
            textWatcher
        )
    }

    /**
     * Changes only the flag; the input type and toggle text set in setAttributes stay as they are,
     * and the toggle's visibility changes on the next text edit.
     */
    fun setIsPasswordField(isPassword: Boolean) {
        isPasswordField = isPassword
    }

    /**
     * The empty setText fires the text watcher, and setSpinnerSelection(-1) selects the prompt,
     * which refreshes the spinner state only in spinner mode.
     */
    fun clearInput() {
        findViewById<AutofillEditText>(ViewIds.input_component_edit_text).setText("")
        setSpinnerSelection(-1)
        refreshLabelState()
    }

    fun setAnimationsPausedFlag(paused: Boolean) {
        this.animationsPaused = paused
    }

    /**
     * Reapplies the border for the current focus, which also clears hasError when the field is
     * focused and in error.
     */
    fun setBackgroundHidden(hidden: Boolean) {
        this.backgroundHidden = hidden
        setFocusState(findViewById<AutofillEditText>(ViewIds.input_component_edit_text).isFocused)
    }

    /**
     * Applies the new flag at once rather than waiting for the next text or focus change.
     */
    fun setRightIconHidden(hidden: Boolean) {
        this.rightIconHidden = hidden
        updateRightIconVisibility()
    }

    /**
     * Runs three passes with duration 0; each cancels the one before, so the last, which follows
     * the current focus, sets the final layout. The earlier focused pass leaves labelRaised true,
     * so a field with text that is not focused keeps its raised label. With animationsPaused set,
     * all three passes are skipped.
     */
    fun refreshLabelState() {
        // Spinners manage their own label animation via SpinnerEventListener.
        if (hasSpinner) {
            return
        }

        // If there is any text we want to animate the text up and to maintain label state
        animateLabelState(true, 0)
        // If no text we want to animate the text back to the input and to maintain label state
        animateLabelState(false, 0)
        // if we are focused we always want to animate up
        animateLabelState(
            findViewById<AutofillEditText>(ViewIds.input_component_edit_text).isFocused, 0
        )
    }

    /**
     * The one entry point that respects animationsPaused; forceAnimation bypasses it.
     */
    fun animateLabelState(focused: Boolean, duration: Long, forceAnimation: Boolean = false) {
        if (animationsPaused && !forceAnimation) {
            return
        }

        // Spinner fields always take the unfocused path, whatever the focus state.
        if (focused && !hasSpinner) {
            //lift hint to the top while editing
            animateFocused(duration)
        } else {
            animateUnfocused(duration)
        }
    }

    /**
     * A fixed 300 ms pass that runs even while animations are paused.
     */
    fun animateLabelForced(focused: Boolean) = animateLabelState(focused, 300, forceAnimation = true)

    /**
     * Lowers the label into the unfocused layout. Only when both the text and the android hint are
     * empty does the hint take the empty-state style and get centred; the edit text margin and the
     * container height are always animated.
     */
    fun animateUnfocused(duration: Long) {
        val unfocusedBgMinHeightResource = ResourceIds.InputComponent_unfocusedBgMinHeight
        val textTypeStyleResForUnFocusEmptyState =
            ResourceIds.InputComponent_unfocusedEmptyHelperLabelTypeStyle

        labelAnimatorSet?.cancel()

        val animators = ArrayList<Animator>()

        val inputEditText = findViewById<AutofillEditText>(ViewIds.input_component_edit_text)
        if (inputEditText.text.isNullOrEmpty() && inputEditText.hint.isNullOrEmpty()) {
            animators.add(createHintSizeAnimator(textTypeStyleResForUnFocusEmptyState))
        }

        if (inputEditText.text.isNullOrEmpty() && inputEditText.hint.isNullOrEmpty()) {
            val unfocusedBgMinHeight = context.resolveResourceId(unfocusedBgMinHeightResource)
            val background = context.resources.getDimensionPixelSize(unfocusedBgMinHeight)
            val textHeight = measureStyleHeight(textTypeStyleResForUnFocusEmptyState)
            // Centres the label in the unfocused background; for example, a 56px background and a
            // 24px text height give a top margin of 16px.
            val transformHeight = (background - textHeight) / 2
            //center the label vertically unless the spinner is showing.
            if (findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).visibility == View.VISIBLE) {
                animators.add(createInputLayoutTopMarginAnimator(0))
            } else {
                animators.add(createInputLayoutTopMarginAnimator(transformHeight))
            }
        }

        // Move the text to align with the bg
        val unFocusedPadding = context.resolveDimensionPixelSize(ResourceIds.space_sm)
        animators.add(createEditTextTopMarginAnimator(unFocusedPadding))
        animators.add(createHeightAnimator(unfocusedBgMinHeightResource))

        if (animators.isNotEmpty()) {
            labelAnimatorSet = AnimatorSet().apply {
                this.duration = duration
                playTogether(animators.toList())
            }
            labelAnimatorSet?.start()
        }

        // labelRaised is reset only for an empty field whose spinner is GONE, so a later focused
        // pass scales the hint again.
        if (inputEditText.text.isNullOrEmpty() && inputEditText.hint.isNullOrEmpty()) {
            if (findViewById<InputComponentSpinner>(ViewIds.input_component_options_spinner).visibility == View.GONE) {
                labelRaised = false
            }
        }
    }

    /**
     * Raises the label: the input layout and the edit text both take the space_sm top margin, and
     * the container grows to the focused minimum height.
     */
    fun animateFocused(duration: Long) {
        val focusedTextTypeStyleRes = ResourceIds.InputComponent_helperLabelTypeStyle
        val focusedBgMinHeight = ResourceIds.InputComponent_focusedBgMinHeight

        labelAnimatorSet?.cancel()

        val animators = ArrayList<Animator>()

        // When the label is already raised, the hint already has its focused size; scaling again
        // would start from a ratio of 1 and have no effect.
        if (!labelRaised) {
            animators.add(createHintSizeAnimator(focusedTextTypeStyleRes))
        }

        val paddingTop = context.resolveDimensionPixelSize(ResourceIds.space_sm)

        // Move the label to above the EditText
        animators.add(createInputLayoutTopMarginAnimator(paddingTop))
        // Push the text down
        animators.add(createEditTextTopMarginAnimator(paddingTop))
        // Adjust the background bode
        animators.add(createHeightAnimator(focusedBgMinHeight))

        if (animators.isNotEmpty()) {
            labelAnimatorSet = AnimatorSet().apply {
                this.duration = duration
                playTogether(animators.toList())
            }
            labelAnimatorSet?.start()
        }
        // Set even when duration is 0 or the pass is later cancelled, so it records the intended
        // state rather than the finished animation.
        labelRaised = true
    }
}
