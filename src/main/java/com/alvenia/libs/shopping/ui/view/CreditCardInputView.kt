/*
 * Implements a two-field credit card entry view, with a card number and an expiry, that formats
 * digits as they are typed, validates them through a listener, and can show a saved card in a
 * collapsed, masked form. Text watchers reformat each field on every change and detach themselves
 * around their own setText calls. Focus listeners track which field is focused, run validation,
 * and submit once both fields lose focus. bindCardDetails fills the fields from a CardInfo with
 * watchers and focus listeners detached, then shows the committed layout with the last four
 * characters. Value animators slide the card icon and number text between the committed and
 * editable layouts.
 */
package com.alvenia.libs.shopping.ui.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alvenia.libs.ui.components.icon.IconComponent
import com.alvenia.libs.ui.components.input.InputComponent
import unnamed.AnimationEndListener
import unnamed.BaseComponent
import unnamed.CardBrand
import unnamed.CardInfo
import unnamed.CardType
import unnamed.CheckoutSetup
import unnamed.DimensionConverter
import unnamed.IconModel
import com.obnolix.vsaa.R
import unnamed.applyBackgroundColor
import unnamed.applyTextAppearance
import unnamed.clean
import unnamed.removeChars
import unnamed.resolveAttrResourceId
import unnamed.resolveColor
import unnamed.resolvePixelSize
import unnamed.setImageHeight
import unnamed.setMaxWidth
import unnamed.setStartMargin
import unnamed.setTextStartPosition
import unnamed.totalWidth

/**
 * Focus state lives in cardNumberFocused and expirationFocused, and the view counts as focused if
 * either is true. The error flags override focus when the border is chosen. cardDetails keeps the
 * last saved card that was bound, so it can be restored when both fields end up empty and
 * unfocused.
 */
class CreditCardInputView : BaseComponent {

    /**
     * Validation or setError sets these flags, and they clear when the matching field gains focus
     * or details are bound. While either one is true, setFocusState draws the error border.
     */
    private var cardNumberError: Boolean = false
    private var expirationError: Boolean = false
    private var actionListener: CreditCardActionListener? = null
    /**
     * Holds the last non-empty card bound by bindCardDetails. It supplies the brand when the typed
     * text is masked, and restoreSavedDetailsIfEmpty binds it again.
     */
    private var cardDetails: CardInfo? = null
    /**
     * The focus listeners keep these in step. The clear button, the border and the choice between
     * validating and submitting all read the pair together.
     */
    private var cardNumberFocused: Boolean = false
    private var expirationFocused: Boolean = false


