/*
 * Resolves a theme attribute to the drawable resource id that the theme assigns to it.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Payment icons: PaymentMethodItem carries a theme attribute (icon_card_visa, icon_paypal_committed...). */
public final class CardIcons {
    private CardIcons() {
    }

    /** The drawable the context's theme gives the icon attribute iconAttr, or 0 when the theme has none. */
    public static int getIconRes(Context context, int iconAttr) {
        TypedValue value = new TypedValue();
        // Passing true for resolveRefs follows attribute references down to the final resource.
        if (context.getTheme().resolveAttribute(iconAttr, value, true)) {
            return value.resourceId;
        }
        return 0;
    }
}
