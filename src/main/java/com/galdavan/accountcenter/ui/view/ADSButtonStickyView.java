package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.util.Map;

/**
 * A sticky action button: a LinearLayout holding one inflated Button. Colors are kept as
 * configured strings and parsed again each time they are applied.
 */
public class ADSButtonStickyView extends ADSLinearLayoutBase {
    public static final String TAG = ADSButtonStickyView.class.getSimpleName();
    public static final long FADE_DURATION = 600; // in msecs, for fade-in transition animation effects
    public static final String DEFAULT_BACKGROUND_COLOR_KEY = "primaryActionBackground";
    public static final String DEFAULT_DISABLED_BACKGROUND_COLOR_KEY = "primaryActionDisabledBackground";
    public static final String DEFAULT_TEXT_COLOR_KEY = "primaryActionColor";
    public static final String DEFAULT_DISABLED_TEXT_COLOR_KEY = "primaryActionDisabledColor";

    @Inject
    public ConfigMapper configMapper;

    public String defaultTextValue;
    public String backgroundColor;
    public String disabledBackgroundColor;
    public String labelColor;
    public String disabledLabelColor;
    public String borderColor;    // secondary border color
    public boolean isSecondary = false;

    public Button button;
    public GradientDrawable gradientDrawable;
    private int gradientFillColor;
    public Context context;

