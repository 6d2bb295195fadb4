/*
 * A layout wrapping an inflated Button whose label, text colour and background colour come from a
 * key-to-string configuration map. setConfiguration stores the enabled and disabled colour strings
 * and the label. setLabelAndBackgroundColors then paints the pair matching the button's enabled
 * state. Backgrounds are drawn through one shared GradientDrawable whose fill colour is mirrored
 * in currentBackgroundColor so it can be read back. A touch listener darkens the enabled colour
 * while pressed and restores it on release. Show and hide work through alpha rather than
 * visibility.
 */
package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.galdavan.accountcenter.utility.Utility;

import java.util.Map;

public class ADSButtonView extends ADSRelativeLayoutBase {
    public static final String TAG = ADSButtonView.class.getSimpleName();
    /**
     * These keys become the defaults in getViewConfiguration when the XML attribute for background
     * or text colour is not set.
     */
    public static final String DEFAULT_BACKGROUND_COLOR_KEY = "secondaryActionBackground";
    public static final String DEFAULT_TEXT_COLOR_KEY = "secondaryActionColor";
    /**
     * Used by show() as the fade-in length.
     */
    public static final long FADE_DURATION = 600; // in msecs, for fade-in transition animation effects

    @Inject
    public ConfigMapper configMapper;

    /**
     * Colour strings are kept unparsed and run through Utility.parseColor each time they are
     * applied. A null string makes every painter skip that colour and keep what is already shown.
     */
    public String enabledBackgroundColor;
    public String disabledBackgroundColor;
    public String enabledTextColor;
    public String disabledTextColor;
    /**
     * Loaded from configMapper on each setConfiguration and drawn only while isSecondary is true.
     */
    public String borderColor;    // secondary border color
    public boolean isSecondary = false;

    public Button button;
    public GradientDrawable gradientDrawable;
    public Context context;
    /**
     * Holds the last fill passed to setBackgroundColor(int, int), because getBackgroundColor
     * returns it instead of reading the drawable.
     */
    private int currentBackgroundColor;

    /**
     * Android calls a touch listener only on an enabled view, so presses never overwrite the
     * disabled colours. For example, ACTION_DOWN paints Utility.getDarkerColor of the enabled
     * colour, and ACTION_UP or ACTION_CANCEL paints the plain enabled colour again.
     */
    public OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (enabledBackgroundColor != null) {
                        setBackgroundColor(Utility.getDarkerColor(Utility.parseColor(enabledBackgroundColor)));
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (enabledBackgroundColor != null) {
                        setBackgroundColor(Utility.parseColor(enabledBackgroundColor));
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (enabledBackgroundColor != null) {
                        setBackgroundColor(Utility.parseColor(enabledBackgroundColor));
                    }
                    break;

                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the Button still runs its own press
            // and click handling.
            return false;
        }
    };

