/*
 * Payment card brands as the shop API spells them. Each @SerializedName equals its constant's
 * name, so Gson reads and writes the same text that name() returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** A payment card's brand as the shop API names it (CardType maps the number prefixes onto it). */
public enum CardBrand {
    @SerializedName("ANGEL_CARD") ANGEL_CARD,
    @SerializedName("AMEX") AMEX,
    @SerializedName("CHINA_UNION_PAY") CHINA_UNION_PAY,
    @SerializedName("JCB") JCB,
    @SerializedName("DISCOVER") DISCOVER,
    @SerializedName("MASTER_CARD") MASTER_CARD,
    @SerializedName("VSC_CARD") VSC_CARD,
    @SerializedName("VISA") VISA,
    @SerializedName("GIFT_CARD") GIFT_CARD
}
