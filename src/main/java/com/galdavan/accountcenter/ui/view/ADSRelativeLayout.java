/*
 * A configurable RelativeLayout whose background and border colors come from style keys named in
 * layout attributes, falling back to defaults. The constructor prepares a border drawable from the
 * border attributes. setConfiguration later picks either a plain background color or that
 * drawable, depending on whether a visible border applies.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.utility.Utility;

import java.util.Map;

public class ADSRelativeLayout extends ADSRelativeLayoutBase {

    /**
     * These are used when the layout does not name its own style keys.
     */
    public static final String DEFAULT_BORDER_COLOR_STYLE_KEY = "tableBorderColor";

    public static final String DEFAULT_COLOR_BACKGROUND_KEY = "bodyBackground";

    public int borderColor;
    public int backgroundColor;

    public ADSBorderDrawable borderDrawable;

    @Override
    public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
        // getViewConfiguration is called from the super constructor before this class's fields are
        // set, so it may only use constants, as it does here.
        return ViewConfiguration.Builder.createViewConfiguration(attrs, R.styleable.ADSRelativeLayout)
                .withAttributeKeyAndDefault(R.styleable.ADSRelativeLayout_backgroundColorStyleKey, DEFAULT_COLOR_BACKGROUND_KEY)
                .withAttributeKeyAndDefault(R.styleable.ADSRelativeLayout_borderColorStyleKey, DEFAULT_BORDER_COLOR_STYLE_KEY)
                .build();
    }

    public ADSRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The border drawable exists before the view is attached, which is when updateView first
        // calls setConfiguration.
        borderDrawable = new ADSBorderDrawable(getContext());
        borderDrawable.setBorderAttributes(attrs, R.styleable.ADSRelativeLayout, R.styleable.ADSRelativeLayout_border,
                R.styleable.ADSRelativeLayout_borderLeft, R.styleable.ADSRelativeLayout_borderTop,
                R.styleable.ADSRelativeLayout_borderRight, R.styleable.ADSRelativeLayout_borderBottom);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    @Override
    public void setConfiguration(Map<Integer, String> configurationMap) {

        backgroundColor = Utility.parseColor(
                configurationMap.get(R.styleable.ADSRelativeLayout_backgroundColorStyleKey));

        borderColor = Utility.parseColor(
                configurationMap.get(R.styleable.ADSRelativeLayout_borderColorStyleKey));

        // A transparent border color, or no border attributes at all, gives a flat background
        // color. For example, with no border attributes set, only backgroundColor is applied and
        // the drawable is not used.
        if (Utility.isTransparentColor(borderColor) || !borderDrawable.isBorderAvailable()) {
            setBackgroundColor(backgroundColor);
        } else {
            borderDrawable.setBackgroundColor(backgroundColor);
            borderDrawable.setBorderColor(borderColor);
            setBackground(borderDrawable.getBorderDrawable());
        }
    }
}