    public ADSButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeButtonView(context);
    }

    public ADSButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeButtonView(context);
    }

    private void initializeButtonView(Context context) {
        this.context = context;
        // In the layout editor the inflation is skipped, leaving button and gradientDrawable null.
        // Any method that touches them would fail there.
        if (!isInEditMode()) {
            initializeView();
        }
    }

    private void initializeView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as children of this view. The
        // findViewById on the next line depends on that.
        inflater.inflate(R.layout.ads_view_button, this);
        button = findViewById(R.id.adsnac_buttonview_button);

        // Gradient drawable for button background drawing (e.g. custom border color or solid fill color)
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null);
    }

    /**
     * Paints the enabled or disabled pair according to button.isEnabled(), so setEnabled must
     * update the button before calling it. For example, with the button disabled and only
     * disabledTextColor set, the text colour changes and the background stays as it was.
     */
    private void setLabelAndBackgroundColors() {
        if (button.isEnabled()) {
            if (enabledTextColor != null) {
                setLabelColor(Utility.parseColor(enabledTextColor));
            }
            if (enabledBackgroundColor != null) {
                setBackgroundColor(Utility.parseColor(enabledBackgroundColor));
            }
        } else {
            if (disabledTextColor != null) {
                setLabelColor(Utility.parseColor(disabledTextColor));
            }
            if (disabledBackgroundColor != null) {
                setBackgroundColor(Utility.parseColor(disabledBackgroundColor));
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setPressedState() {
        // Installing the same listener again is harmless, which is why each repaint path can call
        // this freely.
        button.setOnTouchListener(onTouchListener);
    }

    /**
     * Get background color
     *
     * @return color as integer
     */
    public int getBackgroundColor() {
        // An identity check: only a background installed by setBackgroundColor(int, int) is this
        // gradient, and then the mirrored fill is returned. Any other background is read as a
        // ColorDrawable.
        if (button.getBackground() == gradientDrawable) {
            return currentBackgroundColor;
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
     * @return ViewConfiguration for ADSButtonView
     */
    @Override
    public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
        // Only the background and text colour keys get defaults. The label key and both disabled
        // colour keys are registered without one.
        ViewConfiguration.Builder viewConfigurationBuilder = ViewConfiguration.Builder.createViewConfiguration(attrs, R.styleable.ADSButtonView)
                .withAttributeKeyAndDefault(R.styleable.ADSButtonView_textColorStyleKey, DEFAULT_TEXT_COLOR_KEY)
                .withAttributeKeyAndDefault(R.styleable.ADSButtonView_backgroundColorStyleKey, DEFAULT_BACKGROUND_COLOR_KEY)
                .withAttributeKey(R.styleable.ADSButtonView_textContentKey)
                .withAttributeKey(R.styleable.ADSButtonView_textColorDisabledStyleKey)
                .withAttributeKey(R.styleable.ADSButtonView_backgroundColorDisabledStyleKey);

        return viewConfigurationBuilder.build();
    }

    /**
     * Hide this ADSButtonView
     */
    public void hide() {
        // Hiding only sets alpha to 0. The view keeps its visibility and layout space, and show()
        // relies on that zero alpha.
        this.setAlpha(0);
    }

    /**
     * Check if ADSButtonView is secondary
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
        // Forwarding to the inner Button fires the listener that setOnClickListener placed there.
        return button.performClick();
    }

    /**
     * Set background color
     *
     * @param backgroundColor
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Delegates with 255, full opacity for the gradient.
        setBackgroundColor(backgroundColor, 255);
    }

    /**
     * Set configuration
     *
     * @param configurations
     */
    @Override
    public void setConfiguration(Map<Integer, String> configurations) {
        // Only override the label when a text is configured
        if (configurations.get(R.styleable.ADSButtonView_textContentKey) != null) {
            // Any non-null text replaces the label, including an empty string. When the key is
            // absent the existing label is kept.
            setLabel(configurations.get(R.styleable.ADSButtonView_textContentKey));
        }

        //Enabled and Disabled Colors
        enabledBackgroundColor = configurations.get(R.styleable.ADSButtonView_backgroundColorStyleKey);
        // Each call overwrites all four colour fields, so a colour missing from the map clears the
        // previous one to null.
        disabledBackgroundColor = configurations.get(R.styleable.ADSButtonView_backgroundColorDisabledStyleKey);
        enabledTextColor = configurations.get(R.styleable.ADSButtonView_textColorStyleKey);
        disabledTextColor = configurations.get(R.styleable.ADSButtonView_textColorDisabledStyleKey);

        // The secondary border colour comes from the shared configuration, not from this view's
        // map.
        borderColor = configMapper.get("secondaryBorderColor").toString();

        // Painting comes after all fields are assigned so it uses the new colours. The touch
        // listener is then (re)installed.
        setLabelAndBackgroundColors();
        setPressedState();
    }

    /**
     * Enable or disable the ADSButtonView
     *
     * @param isEnabled
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        // The container and the inner Button are kept in the same enabled state before repainting,
        // because the painter checks the Button.
        super.setEnabled(isEnabled);
        button.setEnabled(isEnabled);
        setLabelAndBackgroundColors();
        setPressedState();
    }

    /**
     * Set button background color
     *
     * @param backgroundColor
     */
    public void setEnabledBackgroundColor(String backgroundColor) {
        // Only stores the string. Nothing is repainted until the next setEnabled, setSecondary,
        // setConfiguration or touch.
        this.enabledBackgroundColor = backgroundColor;
    }

    /**
     * Set label text to ADSButtonView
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
    public void setLabelColor(int labelColor) {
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
     * Configure ADSButtonView as secondary
     */
    public void setSecondary(boolean secondary) {
        isSecondary = secondary;

        // Repainting right away runs setBackgroundColor, which adds the border stroke when
        // secondary is true.
        setLabelAndBackgroundColors();
        setPressedState();
    }

    /**
     * Set ADSButtonView visible
     */
    public void show() {
        // The fade runs only from exactly zero alpha. For example, after hide() the view becomes
        // visible and animates from 0 to 1 over 600 ms, while a call on a fully shown view does
        // nothing.
        if (this.getAlpha() == 0) {
            setAlpha(0);
            // Makes the view visible first, but with 0 alpha.
            this.setVisibility(View.VISIBLE);
            // Then animates the alpha property.
            this.animate().alpha(1f).setDuration(FADE_DURATION);
        }
    }

    /**
     * Set background color with transparency configuration
     *
     * @param backgroundColor
     * @param transparency
     */
    public void setBackgroundColor(int backgroundColor, int transparency) {
        // Set background color
        if (isSecondary) {
            // A 2-pixel stroke in the parsed border colour. It is applied only in the secondary
            // case.
            gradientDrawable.setStroke((int) 2, Utility.parseColor(borderColor));
        }

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setAlpha(transparency);
        // The fill is recorded next to the drawable so getBackgroundColor can return it without
        // reading the drawable.
        gradientDrawable.setColor(backgroundColor);
        currentBackgroundColor = backgroundColor;

        // Installing the shared gradient instance is what makes the identity check in
        // getBackgroundColor succeed afterwards.
        button.setBackground(gradientDrawable);
    }
}