    /**
     * Darkens the enabled background while a finger is down and restores it on up or cancel, so a
     * gesture that slides off the button still ends on the normal color. Returning false lets the
     * Button handle the event as well, so its click listener still fires.
     */
    public OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (backgroundColor != null) {
                        setBackgroundColor(Utility.getDarkerColor(Utility.parseColor(backgroundColor)));
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (backgroundColor != null) {
                        setBackgroundColor(Utility.parseColor(backgroundColor));
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (backgroundColor != null) {
                        setBackgroundColor(Utility.parseColor(backgroundColor));
                    }
                    break;

                default:
                    break;
            }
            return false;
        }
    };

    public ADSButtonStickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout preview nothing is inflated, so button stays null and the attribute-driven
        // setup is skipped.
        if (!isInEditMode()) {
            initializeButtonView(context, attrs);
        }
    }

    public ADSButtonStickyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initializeButtonView(context, attrs);
        }
    }

    /**
     * Chooses the enabled or disabled pair from the inner Button's state, so button.setEnabled
     * must run before this call. A null color string leaves that color as it is.
     */
    private void configureLabelAndTextColors() {
        if (button.isEnabled()) {
            if (backgroundColor != null) {
                setBackgroundColor(Utility.parseColor(backgroundColor));
            }
            if (labelColor != null) {
                setLabelColor(Utility.parseColor(labelColor));
            }
        } else {
            if (disabledBackgroundColor != null) {
                setBackgroundColor(Utility.parseColor(disabledBackgroundColor));
            }

            if (disabledLabelColor != null) {
                setLabelColor(Utility.parseColor(disabledLabelColor));
            }
        }
    }

    private void initializeButtonView(Context context, AttributeSet attrs) {
        this.context = context;
        initializeView(attrs);
    }

    private void initializeView(AttributeSet attrs) {
        // Get 'defaultText' attribute set in ADSButtonStickyView, to be used if no overriding-configured Text is specified
        TypedArray customAttributes = context.obtainStyledAttributes(attrs, R.styleable.ADSButtonStickyView);
        // Used as the label only when setConfiguration finds no configured text. It is null if the
        // layout omits defaultText.
        defaultTextValue = customAttributes.getString(R.styleable.ADSButtonStickyView_defaultText);

        // Index 0 is android:background and index 1 is android:text, matching getDrawable(0) and
        // getText(1) below.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background, android.R.attr.text});

        // Inflate and populate this view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this view, which is why
        // findViewById below finds the button.
        inflater.inflate(R.layout.ads_view_buttonsticky, this);

        button = findViewById(R.id.adsnac_buttonstickyview_button);

        // Gradient drawable for button background drawing (e.g. custom border color or solid fill color)
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null);

        // Set default background and text if available
        if (attributes.getDrawable(0) != null)
            button.setBackground(attributes.getDrawable(0));
        button.setText(attributes.getText(1));

        attributes.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setPressedState() {
        // A View keeps a single touch listener, so calling this repeatedly replaces the same
        // instance rather than stacking copies.
        button.setOnTouchListener(onTouchListener);
    }

    /**
     * Get background color
     *
     * @return color as integer
     */
    @ColorInt
    public int getBackgroundColor() {
        if (button.getBackground() == gradientDrawable) {
            return gradientFillColor;
        }
        ColorDrawable bgColor = (ColorDrawable) button.getBackground();
        return bgColor.getColor();
    }

    /**
     * Get Button View
     *
     * @return Button object
     */
    public Button getButton() {
        return button;
    }

    /**
     * Get button label text
     *
     * @return label
     */
    public String getLabel() {
        return button.getText().toString();
    }

    /**
     * Get text label color
     *
     * @return label color as integer
     */
    @ColorInt
    public int getLabelColor() {
        return button.getCurrentTextColor();
    }

    /**
     * Apply button configuration
     *
     * @param attrs object
     * @return ViewConfiguration for ADSButtonStickyView
     */
    @Override
    public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
        // Each color key falls back to a primaryAction theme key when the layout does not name
        // one. Text has no default, which is what lets setConfiguration fall back to
        // defaultTextValue.
        ViewConfiguration.Builder viewConfigurationBuilder = ViewConfiguration.Builder.createViewConfiguration(attrs, R.styleable.ADSButtonStickyView)
                .withAttributeKeyAndDefault(R.styleable.ADSButtonStickyView_backgroundColorStyleKey, DEFAULT_BACKGROUND_COLOR_KEY)
                .withAttributeKeyAndDefault(R.styleable.ADSButtonStickyView_textColorStyleKey, DEFAULT_TEXT_COLOR_KEY)
                .withAttributeKey(R.styleable.ADSButtonStickyView_textContentKey)
                .withAttributeKeyAndDefault(R.styleable.ADSButtonStickyView_backgroundColorDisabledStyleKey, DEFAULT_DISABLED_BACKGROUND_COLOR_KEY)
                .withAttributeKeyAndDefault(R.styleable.ADSButtonStickyView_textColorDisabledStyleKey, DEFAULT_DISABLED_TEXT_COLOR_KEY);

        return viewConfigurationBuilder.build();
    }

    /**
     * Remove ADSButtonStickyView from view and layout
     */
    public void gone() {
        // GONE releases the layout space, while hide() keeps it.
        this.setVisibility(View.GONE);
    }

    /**
     * Hide this ADSButtonStickyView
     */
    public void hide() {
        this.setVisibility(View.INVISIBLE);
    }

    /**
     * Check if ADSButtonStickyView is secondary
     *
     * @return true if this button is secondary, false if it is not
     */
    public boolean isSecondary() {
        return isSecondary;
    }

    /**
     * Intercept click
     *
     * @return boolean value
     */
    @Override
    public boolean performClick() {
        // Routes the click to the inner Button so the listener set through setOnClickListener
        // runs.
        return button.performClick();
    }

    /**
     * Set background color
     *
     * @param backgroundColor
     */
    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        // 255 is full opacity for GradientDrawable.setAlpha.
        setBackgroundColor(backgroundColor, 255);
    }

    /**
     * Set configuration
     *
     * @param configurations
     */
    @Override
    public void setConfiguration(Map<Integer, String> configurations) {
        // Initialize text label
        String text = null;

        // A null or blank configured text falls back to defaultText. If that is null too, the
        // label from android:text is kept.
        if (StringUtility.isNullOrBlank(configurations.get(R.styleable.ADSButtonStickyView_textContentKey))) {
            // Use default text value when enabled/disabled label is not configured
            text = defaultTextValue;
        } else {
            // Override default text value
            text = configurations.get(R.styleable.ADSButtonStickyView_textContentKey);
        }

        //Enabled and Disabled Colors
        backgroundColor = configurations.get(R.styleable.ADSButtonStickyView_backgroundColorStyleKey);
        disabledBackgroundColor = configurations.get(R.styleable.ADSButtonStickyView_backgroundColorDisabledStyleKey);
        labelColor = configurations.get(R.styleable.ADSButtonStickyView_textColorStyleKey);
        disabledLabelColor = configurations.get(R.styleable.ADSButtonStickyView_textColorDisabledStyleKey);

        // Secondary border color from the static configuration
        borderColor = configMapper.get("secondaryBorderColor").toString();

        if (null != text) {
            setLabel(text);
        }

        // Runs only after every color field and borderColor are stored, because applying a
        // background to a secondary button parses borderColor.
        configureLabelAndTextColors();
        setPressedState();
    }

    /**
     * Enable or disable the ADSButtonStickyView
     *
     * @param isEnabled
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // The inner Button's state decides which color pair is used, so it is updated before the
        // colors are reapplied.
        button.setEnabled(isEnabled);
        configureLabelAndTextColors();
        setPressedState();
    }

    /**
     * Set label text to ADSButtonStickyView
     *
     * @param labelText
     */
    public void setLabel(String labelText) {
        button.setText(labelText);
    }

    /**
     * Set label color
     *
     * @param labelColor - Color of text to be set
     */
    public void setLabelColor(@ColorInt int labelColor) {
        button.setTextColor(labelColor);
    }

    /**
     * Set on click listener event
     *
     * @param onClickListener
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

    /**
     * Configure ADSButtonStickyView as secondary
     */
    public void setSecondary(boolean secondary) {
        // setBackgroundColor reads this flag, so reapplying the colors adds the border straight
        // away.
        isSecondary = secondary;

        configureLabelAndTextColors();
        setPressedState();
    }

    /**
     * Set ADSButtonStickyView visible
     */
    public void show() {
        // Alpha is zeroed before the view becomes visible, so it never shows at full opacity
        // before the 600 ms fade. Calling this while already shown restarts the fade from 0.
        setAlpha(0);
        // Makes the view visible first, but with 0 alpha.
        this.setVisibility(View.VISIBLE);
        // Then animates the alpha property.
        this.animate().alpha(1f).setDuration(FADE_DURATION);
    }

    /**
     * Set background color with transparency configuration
     *
     * @param backgroundColor
     * @param transparency
     */
    public void setBackgroundColor(@ColorInt int backgroundColor, int transparency) {
        // Set background color
        if (isSecondary) {
            // setStroke takes the width in pixels, so this is a 2 px border.
            gradientDrawable.setStroke(2, Utility.parseColor(borderColor));
        }

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Ranges 0 to 255 and applies to the whole drawable, border included.
        gradientDrawable.setAlpha(transparency);
        gradientDrawable.setColor(backgroundColor);
        gradientFillColor = backgroundColor;

        // The same gradientDrawable is changed and set again on every call, including on each
        // touch.
        button.setBackground(gradientDrawable);
    }
}
