/*
 * Radio button that builds on a context wrapped with a theme overlay. It reads an explicit
 * buttonTint and a useMaterialThemeColors flag from the styled attributes. An explicit tint is
 * applied at construction. If the flag is set and the button still has no tint when attached to a
 * window, a four-state tint list is built from theme colors. That list is built once and cached,
 * then reused by setUseMaterialThemeColors(true); passing false clears the tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

/**
 * A radio button whose button can be tinted with colors taken from the theme.
 */

public class ThemedRadioButton extends AppCompatRadioButton {

    /**
     * Fallback style used when neither the XML attributes nor the default style attribute supply a
     * value.
     */
    public static final int DEFAULT_STYLE_RES = StyleResources.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Order matters: the first matching state set wins, and colors[i] in the tint list pairs with
     * row i. For example, enabled and checked selects colors[0].
     */
    public static final int[][] ENABLED_CHECKED_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    /**
     * Built lazily on first use and then reused, so later theme changes do not rebuild it.
     */
    @Nullable
    public ColorStateList tintList;
    /**
     * Read from XML in the constructor, defaulting to false when absent.
     */
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, ThemeAttrs.radioButtonStyle);
    }

    public ThemedRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(
                MaterialThemeOverlay.wrap(
                        context,
                        attrs,
                        defStyleAttr,
                        DEFAULT_STYLE_RES),
                attrs,
                defStyleAttr);
        // getContext returns the overlay-wrapped context, so attributes resolve against the
        // overlay, not the caller's context.
        Context context2 = getContext();
        TypedArray attributes = ThemedTypedArrays.obtainStyledAttributes(
                context2, attrs, RadioButtonAttrs.MaterialRadioButton, defStyleAttr, DEFAULT_STYLE_RES);
        // Sets a tint only when the attribute is present, so a missing attribute leaves the
        // default tint untouched.
        if (attributes.hasValue(RadioButtonAttrs.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    ColorStateLists.getColorStateList(
                            context2, attributes, RadioButtonAttrs.MaterialRadioButton_buttonTint));
        }
        useMaterialThemeColors =
                attributes.getBoolean(RadioButtonAttrs.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray is recycled only after every attribute has been read.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, ThemeAttrs.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, ThemeAttrs.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, ThemeAttrs.colorSurface);
            int[][] states = ENABLED_CHECKED_STATES;
            int[] colors = new int[states.length];
            // Checked and enabled uses colorControlActivated at alpha 1 layered over colorSurface.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            // Enabled and unchecked uses colorOnSurface at 0.54 layered over colorSurface; both
            // disabled rows use 0.38.
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set, for example from buttonTint in XML, takes precedence over the theme
        // colors.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether to tint the button with colors from the theme.
     *
     * <p>colorControlActivated is used when checked, colorOnSurface layered over colorSurface
     * otherwise. When turned off, the button tint is cleared.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the tint entirely; it does not restore any tint read
            // from XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
