/*
 * An immutable holder set once through the constructor; nothing here checks or derives its values.
 */
package unnamed;

/** The payment row of the checkout page: icon, title, detail line and, for a card, its brand. */
public final class PaymentMethodItem {
    /**
     * The icon as a plain int that the row's renderer interprets; this class only stores it.
     */
    private final int iconType;
    private final String displayName;
    private final String metaText;
    private final CardBrand cardBrand;

    public PaymentMethodItem(int iconType, String displayName, String metaText, CardBrand cardBrand) {
        this.iconType = iconType;
        this.displayName = displayName;
        this.metaText = metaText;
        this.cardBrand = cardBrand;
    }

    public final int getIconType() {
        return iconType;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getMetaText() {
        return metaText;
    }

    public final CardBrand getCardBrand() {
        return cardBrand;
    }
}
