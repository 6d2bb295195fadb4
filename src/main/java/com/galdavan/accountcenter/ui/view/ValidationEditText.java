/*
 * Builds a vertical form field from an inflated floating-label edit text, a hidden error row and
 * one image button that acts as a PIN-pad trigger or a show/hide password toggle. Text and hint
 * colors come from ConfigMapper, and input is checked by an ADSNACValidator built from the same
 * XML attributes. Two SecureTransformationMethod instances mask or reveal the text. When text is
 * revealed on a field that is secure by default, a runnable polls the on-screen position every 500
 * ms and masks the text again once the field leaves the screen. Once show/hide is enabled the view
 * registers on the event bus, unregisters on detach, and masks itself when a session-timeout event
 * arrives.
 */
package com.galdavan.accountcenter.ui.view;

import ads.com.andreabaccega.formedittextvalidator.Validator;
import ads.com.andreabaccega.widget.DefaultEditTextValidator;
import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.bus.SessionTimeoutAlertEvent;
import com.galdavan.accountcenter.bus.TriggerPinPadEvent;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;
import com.galdavan.accountcenter.validation.ADSNACValidator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Serves as its own TextWatcher, but setAttributes attaches it to the inner edit text only when
 * vetMaskEditTextCurrency is true.
 */
public class ValidationEditText extends LinearLayout implements TextWatcher {

    public static final String TAG = "ValidationEditText";

    /**
     * These fields are filled by Injector.inject in initializeView; in edit mode initializeView is
     * skipped and they stay null.
     */
    @Inject public ADSNACPlugin plugin;
    @Inject public ConfigMapper configMapper;
    @Inject public IAnalytics mAnalytics;
    @Inject public Bus bus;

    public Context mContext;
    /**
     * Built only in initializeView, against the inner edit text, so every validation call here
     * works on that edit text.
     */
    public ADSNACValidator editTextValidator;
    /**
     * showTransformationMethod is built with false and hideTransformationMethod with true;
     * setSecureTransformationMethod(true) picks the hide one, which obscures the text.
     */
    public SecureTransformationMethod showTransformationMethod;
    public SecureTransformationMethod hideTransformationMethod;
    public ImageButton imageButton;
    public FrameLayout validationContainer;
    public KeyboardObservableEditText keyboardObservableEditText;
    public ImageView validationIcon;
    public TextView validationText;
    public FloatLabeledEditText floatLabeledEditText;
    public Drawable pinTrigger;
    public Drawable hidePassword;
    public Drawable showPassword;
    public AttributeSet mAttributeSet;
    public String pinTriggerColor;
    public String showHideButtonIndicatorColor;
    public ADSRulesIndicatorView rulesIndicatorView;
    public StrengthIndicatorView strengthIndicatorView;
    /**
     * Starts at NONE, so a first setImageButtonState(NONE, ...) changes nothing because of that
     * method's equality guard.
     */
    public int imageButtonState = ImageButtonState.NONE;
    /**
     * When true, revealing the text through setSecureTransformationMethod(false) starts the
     * on-screen location polling.
     */
    public boolean isASecureFieldByDefault = false;
    public DisplayMetrics window;
    /**
     * Put into analytics labels: the tag "Login" gives "NAC:Login:ShowPassword", and the empty
     * default gives "NAC::ShowPassword".
     */
    public String omnitureTag = "";