    /**
     * Inflation and listener wiring happen at once in initViews, so the view is ready as soon as
     * it is created from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews()
    }

    override fun setAttributes(attributeSet: AttributeSet?) {
    }

    /**
     * Order matters here. The EditText references must be captured before the two configure
     * methods run, because the watchers attach through those nullable fields and would silently
     * not attach while they are still null. The final setFocusState(false) paints the unfocused
     * border and hides the clear button.
     */
    fun initViews() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_credit_card_input, this, true)

        // Both inner InputComponents hide their own background and right icon, because this view
        // draws one shared border and a single clear button for the pair.
        val rightIcon = findViewById<InputComponent>(R.id.credit_card_input_card_number)
        rightIcon.setBackgroundHidden(true)
        rightIcon.setRightIconHidden(true)

        findViewById<InputComponent>(R.id.credit_card_expiration_input)
            .apply {
                setBackgroundHidden(true)
                setRightIconHidden(true)
            }

        // The shared background starts transparent, and setFocusState later replaces it with a
        // border drawable.
        findViewById<RelativeLayout>(R.id.credit_card_input_bg)
            .applyBackgroundColor(Color.TRANSPARENT)

        // The clear button takes its icon, color and height from theme attributes, starting with
        // the no-error color.
        findViewById<IconComponent>(R.id.clear_input_button).setIcons(
            IconModel(
                context.resolveAttrResourceId(R.attr.InputComponent_icon),
                context.resolveColor(R.attr.InputComponent_noErrorIconColor),
                context.resolvePixelSize(R.attr.InputComponent_iconHeight)
            )
        )

        setCardNumberFocusListener()
        setExpirationFocusListener()
        setLabelAnimationState()
        updateCardNumberEditTextRef()
        updateExpirationEditTextRef()

        setAutofillHints()
        initInputSettings()
        configureCardNumberEditText()
        configureExpirationEditText()
        setCommittedClickListener()
        setClearInputListener()
        setFocusState(false)
    }

    private fun configureCardNumberEditText() {
        // The watcher is kept in a field so bindCardDetails can detach it and attach it again.
        cardNumberWatcher = object : TextWatcher {
            private var isDeleting: Boolean = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // A change that replaces count characters with fewer (after < count) counts as a
                // deletion, which steers how separators and the cursor are handled in
                // formatCardNumber.
                isDeleting = after < count
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // formatCardNumber calls setText, which would fire this watcher again, so
                // detaching first stops that recursion. The steps after re-attaching read the
                // already formatted text.
                cardNumberEditText?.removeTextChangedListener(this)
                formatCardNumber(s, isDeleting)
                cardNumberEditText?.addTextChangedListener(this)
                updateClearButtonVisibility()
                // onCardNumberTextChanged may move focus to the expiry field once the number is
                // complete. showEditableCardNumber discards a masked saved card as soon as it is
                // edited.
                onCardNumberTextChanged(s)
                showCardNumberHelperText()
                showEditableCardNumber()
            }
        }.also {
            cardNumberEditText?.addTextChangedListener(it)
        }
    }
    private fun configureExpirationEditText() {
        expirationWatcher = object : TextWatcher {
            private var deletedSeparator: Boolean = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                val charAt = s?.getOrNull(start)
                // Records whether the character at the start of the change is the '/' separator,
                // so formatExpirationText can also drop the digit next to it instead of just
                // putting the separator back.
                deletedSeparator = charAt != null && charAt == '/'
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                expirationEditText?.removeTextChangedListener(this)
                formatExpirationText(s, deletedSeparator)
                updateClearButtonVisibility()
                expirationEditText?.addTextChangedListener(this)
                showEditableCardNumber()
                // Once the expiry has EXPIRATION_MAX_LENGTH characters after clean() and the
                // number is not masked, both fields lose focus and the keyboard hides, which ends
                // entry without an IME action.
                if (!containsObfuscationChar(cardNumberEditText?.text)) {
                    val expirationDate = expirationEditText?.text?.clean()?.length ?: 0
                    if (expirationDate == EXPIRATION_MAX_LENGTH) {
                        cardNumberEditText?.clearFocus()
                        expirationEditText?.clearFocus()
                        CheckoutSetup.hideKeyboard(this@CreditCardInputView)
                    }
                }
            }
        }.also {
            expirationEditText?.addTextChangedListener(it)
        }
    }
    /**
     * The committed layout accepts one tap at a time. The first tap starts the expand animation
     * and removes the listener, and the animation end listeners install it again, so repeated taps
     * cannot stack animations.
     */
    private fun setCommittedClickListener() {
        findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).setOnClickListener {
            animateExpandToEditable()
            findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).setOnClickListener(
                null
            )
        }
    }
    /**
     * Clearing acts only on the focused field. If the card number is focused, the committed layout
     * is hidden first so the emptied EditText can be seen. A masked saved card is first cleared as
     * a whole by showEditableCardNumber.
     */
    private fun setClearInputListener() {
        findViewById<IconComponent>(R.id.clear_input_button).setOnClickListener {
            showEditableCardNumber()
            if (cardNumberFocused) {
                findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).visibility =
                    View.GONE
                cardNumberEditText?.visibility = View.VISIBLE
                findViewById<InputComponent>(R.id.credit_card_input_card_number)?.clearInput()
            }
            if (expirationFocused) {
                findViewById<InputComponent>(R.id.credit_card_expiration_input).clearInput()
            }
        }
    }
    /**
     * Errors win over focus: with either error flag set, the error border and error icon color are
     * applied and the focus branch is skipped. Labels on both inputs are forced to the focused or
     * resting state together.
     */
    private fun setFocusState(focused: Boolean) {
        findViewById<InputComponent>(R.id.credit_card_input_card_number)
            .animateLabelForced(focused)

        findViewById<InputComponent>(R.id.credit_card_expiration_input)
            .animateLabelForced(focused)

        updateClearButtonVisibility()

        if (cardNumberError || expirationError) {
            findViewById<RelativeLayout>(R.id.credit_card_input_bg)
                .background = ContextCompat.getDrawable(context, R.drawable.input_border_error)
            setClearIconImageColor(
                context.resolveColor(R.attr.InputComponent_errorIconColor)
            )
            return
        }

        if (focused) {
            findViewById<RelativeLayout>(R.id.credit_card_input_bg)
                .background =
                ResourcesCompat.getDrawable(resources, R.drawable.input_border_focused, context.theme)
            setClearIconImageColor(
                context.resolveColor(R.attr.InputComponent_noErrorIconColor)
            )
        } else {
            findViewById<RelativeLayout>(R.id.credit_card_input_bg)
                .background =
                ResourcesCompat.getDrawable(resources, R.drawable.input_border_un_focused, context.theme)
            setClearIconImageColor(
                context.resolveColor(R.attr.InputComponent_noErrorIconColor)
            )
        }
    }
    /**
     * The icon model is read back, recolored and set again. If getCheckedIcon returns null, the
     * color stays unchanged.
     */
    private fun setClearIconImageColor(@ColorInt color: Int) {
        findViewById<IconComponent>(R.id.clear_input_button).getCheckedIcon()?.let {
            it.setColor(color)
            findViewById<IconComponent>(R.id.clear_input_button).setIcons(it)
        }
    }
    /**
     * Gaining or losing focus resets this field's error, repaints using the combined focus of both
     * fields, and tells the listener whether the number is masked.
     */
    private fun setCardNumberFocusListener() {
        val cardNumberFocusListener = object : InputComponent.FocusTransferListener {

            override fun onFocusChanged(inputComponent: InputComponent, focusGained: Boolean) {
                cardNumberFocused = focusGained
                cardNumberError = false
                findViewById<InputComponent>(R.id.credit_card_input_card_number)?.resetInputState()
                setFocusState(cardNumberFocused || expirationFocused)
                actionListener?.onCardNumberFocusChanged(containsObfuscationChar(cardNumberEditText?.text))
                findViewById<InputComponent>(R.id.credit_card_input_card_number)?.let {
                    CheckoutSetup.showKeyboard(it)
                }
            }

            // Losing focus collapses a complete number into the committed layout. If focus moved
            // to the expiry field, only the number is validated. If neither field is focused, both
            // are validated and submitted. Empty fields then get the saved card back.
            override fun onFocusCleared(inputComponent: InputComponent) {
                cardNumberFocused = false
                if (isCardNumberComplete(cardNumberEditText?.text)) {
                    animateCollapseToCommitted()
                }
                // cardNumberFocused was just set to false, so this is true only while the expiry
                // field holds focus.
                val shouldValidate = cardNumberFocused || expirationFocused
                if (shouldValidate) {
                    validateCardNumberInput()
                } else {
                    submitCardDetails()
                    actionListener?.onExpirationFocusChanged((cardNumberEditText?.text?.length ?: 0) > 0)
                }
                restoreSavedDetailsIfEmpty()
                setFocusState(shouldValidate)
            }
        }
        // Stored so bindCardDetails can register it again after detaching it.
        this.cardNumberFocusListener = cardNumberFocusListener
        findViewById<InputComponent>(R.id.credit_card_input_card_number)
            .setOnInputComponentFocusTransferListener(cardNumberFocusListener)
    }
    private var cardNumberFocusListener: InputComponent.FocusTransferListener? = null
    private fun setExpirationFocusListener() {
        // Mirrors the card number listener for the expiry field but has no collapse step. Focus
        // changes here still report the masked state of the card number.
        expirationFocusListener = object : InputComponent.FocusTransferListener {

            override fun onFocusChanged(inputComponent: InputComponent, focusGained: Boolean) {
                expirationFocused = focusGained
                expirationError = false
                findViewById<InputComponent>(R.id.credit_card_expiration_input)?.resetInputState()
                setFocusState(cardNumberFocused || expirationFocused)
                actionListener?.onCardNumberFocusChanged(containsObfuscationChar(cardNumberEditText?.text))
                findViewById<InputComponent>(R.id.credit_card_expiration_input)?.let {
                    CheckoutSetup.showKeyboard(it)
                }
            }

            override fun onFocusCleared(inputComponent: InputComponent) {
                expirationFocused = false
                // True only while the card number field holds focus, in which case only the expiry
                // is validated.
                val shouldValidate = cardNumberFocused || expirationFocused
                if (shouldValidate) {
                    validateExpirationInput()
                } else {
                    submitCardDetails()
                    actionListener?.onExpirationFocusChanged((cardNumberEditText?.text?.length ?: 0) > 0)
                }
                restoreSavedDetailsIfEmpty()
                setFocusState(shouldValidate)
            }
        }
        findViewById<InputComponent>(R.id.credit_card_expiration_input)
            .setOnInputComponentFocusTransferListener(expirationFocusListener)
    }
    private var expirationFocusListener: InputComponent.FocusTransferListener? = null
    /**
     * Label animations on both inputs are paused from the start, and setFocusState drives the
     * labels through animateLabelForced instead.
     */
    private fun setLabelAnimationState() {
        findViewById<InputComponent>(R.id.credit_card_input_card_number)
            .setAnimationsPausedFlag(true)

        findViewById<InputComponent>(R.id.credit_card_expiration_input)
            .setAnimationsPausedFlag(true)
    }
    /**
     * Must run before the watchers are configured; see initViews.
     */
    private fun updateCardNumberEditTextRef() {
        cardNumberEditText = findViewById<InputComponent>(R.id.credit_card_input_card_number)
            ?.inputTextField
    }
    private var cardNumberEditText: AppCompatEditText? = null
    private fun updateExpirationEditTextRef() {
        expirationEditText = findViewById<InputComponent>(R.id.credit_card_expiration_input)
            ?.inputTextField

    }

    private var expirationEditText: AppCompatEditText? = null
    /**
     * Autofill hints exist from API 26 (Android O), so older versions skip the hint.
     */
    private fun setAutofillHints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cardNumberEditText?.setAutofillHints(AUTOFILL_HINT_CREDIT_CARD_NUMBER)
        }
    }
    /**
     * Both fields take numeric input. On the number field, Next validates and runs the completion
     * check again, which may move focus to the expiry field. On the expiry field, Done drops focus
     * from both fields and hides the keyboard. Returning false for other actions leaves them to
     * the default handling.
     */
    private fun initInputSettings() {
        expirationEditText?.setHint(R.string.expiration_hint)
        cardNumberEditText?.inputType = InputType.TYPE_CLASS_NUMBER
        expirationEditText?.inputType = InputType.TYPE_CLASS_NUMBER
        cardNumberEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        expirationEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        cardNumberEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
                return if (id == EditorInfo.IME_ACTION_NEXT) {
                    validateCardNumberInput()
                    onCardNumberTextChanged(cardNumberEditText?.text)
                    true
                } else {
                    false
                }
            }
        })
        expirationEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
                return if (id == EditorInfo.IME_ACTION_DONE) {
                    cardNumberEditText?.clearFocus()
                    expirationEditText?.clearFocus()
                    CheckoutSetup.hideKeyboard(this@CreditCardInputView)
                    true
                } else {
                    false
                }
            }
        })
    }
    private var cardNumberWatcher: TextWatcher? = null
    private var expirationWatcher: TextWatcher? = null
    /**
     * A number is complete when its length, after mask characters are removed, equals the expected
     * length for the detected type. For example, if the type expects 16 and the stripped text has
     * 16 characters, it is complete. A null number never is.
     */
    private fun isCardNumberComplete(cardNumber: CharSequence?): Boolean {
        if (cardNumber == null) return false
        val cleanCardNumber = stripObfuscationChars(cardNumber)
        val cardType = detectCardType(cardNumber)
        return cardType.expectedLength == cleanCardNumber.length
    }
    /**
     * Sets the mandatory-field helper text on the number input. It runs after every edit and every
     * bind, so any other helper text is replaced.
     */
    private fun showCardNumberHelperText() {
        findViewById<InputComponent>(R.id.credit_card_input_card_number)
            .setHelperText(context.getString(R.string.card_number_mandatory))
    }
    /**
     * The clear button shows only while a field is focused and at least one of the two fields has
     * text. When neither field is focused, it is hidden.
     */
    private fun updateClearButtonVisibility() {
        val anyHasContent = (cardNumberFocused || expirationFocused) &&
                (!cardNumberEditText?.text.isNullOrEmpty() || !expirationEditText?.text.isNullOrEmpty())
        findViewById<IconComponent>(R.id.clear_input_button).visibility =
            if (anyHasContent) View.VISIBLE else View.GONE
    }
    /**
     * Each character of the mask string resource is removed, so that resource decides what is
     * dropped before length checks and formatting.
     */
    fun stripObfuscationChars(input: CharSequence): CharSequence {
        val obfuscationChars = context.getString(
            R.string.credit_card_input_obfuscated_character
        ).toCharArray()

        return input.removeChars(*obfuscationChars)
    }
    /**
     * Masked text cannot reveal its type, so the brand of the bound CardInfo is used instead, and
     * with no bound details that brand is null. Otherwise the type comes from the text itself.
     */
    fun detectCardType(cardNumber: CharSequence?): CardType {
        if (containsObfuscationChar(cardNumber)) {
            val cardDetailsCardType = cardDetails?.brand
            return CardType.fromCreditCardType(cardDetailsCardType)
        } else return CardType.getCardType(cardNumber)
    }
    /**
     * When deleting with the cursor on a separator index, the character just before the cursor is
     * also removed. For example, deleting a separator at index 4 leaves the cursor at 4, so
     * removeRange(3, 4) drops the digit before it and a single backspace removes both.
     */
    fun stripDeletedSeparator(s: CharSequence, separators: Array<Int>, deleted: Boolean): CharSequence {
        val selection = cardNumberEditText?.selectionStart?.takeIf {
            it in separators && deleted }
        return if (selection != null) {
            val start = selection - 1
            s.removeRange(start, selection)
        } else s
    }

    /**
     * A complete number narrows the number input to its measured text width plus space_xl, then
     * reveals and focuses the expiry field. An incomplete number sets the width to -1 and hides
     * the expiry field again. The ANGEL_CARD branch only clears focus and leaves the expiry
     * hidden.
     */
    private fun onCardNumberTextChanged(cardNumber: CharSequence?) {
        if (isCardNumberComplete(cardNumber)) {
            if (detectCardType(cardNumber) == CardType.ANGEL_CARD) {
                findViewById<CreditCardInputView>(R.id.credit_card_number_input).clearFocus()
            } else {
                val cardNumberWidthOffset = measureTextWidth(
                    R.attr.InputComponent_valueTextTypeStyle,
                    cardNumber
                ) + context.resolvePixelSize(R.attr.space_xl)
                findViewById<InputComponent>(R.id.credit_card_input_card_number).setMaxWidth(
                    cardNumberWidthOffset
                )
                findViewById<InputComponent>(R.id.credit_card_expiration_input).visibility =
                    View.VISIBLE
                findViewById<InputComponent>(R.id.credit_card_expiration_input).requestFocus()
            }
        } else {
            findViewById<InputComponent>(R.id.credit_card_input_card_number).setMaxWidth(-1)
            findViewById<InputComponent>(R.id.credit_card_expiration_input).visibility = View.GONE
        }
    }
    /**
     * AMEX uses 4-6-5 grouping, and every other type, including GENERIC, uses groups of four.
     */
    private fun formatCardNumber(s: CharSequence?, isDeleting: Boolean) {
        if (s == null) return
        when (detectCardType(s)) {
            CardType.AMEX -> formatAmexNumber(s, isDeleting)
            else -> formatDefaultNumber(s, isDeleting)
        }
    }
    /**
     * For example, 4111111111111111 chunks into four groups of four. A partial 41 chunks to one
     * group and is padded with empty strings so the format string always gets four arguments, and
     * trim then removes whitespace at the ends. The separator indices 4, 9, 14 and 19 fit a
     * one-character separator after each group.
     */
    fun formatDefaultNumber(text: CharSequence?, isDeleting: Boolean) {
        if (text == null) return
        val separatorIndices = DEFAULT_SEPARATOR_INDICES
        val nextSeparatorIndices = DEFAULT_NEXT_SEPARATOR_INDICES
        val cleanString = stripObfuscationChars(
            stripDeletedSeparator(text, separatorIndices, isDeleting)
        )
            .chunked(4)
            .toMutableList()

        while (cleanString.size < 4) {
            cleanString += ""
        }

        val spacedString = context?.getString(
            R.string.card_number_default_spacing,
            cleanString[0],
            cleanString[1],
            cleanString[2],
            cleanString[3]
        )
            ?.trim()

        applyFormattedText(spacedString, separatorIndices, nextSeparatorIndices, isDeleting)
    }

    /**
     * For example, 378282246310005 splits into 3782, 822463 and 10005. Separators sit at indices 4
     * and 11, and when typing leaves the cursor at 5 or 12 it steps past them. Shorter input gives
     * empty trailing groups, which are trimmed after formatting.
     */
    fun formatAmexNumber(text: CharSequence?, isDeleting: Boolean) {
        if (text == null) return
        val separatorIndices = arrayOf(4, 11)
        val nextSeparatorIndices = arrayOf(5, 12)
        val cleanString = stripObfuscationChars(
            stripDeletedSeparator(text, separatorIndices, isDeleting)
        )
        val amexString = arrayOf(
            cleanString.take(4),
            cleanString.drop(4).take(6),
            cleanString.drop(10).take(5)
        ).toMutableList()
        while (amexString.size < 3) {
            amexString += ""
        }
        val spacedString = context?.getString(
            R.string.card_number_amex_spacing,
            amexString[0],
            amexString[1],
            amexString[2]
        )
            ?.trim()
        applyFormattedText(spacedString, separatorIndices, nextSeparatorIndices, isDeleting)
    }

    /**
     * The cursor position is read before setText replaces the content. If typing leaves the cursor
     * at a next-separator index, it moves one further, past the separator just added. If deleting
     * leaves it at a separator index, it moves one back. For example, typing the fifth digit
     * leaves the cursor at 5, and the formatted text with a one-character separator has length 6,
     * so the cursor goes to 6. The result is capped at the new length.
     */
    fun applyFormattedText(
        finalString: CharSequence?,
        separatorIndices: Array<Int>,
        nextSeparatorIndices: Array<Int>,
        isDeleting: Boolean
    ) {
        val defaultSelection = finalString?.length ?: 0

        var selection = cardNumberEditText?.selectionStart ?: defaultSelection

        if (selection in nextSeparatorIndices && !isDeleting) {
            selection += 1
        } else if (selection in separatorIndices && isDeleting) {
            selection -= 1
        }

        val selectionLimit = minOf(selection, defaultSelection)
        cardNumberEditText?.setText(finalString)
        cardNumberEditText?.setSelection(selectionLimit)
    }
    /**
     * After clean(), the digits are cut to four, and once a third digit exists the separator goes
     * in after the month. For example, with a one-character separator, typing 3 after 12 gives raw
     * length 3 with the cursor at 3. The formatted text is 12, separator, 3, with length 4, so the
     * cursor moves to 4. A cursor before index 2 is never shifted, and the final position is
     * clamped between 0 and the formatted length.
     */
    private fun formatExpirationText(s: CharSequence?, deleted: Boolean) {
        if (s == null) return
        val currLength = s.length
        val currPos = expirationEditText?.selectionStart ?: 0

        var formatted: CharSequence = s
            .clean()
            .take(4)

        // a deleted separator also removes the digit that followed it
        if (deleted && formatted.length >= 3) {
            formatted = formatted
                .removeRange(2, 3)
        }

        if (formatted.length >= 3) {
            formatted = StringBuilder(formatted)
                .insert(2, context?.getString(R.string.expiration_separator))
                .toString()
                .trim()
        }

        val formattedLength = formatted.length
        val newPos = if (formattedLength > currLength && currPos >= 2) {
            currPos + 1
        } else if (formattedLength < currLength && currPos >= 2) {
            currPos - 1
        } else {
            currPos
        }
        val letterPos = minOf(newPos, formattedLength)

        expirationEditText?.setText(formatted)
        expirationEditText?.setSelection(maxOf(0, letterPos))
    }

    /**
     * Measures text off-screen. A fresh TextView gets the themed text appearance and is measured
     * with UNSPECIFIED specs, so the result is the natural unwrapped width. The display width only
     * fills the size of the spec, which UNSPECIFIED does not enforce.
     */
    fun measureTextWidth(@AttrRes textStyleAttr: Int, text: CharSequence?): Int {
        val secretTextView = AppCompatTextView(context)
        secretTextView.text = text
        secretTextView.applyTextAppearance(context.resolveAttrResourceId(textStyleAttr))
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        secretTextView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return secretTextView.measuredWidth
    }


    /**
     * Returns true if any character of the mask string resource appears in the text, and false for
     * null text. A masked number means a saved card is shown rather than typed input.
     */
    private fun containsObfuscationChar(cardNumber: CharSequence?): Boolean {
        val obfuscationChars = context.getString(
            R.string.credit_card_input_obfuscated_character
        ).toCharArray()

        return obfuscationChars.any { cardNumber?.contains(it) == true }
    }

    /**
     * Callbacks supplied by the host. The two validity checks decide the errors, so with no
     * listener set, both validations fail. onCardNumberFocusChanged receives whether the number
     * field holds mask characters.
     */
    interface CreditCardActionListener {
        fun onCardNumberFocusChanged(onlyObfuscatedCharFilled: Boolean)
        fun isExpirationValid(expirationDate: CharSequence?, cardType: CardType): Boolean
        fun onCardSubmitted(cardNumber: CharSequence?, expirationDate: CharSequence?)
        fun onExpirationFocusChanged(expirationFilled: Boolean)
        fun onMaskedCardTapped()
        fun isCardNumberValid(cardNumber: CharSequence?): Boolean
    }
    /**
     * A masked saved card is bound again whenever visibility changes, which refreshes the text,
     * widths and icon height.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (containsObfuscationChar(cardNumberEditText?.text)) {
            bindCardDetails(cardDetails)
        }
    }
    fun setCreditCardActionListener(creditCardActionListener: CreditCardActionListener) {
        actionListener = creditCardActionListener
    }
    /**
     * Marks both fields as errored. Only the number input gets the message, and the expiry input
     * gets setError with no text. The border repaints at once.
     */
    fun setError(error: String) {
        cardNumberError = true
        expirationError = true
        findViewById<InputComponent>(R.id.credit_card_input_card_number).setError(error)
        findViewById<InputComponent>(R.id.credit_card_expiration_input).setError()
        setFocusState(cardNumberFocused || expirationFocused)
    }
    /**
     * Errors on both inputs are reset first. Empty details, meaning null or every field null,
     * clear both inputs, drop the saved card and hide the committed layout. Otherwise, watchers
     * and focus listeners are detached while the text is set from code, so no formatting side
     * effects, validation or submission fire, and they are attached again at the end.
     */
    fun bindCardDetails(cardDetails: CardInfo?) {
        findViewById<InputComponent>(R.id.credit_card_input_card_number)?.resetInputState()
        findViewById<InputComponent>(R.id.credit_card_expiration_input)?.resetInputState()
        cardNumberError = false
        expirationError = false

        if (isEmptyDetails(cardDetails)) {
            this.cardDetails = null
            findViewById<InputComponent>(R.id.credit_card_input_card_number)?.clearInput()
            findViewById<InputComponent>(R.id.credit_card_expiration_input)?.clearInput()
            findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).visibility =
                View.GONE
            findViewById<InputComponent>(R.id.credit_card_input_card_number).refreshLabelState()
            findViewById<InputComponent>(R.id.credit_card_expiration_input).refreshLabelState()
            return
        }
        // Lets the compiler treat cardDetails as non-null below, since isEmptyDetails has already
        // returned for null.
        if (cardDetails == null) return

        // Assigned before formatting, because detectCardType reads the brand from this field when
        // the text is masked.
        this.cardDetails = cardDetails
        setFocusState(cardNumberFocused || expirationFocused)
        cardNumberEditText?.removeTextChangedListener(cardNumberWatcher)
        expirationEditText?.removeTextChangedListener(expirationWatcher)
        findViewById<InputComponent>(R.id.credit_card_input_card_number)
            .setOnInputComponentFocusTransferListener(null)
        findViewById<InputComponent>(R.id.credit_card_expiration_input)
            .setOnInputComponentFocusTransferListener(null)
        // Month and year are each cut to their last two characters, so a four-digit year keeps
        // only its last two digits.
        findViewById<InputComponent>(R.id.credit_card_expiration_input).let {
            val text = context.getString(
                R.string.card_number_expiration,
                cardDetails.expirationMonth?.takeLast(2),
                cardDetails.expirationYear?.takeLast(2)
            )
            it.setValueText(text)
        }

        // The masked template is chosen by brand, so formatCardNumber, which also takes the brand
        // from cardDetails for masked text, applies matching AMEX or default grouping.
        val cardNumberFormatted = context.getString(
            when (cardDetails.brand) {
                CardBrand.AMEX -> R.string.credit_card_input_obfuscated_amex
                else ->
                    R.string.credit_card_input_obfuscated_default
            },
            cardDetails.number
        )
        formatCardNumber(cardNumberFormatted, false)
        // The cursor moves to the end, and the committed layout then shows the last four
        // characters of the formatted text.
        val cardTextLength = cardNumberEditText?.text?.length ?: 0
        cardNumberEditText?.setSelection(cardTextLength)
        showCommittedLayout()
        findViewById<AppCompatTextView>(R.id.credit_card_input_number_text).text =
            cardNumberEditText?.text?.takeLast(4)

        findViewById<InputComponent>(R.id.credit_card_input_card_number).refreshLabelState()
        findViewById<InputComponent>(R.id.credit_card_expiration_input).refreshLabelState()
        val cardNumberInputHeight = findViewById<InputComponent>(R.id.credit_card_input_card_number)
            ?.measuredHeight ?: 0
        findViewById<AppCompatImageView>(R.id.credit_card_input_image).setImageHeight(cardNumberInputHeight)
        // Before the first layout the measured height is 0, so a one-shot global layout listener
        // sets the image height once measurement exists and then removes itself.
        if (cardNumberInputHeight == 0) {
            findViewById<InputComponent>(R.id.credit_card_input_card_number)
                ?.viewTreeObserver
                ?.addOnGlobalLayoutListener(object:
                    ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        val newCardNumberInputHeight =
                            findViewById<InputComponent>(R.id.credit_card_input_card_number)?.measuredHeight ?: 0
                        findViewById<AppCompatImageView>(R.id.credit_card_input_image).setImageHeight(
                            newCardNumberInputHeight
                        )
                        findViewById<InputComponent>(R.id.credit_card_input_card_number)
                            ?.viewTreeObserver
                            ?.removeOnGlobalLayoutListener(this)
                    }
                })
        }
        showCardNumberHelperText()
        // The width here adds space_md, not the space_xl that is added when a typed number becomes
        // complete.
        val cardNumberWidthOffset = measureTextWidth(
            R.attr.InputComponent_valueTextTypeStyle,
            cardNumberFormatted
        ) + context.resolvePixelSize(R.attr.space_md)
        findViewById<InputComponent>(R.id.credit_card_input_card_number).setMaxWidth(
            cardNumberWidthOffset
        )
        // ANGEL_CARD brands show no expiry field, and other brands show it.
        findViewById<InputComponent>(R.id.credit_card_expiration_input).visibility =
            if (CardType.fromCreditCardType(cardDetails.brand) == CardType.ANGEL_CARD) View.GONE else View.VISIBLE
        cardNumberEditText?.addTextChangedListener(cardNumberWatcher)
        expirationEditText?.addTextChangedListener(expirationWatcher)
        findViewById<InputComponent>(R.id.credit_card_input_card_number)
            .setOnInputComponentFocusTransferListener(cardNumberFocusListener)
        findViewById<InputComponent>(R.id.credit_card_expiration_input)
            .setOnInputComponentFocusTransferListener(expirationFocusListener)
    }
    /**
     * Shows the committed layout over an EditText that is INVISIBLE rather than GONE, so the
     * EditText keeps its measured height, which then sizes the card icon.
     */
    fun showCommittedLayout() {
        findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).visibility =
            View.VISIBLE
        cardNumberEditText?.visibility = View.INVISIBLE
        val cardIcon = getCardIconDrawable(cardNumberEditText?.text)
        findViewById<AppCompatImageView>(R.id.credit_card_input_image).setImageDrawable(cardIcon)

        findViewById<AppCompatTextView>(R.id.credit_card_input_number_text).text =
            cardNumberEditText?.text
        findViewById<AppCompatImageView>(R.id.credit_card_input_image).setImageHeight(
            cardNumberEditText?.measuredHeight ?: 0
        )
    }
    /**
     * The when has no else branch and is used as a value, so it must cover every CardType value,
     * and any new value needs an icon here. VSC_CARD shares the angel icon.
     */
    fun getCardIconDrawable(cardNumber: CharSequence?): Drawable? {
        val cardType = detectCardType(cardNumber)
        val cardIcon = when (cardType) {
            CardType.VISA -> R.attr.icon_card_visa
            CardType.MASTERCARD -> R.attr.icon_card_mastercard
            CardType.DISCOVER -> R.attr.icon_card_discover
            CardType.CHINA_UNION_PAY -> R.attr.icon_card_union_pay
            CardType.AMEX -> R.attr.icon_card_amex
            CardType.JCB -> R.attr.icon_card_jcb
            CardType.ANGEL_CARD -> R.attr.icon_card_angel
            CardType.VSC_CARD -> R.attr.icon_card_angel // same icon as angel
            CardType.GENERIC -> R.attr.icon_card_generic
        }
        return ContextCompat.getDrawable(context, context.resolveAttrResourceId(cardIcon))
    }
    /**
     * Slides the card icon in from beyond the start edge, offset by 25dp plus the layout's start
     * padding, to a margin of -1. Meanwhile the number text moves from behind the icon to its
     * expanded position. At the end, the text is cut to the last four characters and the click
     * listener returns.
     */
    private fun animateCollapseToCommitted() {
        showCommittedLayout()
        val animators = mutableListOf<ValueAnimator>()
        animators += createIconAnimator(
            startPositionX = -(DimensionConverter.dpToPx(25) +
                    findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).paddingStart),
            endPositionX = -1
        )
        val positionAnimator = createPositionAnimator()
        positionAnimator.addListener(AnimationEndListener {
            findViewById<AppCompatTextView>(R.id.credit_card_input_number_text).text =
                cardNumberEditText?.text?.takeLast(4)
            setCommittedClickListener()
        })
        animators += positionAnimator
        playAnimations(animators, ANIMATION_TOTAL_DURATION)
    }
    /**
     * Reverses the collapse. The full text is restored first and the icon slides out. On
     * completion, the committed layout is hidden and the EditText is shown and focused. It uses
     * the shorter ANIMATION_EXPAND_DURATION.
     */
    private fun animateExpandToEditable() {
        findViewById<AppCompatTextView>(R.id.credit_card_input_number_text).text =
            cardNumberEditText?.text
        val animators = mutableListOf<ValueAnimator>()
        animators += createIconAnimator(
            startPositionX = -1,
            endPositionX = -(DimensionConverter.dpToPx(25) +
                    findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).paddingStart)
        )
        val positionAnimator = createPositionAnimator(true)
        positionAnimator.addListener(AnimationEndListener {
            findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).visibility =
                View.GONE

            cardNumberEditText?.visibility = View.VISIBLE
            cardNumberEditText?.requestFocus()
            setCommittedClickListener()
        })
        animators += positionAnimator
        playAnimations(animators, ANIMATION_EXPAND_DURATION)
    }
    /**
     * Any edit to a masked saved card discards it. Both inputs are cleared and the number field
     * gets focus, so a new card is entered from scratch.
     */
    private fun showEditableCardNumber() {
        if(containsObfuscationChar(cardNumberEditText?.text)) {
            findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).visibility =
                View.GONE
            cardNumberEditText?.visibility = View.VISIBLE
            findViewById<InputComponent>(R.id.credit_card_input_card_number)?.clearInput()
            findViewById<InputComponent>(R.id.credit_card_expiration_input).clearInput()
            cardNumberEditText?.requestFocus()
        }
    }

    /**
     * Does the same as the masked case in showEditableCardNumber, but without any condition and
     * without requesting focus.
     */
    fun resetToEditableState() {
        findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).visibility =
            View.GONE
        cardNumberEditText?.visibility = View.VISIBLE
        findViewById<InputComponent>(R.id.credit_card_input_card_number)?.clearInput()
        findViewById<InputComponent>(R.id.credit_card_expiration_input).clearInput()
    }

    /**
     * Runs all animators together with one duration and a decelerate curve. The committed click
     * listener is removed while they play, and the end listeners register it again. An empty list
     * starts nothing and leaves the listener in place.
     */
    fun playAnimations(animators: List<ValueAnimator>, duration: Long) {
        if (animators.isNotEmpty()) {
            val animatorSet = AnimatorSet()
            animatorSet.duration = duration
            animatorSet.interpolator = DECELERATE_INTERPOLATOR
            animatorSet.playTogether(animators.filterNotNull())
            animatorSet.start()
            findViewById<RelativeLayout>(R.id.credit_card_input_committed_layout).setOnClickListener(
                null
            )
        }
    }

    /**
     * On each frame, the animated value is written into the start margin of the card image.
     */
    fun createIconAnimator(startPositionX: Int, endPositionX: Int): ValueAnimator =
        ValueAnimator.ofInt(startPositionX, endPositionX).apply {
            addUpdateListener { animation: ValueAnimator ->
                findViewById<AppCompatImageView>(R.id.credit_card_input_image)
                    .setStartMargin(animation.animatedValue as Int)
            }
        }
    /**
     * The expanded start is the text padding minus the width difference between the full number
     * and its last four. For example, a full width of 180px, a last-four width of 40px and 16px
     * padding give 16 - 140 = -124, which places the last four at the padded start. The collapsed
     * start is minus the icon's total width plus 25dp. With forward=true, the animation runs from
     * the expanded position to space_sm minus 1dp; otherwise it runs from collapsed to expanded.
     * The text jumps to the collapsed start at once, and the end listener restores the original
     * left padding.
     */
    fun createPositionAnimator(forward: Boolean = false): ValueAnimator {
        val textViewWidthCollapsed = measureTextWidth(
            R.attr.InputComponent_valueTextTypeStyle,
            cardNumberEditText?.text
        )
        val textViewWidthExpanded = measureTextWidth(
            R.attr.InputComponent_valueTextTypeStyle,
            cardNumberEditText?.text?.takeLast(4)
        )
        val paddingStartDefaultState =
            findViewById<AppCompatTextView>(R.id.credit_card_input_number_text).paddingLeft
        val iconWidthAndMargin =
            findViewById<AppCompatImageView>(R.id.credit_card_input_image).totalWidth() +
                    DimensionConverter.dpToPx(25)
        val cardTextStartCollapsedPosition =
            -iconWidthAndMargin
        val cardTextStartExpandedPosition =
            (findViewById<AppCompatTextView>(R.id.credit_card_input_number_text).paddingLeft -
                    (textViewWidthCollapsed - textViewWidthExpanded))
        findViewById<AppCompatTextView>(R.id.credit_card_input_number_text)
            .setTextStartPosition(cardTextStartCollapsedPosition)
        val positionAnimator = if (forward) {
            ValueAnimator.ofInt(
                cardTextStartExpandedPosition,
                context.resolvePixelSize(R.attr.space_sm) - DimensionConverter.dpToPx(1)
            )
        } else {
            ValueAnimator.ofInt(
                cardTextStartCollapsedPosition,
                cardTextStartExpandedPosition
            )
        }
        positionAnimator.addUpdateListener { animation: ValueAnimator ->
            findViewById<AppCompatTextView>(R.id.credit_card_input_number_text)
                ?.setTextStartPosition(animation.animatedValue as Int)
        }
        positionAnimator.addListener(AnimationEndListener {
            findViewById<AppCompatTextView>(R.id.credit_card_input_number_text)
                .setTextStartPosition(paddingStartDefaultState)
        })
        return positionAnimator
    }
    /**
     * Empty means null, or month, year, number and brand all null. A CardInfo with any one field
     * set gets bound.
     */
    fun isEmptyDetails(cardDetails: CardInfo?): Boolean{
        return (cardDetails == null || (cardDetails.expirationMonth == null &&
                cardDetails.expirationYear == null && cardDetails.number == null &&
                cardDetails.brand == null))
    }

    /**
     * Runs after focus is cleared. With neither field focused and both fields empty, the saved
     * card is bound again, so an abandoned edit brings the saved card back.
     */
    private fun restoreSavedDetailsIfEmpty() {
        if (!cardNumberFocused && !expirationFocused) {
            if (cardNumberEditText?.text.isNullOrEmpty() && expirationEditText?.text.isNullOrEmpty()) {
                cardDetails?.let { bindCardDetails(it) }
            }
        }
    }
    /**
     * Both validations run before any check, so each field shows its own error even when the other
     * also fails. A masked number is never submitted. The masked-tap callback is posted to run
     * after the current events finish, and it fires only if neither field has regained focus by
     * then.
     */
    private fun submitCardDetails() {
        val validCardNumber = validateCardNumberInput()
        val validExpirationDate = validateExpirationInput()

        if (containsObfuscationChar(cardNumberEditText?.text)) {
            post {
                if (!cardNumberFocused && !expirationFocused) {
                    actionListener?.onMaskedCardTapped()
                }
            }
        } else if (validCardNumber && validExpirationDate) {
            actionListener?.onCardSubmitted(
                cardNumberEditText?.text,
                expirationEditText?.text
            )
        }
    }
    /**
     * Masked numbers always pass. Otherwise the listener decides, and a missing listener counts as
     * invalid. A failure sets the error flag and message and repaints the border.
     */
    fun validateCardNumberInput(): Boolean {
        return if (containsObfuscationChar(cardNumberEditText?.text)) true else {
            val validCardNumber = actionListener?.isCardNumberValid(cardNumberEditText?.text) ?: false
            if (!validCardNumber) {
                cardNumberError = true
                findViewById<InputComponent>(R.id.credit_card_input_card_number).setError(
                    context?.getString(R.string.card_input_number_error) ?: ""
                )
                setFocusState(cardNumberFocused || expirationFocused)
            }

            validCardNumber
        }
    }
    /**
     * Passes the detected type so the listener can apply rules per type. A missing listener makes
     * this fail, which sets the error flag and message.
     */
    fun validateExpirationInput(): Boolean {
        val cardType = detectCardType(cardNumberEditText?.text)
        val validExpirationDate = actionListener?.isExpirationValid(expirationEditText?.text, cardType) ?: false
        if (!validExpirationDate) {
            expirationError = true
            findViewById<InputComponent>(R.id.credit_card_expiration_input).setError(
                context?.getString(R.string.card_input_expiration_error) ?: ""
            )
            setFocusState(cardNumberFocused || expirationFocused)
        }
        return validExpirationDate
    }
    /**
     * The cursor goes to the end of any existing expiry text.
     */
    fun focusExpirationInput() {
        expirationEditText?.requestFocus()
        expirationEditText?.setSelection(
            expirationEditText?.text?.length ?: 0
        )
    }

    companion object {
        /**
         * Collapsing uses the longer total duration, and expanding uses the shorter one.
         */
        private const val ANIMATION_TOTAL_DURATION = 600L
        private const val ANIMATION_EXPAND_DURATION = 350L

        /**
         * One interpolator instance is shared by every AnimatorSet in every view.
         */
        private val DECELERATE_INTERPOLATOR = DecelerateInterpolator()
        private const val EXPIRATION_MAX_LENGTH = 4
        /**
         * Separator positions in the formatted default number. When typing, the cursor steps past
         * a separator at the matching next index, and when deleting it steps back at a separator
         * index.
         */
        private val DEFAULT_SEPARATOR_INDICES = arrayOf(4, 9, 14, 19) // index starts at 0
        private val DEFAULT_NEXT_SEPARATOR_INDICES = arrayOf(5, 10, 15, 20) // index starts at 0
    }
}