    /*
     * View location-on-screen tracking
     */
    public final int RUNNABLE_REFRESH_RATE = 500;
    /**
     * Holds x at index 0 and y at index 1, filled by getLocationOnScreen in trackLocationOnScreen.
     */
    public int[] locationOnScreen;
    /**
     * Set by enableShowPassword and cleared by disableShowAndHide; it gates bus registration on
     * attach and everything in manageHideShowButtonState.
     */
    public boolean showHideEnabled = false;
    /**
     * Keeps bus.register and bus.unregister paired, so enableShowPassword, onAttachedToWindow and
     * onDetachedFromWindow never register or unregister twice in a row.
     */
    public boolean registeredToBus = false;
    /**
     * A single instance is reused, so every postDelayed in trackLocationOnScreen schedules the
     * same poll again.
     */
    public Runnable locationAwareRunnable = new Runnable() {
        @Override
        public void run() {
            trackLocationOnScreen();
        }
    };
    /**
     * requestFocus runs first so the field owns focus whatever the button does. The states name
     * what a click offers: SHOW_TEXT reveals the text and moves the button to HIDE_TEXT, HIDE_TEXT
     * masks it again, and NONE does nothing.
     */
    public View.OnClickListener imageButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            requestFocus();
            switch (imageButtonState) {
                case ImageButtonState.PIN_TRIGGER:
                    // Only posts the event; whatever subscribes to TriggerPinPadEvent on the bus
                    // opens the pad.
                    bus.post(new TriggerPinPadEvent(true));
                    break;
                case ImageButtonState.SHOW_TEXT:
                    mAnalytics.trackAction("nac.buttonClick", "NAC:" + omnitureTag + ":ShowPassword");
                    enableHidePassword(true);
                    break;
                case ImageButtonState.HIDE_TEXT:
                    mAnalytics.trackAction("nac.buttonClick", "NAC:" + omnitureTag + ":HidePassword");
                    enableShowPassword(true);
                    break;
            }
        }
    };

    /**
     * Plain int constants kept only in source, so any int can reach setImageButtonState, and
     * unknown values take its default branch.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageButtonState {
        int NONE = 0;
        int PIN_TRIGGER = 1;
        int SHOW_TEXT = 2;
        int HIDE_TEXT = 3;
    }

    /**
     * Each constructor skips initializeView inside the layout editor, which leaves every child
     * view and injected field null there.
     */
    public ValidationEditText(Context context) {
        super(context);
        if (!isInEditMode()) {
            initializeView(context, null);
        }
    }

    public ValidationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initializeView(context, attrs);
        }
    }

    public ValidationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initializeView(context, attrs);
        }
    }

    /**
     * Must run after inflation, because findViewById searches the inflated children. It starts the
     * field with no tint and empty text.
     */
    private void configureFloatLabelEditText() {
        floatLabeledEditText = findViewById(R.id.float_label_edittext);
        floatLabeledEditText.setColorFilter(null);
        floatLabeledEditText.getEditText().setText("");
    }

    private void initializeView(Context context, AttributeSet attrs) {
        // Must come before any configMapper use below, since injection is what sets that field.
        Injector.inject(this);
        mAttributeSet = attrs;

        locationOnScreen = new int[2];

        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // With this as root the inflated children are attached to this layout, and the call
        // returns this, so view.findViewById and findViewById search the same tree.
        View view = inflater.inflate(R.layout.ads_view_validation_edittext, this);

        configureFloatLabelEditText();

        // The padding that setImageButtonState adjusts is applied to this inner view.
        keyboardObservableEditText = floatLabeledEditText.findViewById(R.id.keyboard_ob_edittext);

        // The constructors only call initializeView outside edit mode, so this branch runs every
        // time.
        if (!isInEditMode()) {
            String standardTextColor = configMapper.get("standardTextColor").toString();

            if (standardTextColor != null && !standardTextColor.isEmpty()) {
                floatLabeledEditText.getEditText().setTextColor(Utility.parseColor(standardTextColor));
                // The hint keeps the text color's RGB with a fixed alpha of 0x60: 0xFF336699 &
                // 0x00FFFFFF gives 0x00336699, and OR 0x60000000 gives 0x60336699, about 38%
                // opacity.
                floatLabeledEditText.getEditText().setHintTextColor(Utility.parseColor(standardTextColor) & 0x00ffffff | 0x60000000);
                floatLabeledEditText.getHintTextView().setTextColor(Utility.parseColor(standardTextColor) & 0x00ffffff | 0x60000000);
                floatLabeledEditText.setColorFilter(Utility.parseColor(standardTextColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
            } else {
                // With no configured color, the same tinting and alpha rule use the default color
                // resource.
                floatLabeledEditText.setColorFilter(getResources().getColor(R.color.adsnac_default_text_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                floatLabeledEditText.getEditText().setTextColor(getResources().getColor(R.color.adsnac_default_text_color));
                floatLabeledEditText.getEditText().setHintTextColor(getResources().getColor(R.color.adsnac_default_text_color) & 0x00ffffff | 0x60000000);
                floatLabeledEditText.getHintTextView().setTextColor(getResources().getColor(R.color.adsnac_default_text_color) & 0x00ffffff | 0x60000000);
            }

            // Takes the same attrs as the layout, so validation rules declared in XML apply to the
            // inner edit text.
            editTextValidator = new ADSNACValidator(floatLabeledEditText.getEditText(), attrs, context);
        }

        // The error row starts hidden below and becomes visible only through the show-error
        // methods.
        validationContainer = view.findViewById(R.id.validation_conatiner);

        validationText = view.findViewById(R.id.adsnac_view_validation_text);
        validationIcon = view.findViewById(R.id.adsnac_view_validation_icon);
        validationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ads_error_icon));

        // The button's id changes with its state in setImageButtonState, so lookups by this id
        // succeed only while the state is NONE or PIN_TRIGGER reached from NONE.
        imageButton = findViewById(R.id.adsnac_validation_ib);
        pinTrigger = getResources().getDrawable(R.drawable.ads_dialpad);
        hidePassword = getResources().getDrawable(R.drawable.ads_hide);
        showPassword = getResources().getDrawable(R.drawable.ads_show);
        imageButton.setOnClickListener(imageButtonOnClickListener);

        validationContainer.setVisibility(View.GONE);

        pinTriggerColor = configMapper.get("pinReTriggerIconColor").toString();
        // Falls back to "#000000" when no show/hide icon color is configured.
        showHideButtonIndicatorColor = passwordShowHideIconColorFallBack();

        // Runs after the child views are found, because it may hide validationIcon and attach
        // watchers to the inner edit text.
        setAttributes(attrs);
        showTransformationMethod = new SecureTransformationMethod(false);
        hideTransformationMethod = new SecureTransformationMethod(true);
        keyboardObservableEditText.setChangeFocusOnKeyboardDismiss(this, true);

        // Read once here; isNotVisibleWithinWindow compares the polled position against these
        // pixel sizes.
        window = getResources().getDisplayMetrics();
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.ValidationEditText);
        // getIndexCount covers only attributes actually set in XML, so unset attributes keep the
        // edit text's own defaults.
        int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.ValidationEditText_android_inputType) {
                floatLabeledEditText.getEditText().setInputType(a.getInt(attr, 0));
            } else if (attr == R.styleable.ValidationEditText_android_imeOptions) {
                floatLabeledEditText.getEditText().setImeOptions(a.getInt(attr, 0));
            } else if (attr == R.styleable.ValidationEditText_android_singleLine) {
                floatLabeledEditText.getEditText().setSingleLine(a.getBoolean(attr, false));
            } else if (attr == R.styleable.ValidationEditText_android_maxLength) {
                // A maxLength of 0 installs no filter, leaving the length unlimited.
                if (a.getInt(attr, 0) != 0) {
                    setMaxLength(a.getInt(attr, 0));
                }
            } else if (attr == R.styleable.ValidationEditText_android_nextFocusDown) {
                floatLabeledEditText.getEditText().setNextFocusDownId(a.getResourceId(attr, View.NO_ID));
            } else if (attr == R.styleable.ValidationEditText_vetShowIcon) {
                // vetShowIcon only hides the icon when it is false; when absent, the icon stays
                // visible.
                if (!a.getBoolean(R.styleable.ValidationEditText_vetShowIcon, false)) {
                    validationIcon.setVisibility(GONE);
                }
            } else if (attr == R.styleable.ValidationEditText_vetMaskEditTextCurrency) {
                if (a.getBoolean(R.styleable.ValidationEditText_vetMaskEditTextCurrency, false)) {
                    floatLabeledEditText.getEditText().addTextChangedListener(this);
                }
            } else if (attr == R.styleable.ValidationEditText_clearFocus) {
                // clearFocus is applied only when the inner edit text is a
                // KeyboardObservableEditText.
                if (floatLabeledEditText.getEditText() instanceof KeyboardObservableEditText)
                    ((KeyboardObservableEditText) floatLabeledEditText.getEditText()).setClearFocus(a.getBoolean(R.styleable.ValidationEditText_clearFocus, true));
            } else {
                String err = "Unknown attribute for " + ValidationEditText.class.toString() + ": " + attr;
            }
        }
        // Returns the TypedArray to the framework; it must not be read after this.
        a.recycle();
    }

    /**
     * If the field is past the window edge, it masks the text and keeps the button visible only if
     * it already was. If it is still on screen with text revealed, it polls again in 500 ms.
     * Polling stops once the text is masked or the field leaves the screen, and enableShowPassword
     * masks without calling back here.
     */
    private void trackLocationOnScreen() {
        getLocationOnScreen(locationOnScreen);
        if (isNotVisibleWithinWindow()){
            // Field is off screen: obscure the text
            enableShowPassword(imageButton.getVisibility() == VISIBLE);
        } else if (textIsExposed()){
            // Check position every RUNNABLE_REFRESH_RATE ms if text is showing
            postDelayed(locationAwareRunnable, RUNNABLE_REFRESH_RATE);
        }
    }

    public void addValidator(Validator validator)
            throws IllegalArgumentException {
        editTextValidator.addValidator(validator);
    }

    /**
     * Leaves the text masked with no toggle. hideImageButton is still needed because
     * setImageButtonState does nothing when the state was already NONE.
     */
    public void disableShowAndHide() {
        showHideEnabled = false;
        setSecureByDefault(false);
        setSecureTransformationMethod(true);
        setImageButtonState(ImageButtonState.NONE, null);
        hideImageButton();
    }

    public void disableTextAnimation() {
        floatLabeledEditText.disableTextAnimation();
    }

    public void displayRulesIndicatorView() {
        if (rulesIndicatorView != null)
            rulesIndicatorView.setVisibility(View.VISIBLE);
    }

    public void displayStrengthIndicatorView() {
        if (strengthIndicatorView != null)
            strengthIndicatorView.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the text and switches the button to HIDE_TEXT. On a secure-by-default field this
     * also starts location polling. The flag only decides whether the button is made visible.
     */
    public void enableHidePassword(boolean showLastInputCharacter) {
        setSecureTransformationMethod(false);
        setImageButtonState(ImageButtonState.HIDE_TEXT, hidePassword);
        if (showLastInputCharacter) {
            showImageButton();
        }
    }

    /**
     * Changes only the button; the text's masking stays as it was.
     */
    public void enablePinTrigger(boolean showLastInputCharacter) {
        setImageButtonState(ImageButtonState.PIN_TRIGGER, pinTrigger);
        if (showLastInputCharacter) {
            showImageButton();
        }
    }

    /**
     * Added only once. The index puts it before the layout's last child; when a strength view
     * exists it goes at count-2, which skips the hint appended after that view. In either order of
     * enabling, the result is strength view, rules view, last layout child, strength hint.
     */
    public void enableRulesIndicator(int minRules) {
        if (rulesIndicatorView == null) {
            rulesIndicatorView = new ADSRulesIndicatorView(mContext, mAttributeSet, minRules);
            addView(rulesIndicatorView, strengthIndicatorView == null ? getChildCount() - 1 : getChildCount() - 2);
            getEditText().addTextChangedListener(rulesIndicatorView);
        }
    }

    /**
     * Stores the analytics tag used by the button click labels before delegating.
     */
    public void enableShowPassword(boolean showLastInputCharacter, String tag) {
        omnitureTag = tag;
        enableShowPassword(showLastInputCharacter);
    }

    /**
     * Registering lets onSessionTimeoutAlertEvent receive events. The button is shown if asked, or
     * whenever the field already has text.
     */
    public void enableShowPassword(boolean showLastInputCharacter) {
        if (!registeredToBus) {
            bus.register(this);
            registeredToBus = true;
        }
        showHideEnabled = true;
        setSecureTransformationMethod(true);
        setImageButtonState(ImageButtonState.SHOW_TEXT, showPassword);
        if (showLastInputCharacter || !TextUtils.isEmpty(getText())) {
            showImageButton();
        }
    }

    /**
     * The strength view's hint text view is appended as the last child of this layout.
     */
    public void enableStrengthIndicator() {
        if (strengthIndicatorView == null) {
            strengthIndicatorView = new StrengthIndicatorView(mContext, mAttributeSet);
            strengthIndicatorView.setContentDescription("strength_indicator_container");
            addView(strengthIndicatorView, rulesIndicatorView == null ? getChildCount() - 1 : getChildCount() - 2);
            addView(strengthIndicatorView.getHintTextView());
            getEditText().addTextChangedListener(strengthIndicatorView);
        }
    }

    public EditText getEditText() {
        return floatLabeledEditText.getEditText();
    }

    public DefaultEditTextValidator getEditTextValidator() {
        return editTextValidator;
    }

    public SecureTransformationMethod getHideTransformationMethod() {
        return hideTransformationMethod;
    }

    /**
     * Calls toString on the floating label's hint, whatever it holds.
     */
    public String getHint() {
        return floatLabeledEditText.getHint().toString();
    }

    public TextView getHintTextView() {
        return floatLabeledEditText.getHintTextView();
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

    /**
     * Returns the inner edit text's listener, matching setOnFocusChangeListener below, which also
     * targets the inner edit text rather than this layout.
     */
    public OnFocusChangeListener getOnFocusChangeListener() {
        return floatLabeledEditText.getEditText().getOnFocusChangeListener();
    }

    public ADSRulesIndicatorView getRulesIndicatorView() {
        return rulesIndicatorView;
    }

    public SecureTransformationMethod getShowTransformationMethod() {
        return showTransformationMethod;
    }

    public StrengthIndicatorView getStrengthIndicatorView() {
        return strengthIndicatorView;
    }

    public Editable getText() {
        return floatLabeledEditText.getEditText().getText();
    }

    public String getValidationErrorText() {
        return validationText.getText().toString();
    }

    public TextView getValidationErrorTextView() {
        return validationText;
    }

    public void hideImageButton() {
        // INVISIBLE keeps the button's space, so the edit text's right padding stays valid.
        imageButton.setVisibility(View.INVISIBLE);
    }

    public void hideValidationErrorMessage() {
        // Clears the warning tint that the show-error methods apply.
        floatLabeledEditText.setColorFilter(null);
        validationContainer.setVisibility(View.GONE);
    }

    /**
     * Only positions past the right or bottom edge count: with a height of 1920, y = 2000 returns
     * true, while y = -300 (above the top) returns false.
     */
    public boolean isNotVisibleWithinWindow(){
        return locationOnScreen[0] > 0 && locationOnScreen[0] > window.widthPixels
                || locationOnScreen[1] > 0 && locationOnScreen[1] > window.heightPixels;
    }

    /**
     * Returns a boxed Boolean that is never null.
     */
    public Boolean isValidationMessageVisible() {
        return validationContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * With focus and a SHOW_TEXT button, the button is just shown. Without focus, any state but
     * PIN_TRIGGER is masked and reset to SHOW_TEXT, and the button is hidden if the field is
     * empty. HIDE_TEXT with focus is left as is.
     */
    public void manageHideShowButtonState(boolean isWebViewFocused) {
        if (showHideEnabled) {
            if (isWebViewFocused && imageButtonState == ImageButtonState.SHOW_TEXT) {
                showImageButton();
            } else if (!isWebViewFocused && imageButtonState != ImageButtonState.PIN_TRIGGER) {
                setSecureTransformationMethod(true);
                setImageButtonState(ImageButtonState.SHOW_TEXT, showPassword);
                if (StringUtility.isNullOrEmpty(getText()))
                    hideImageButton();
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        //If back button is pressed, Do the necessary validations and dismiss keyboard.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is consumed, so it updates the error row from the validator's result and does
            // not pass the key on.
            if (!testValidity()) {
                showValidationErrorMessage();
            } else {
                hideValidationErrorMessage();
            }
            return true;
        }
        // Other keys go to dispatchKeyEvent rather than the default pre-IME handling.
        return super.dispatchKeyEvent(event);
    }

    @Subscribe
    public void onSessionTimeoutAlertEvent(SessionTimeoutAlertEvent sessionTimeoutAlertEvent) {
        // Handled as a loss of focus, so revealed text is masked unless the button is a PIN
        // trigger.
        manageHideShowButtonState(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach and reattach, but only for fields where show/hide was
        // enabled.
        if (showHideEnabled && !registeredToBus) {
            bus.register(this);
            registeredToBus = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the framework detaches the view, so no bus event reaches a detached
        // field.
        if (registeredToBus) {
            bus.unregister(this);
            registeredToBus = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Lock mask for EditTexts that accept currency input.
     */
    public String current = "";

    @Override
    public void afterTextChanged(Editable s) {
        // Don't need to implement this.
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Don't need to implement this.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The comparison with current, plus removing the listener around setText, keeps the
        // reformatted text from triggering another pass.
        if (!s.toString().equals(current)) {
            floatLabeledEditText.getEditText().removeTextChangedListener(this);
            // Digits are read as cents. Typing "1" after "$0.05" gives "$0.051", which is stripped
            // to "0051", parsed as 51, divided by 100 to 0.51, and formatted with the currency
            // instance.
            String cleanString = s.toString().replaceAll("[$,.]", "");
            // When the text is fully cleared, nothing is rewritten and current keeps its last
            // value.
            if (!cleanString.isEmpty()) {
                double parsed = Double.parseDouble(cleanString);
                String formatted = Utility.getCurrencyInstance().format((parsed / 100));
                current = formatted;
                floatLabeledEditText.getEditText().setText(formatted);
                // Moves the cursor to the end, since setText would otherwise leave it elsewhere.
                floatLabeledEditText.getEditText().setSelection(formatted.length());
            }
            floatLabeledEditText.getEditText().addTextChangedListener(this);
        }
    }

    public String passwordShowHideIconColorFallBack() {
        return configMapper.get("passwordShowHideIconColor").toString("#000000");
    }

    public void setAndShowValidationErrorMessage(String message) {
        validationText.setText(message);
        // Same tint and display as showValidationErrorMessage, but uses the given message instead
        // of the validator's.
        floatLabeledEditText.setColorFilter(configMapper.get("warningColor").toColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        validationContainer.setVisibility(View.VISIBLE);
    }

    public void setEditTextValidator(ADSNACValidator editTextValidator) {
        this.editTextValidator = editTextValidator;
    }

    public void setHint(String hint) {
        floatLabeledEditText.setHint(hint);
    }

    public void setImageButtonState(int imageButtonState, Drawable drawable) {
        // Repeating the current state does nothing, which skips the measure and padding work
        // below.
        if (this.imageButtonState != imageButtonState) {
            this.imageButtonState = imageButtonState;
            String color = null;
            switch (imageButtonState) {
                case ImageButtonState.NONE:
                    // Each state gets its own id so the button can be found by role; PIN_TRIGGER
                    // keeps whatever id the previous state set.
                    imageButton.setId(R.id.adsnac_validation_ib);
                    imageButton.setVisibility(View.INVISIBLE);
                    break;
                case ImageButtonState.PIN_TRIGGER:
                    color = pinTriggerColor;
                    break;
                case ImageButtonState.SHOW_TEXT:
                    imageButton.setId(R.id.show_password_button);
                    color = showHideButtonIndicatorColor;
                    break;
                case ImageButtonState.HIDE_TEXT:
                    imageButton.setId(R.id.hide_password_button);
                    color = showHideButtonIndicatorColor;
                    break;
                default:
                    color = showHideButtonIndicatorColor;
                    break;
            }
            // A tint is applied only for a non-empty color; NONE sets none and leaves any earlier
            // filter in place.
            if (!StringUtility.isNullOrEmpty(color))
                imageButton.setColorFilter(Utility.parseColor(color));
            imageButton.setImageDrawable(drawable);

            // measure(0, 0) uses an unspecified size, so the measured width is the button's
            // natural width with the new drawable.
            imageButton.measure(0, 0);
            // With the button in use, the right padding equals its width, so text and cursor stop
            // at the button's left edge.
            int rightPadding = this.imageButtonState == ImageButtonState.NONE ? getResources().getInteger(R.integer.adsnac_horizontal_margin_half) : imageButton.getMeasuredWidth();
            //Add right padding so the cursor will be aligned with the start of the image button.
            keyboardObservableEditText.setPadding(keyboardObservableEditText.getPaddingLeft(), keyboardObservableEditText.getPaddingTop(), rightPadding, keyboardObservableEditText.getPaddingBottom());
        }
    }

    public void setImeOptions(int imeOptions) {
        floatLabeledEditText.getEditText().setImeOptions(imeOptions);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with this one length filter.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        floatLabeledEditText.getEditText().setFilters(filters);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        floatLabeledEditText.setOnEditorActionListener(l);
    }

    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        floatLabeledEditText.getEditText().setOnFocusChangeListener(l);
    }

    public void setRegex(String regex) {
        editTextValidator.setCustomRegexp(regex, this.getContext());
    }

    public void setRulesIndicatorView(ADSRulesIndicatorView rulesIndicatorView) {
        this.rulesIndicatorView = rulesIndicatorView;
    }

    /**
     * Set the field to be obscured by default
     *
     */
    public void setSecureByDefault(boolean isASecureFieldByDefault) {
        this.isASecureFieldByDefault = isASecureFieldByDefault;
    }

    /**
     * Utilized for password masking
     */
    public void setSecureTransformationMethod(boolean isObscure) {
        // Saves the cursor before the swap and restores it after, since changing the
        // transformation method can move the cursor.
        int position = getEditText().getSelectionEnd();
        SecureTransformationMethod secureTransformationMethod = isObscure ? hideTransformationMethod : showTransformationMethod;
        getEditText().setTransformationMethod(secureTransformationMethod);
        getEditText().setSelection(position);
        // Only revealing a secure-by-default field starts location polling; masking never does.
        if (!isObscure && isASecureFieldByDefault)
            trackLocationOnScreen();
    }

    public void setStrengthIndicatorView(StrengthIndicatorView strengthIndicatorView) {
        this.strengthIndicatorView = strengthIndicatorView;
    }

    public void setText(String text) {
        floatLabeledEditText.getEditText().setText(text);
    }

    public void setValidationContainer(FrameLayout validationContainer) {
        this.validationContainer = validationContainer;
    }

    public void setValidationErrorText(String message) {
        validationText.setText(message);
    }

    /**
     * Sets the error message used when the input doesn't match the test
     *
     * @param errorMessage The message to display when the input doesn't match the test expression.
     */
    public void setValidatorTestString(String errorMessage) {
        editTextValidator.setTestErrorString(errorMessage, getContext());
    }

    public void showImageButton() {
        imageButton.setVisibility(View.VISIBLE);
    }

    public void showValidationErrorMessage() {
        // Takes the message from the validator rather than keeping the current text.
        this.showValidationErrorMessage(false);
    }

    public boolean testValidity() {
        // onKeyPreIme uses this result to decide between showing and hiding the error row.
        return editTextValidator.testValidity(false);
    }

    public boolean textIsExposed(){
        // Returns true only for a SecureTransformationMethod that is not obscuring; any other
        // method, or none, returns false and ends the polling loop.
        TransformationMethod transformationMethod = getEditText().getTransformationMethod();
        return transformationMethod instanceof SecureTransformationMethod
                && !((SecureTransformationMethod) transformationMethod).getObscure();
    }

    public void showValidationErrorMessage(boolean shouldUseExistingValue) {
        // Pass true to keep text already set, for example through setValidationErrorText.
        if (!shouldUseExistingValue)
            validationText.setText(editTextValidator.getErrorMessage());
        floatLabeledEditText.setColorFilter(configMapper.get("warningColor").toColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        validationContainer.setVisibility(View.VISIBLE);
    }
}
